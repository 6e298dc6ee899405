package com.telvidor.bluhatchapp.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation interface for indicating known and allowed values of data types
 */
@StringDef({DataType.INT, DataType.FLOAT})
@Retention(RetentionPolicy.SOURCE)
public @interface DataType {

    /**
     * Value indicating that data type is of 'int'
     */
    String INT = "int";

    /**
     * Value indicating that data type is of 'float'
     */
    String FLOAT = "float";
}
