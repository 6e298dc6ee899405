package com.telvidor.bluhatchapp.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation interface for indicating known and allowed values of payment status
 */
@StringDef({PaymentStatus.FULLY, PaymentStatus.PARTIALLY})
@Retention(RetentionPolicy.SOURCE)
public @interface PaymentStatus {

    /**
     * value indicating payment is made fully
     */
    String FULLY = "Fully";

    /**
     * value indicating payment is made partially
     */
    String PARTIALLY = "Partially";
}
