package com.telvidor.bluhatchapp.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation interface for indicating known and allowed values of alkalinity type
 */
@StringDef({AlkalinityType.AN, AlkalinityType.AH})
@Retention(RetentionPolicy.SOURCE)
public @interface AlkalinityType {

    /**
     * Value indicating that alkalinity type is of 'AN'
     */
    String AN = "AN";

    /**
     * Value indicating that alkalinity type is of 'AH'
     */
    String AH = "AH";
}
