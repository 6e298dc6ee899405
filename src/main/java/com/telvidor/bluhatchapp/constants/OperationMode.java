package com.telvidor.bluhatchapp.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation interface for indicating known and allowed values of listitem click operation mode
 */
@IntDef({OperationMode.ADD, OperationMode.EDIT, OperationMode.APPLY})
@Retention(RetentionPolicy.SOURCE)
public @interface OperationMode {

    /**
     * Value indicating that an add operation to be performed
     */
    int ADD = 1;

    /**
     * Value indicating that an edit operation to be performed
     */
    int EDIT = 2;

    /**
     * Value indicating that an apply operation to be performed
     */
    int APPLY = 3;

}
