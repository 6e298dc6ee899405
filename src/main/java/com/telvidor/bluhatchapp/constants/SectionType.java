package com.telvidor.bluhatchapp.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation interface for indicating known and allowed values of section type
 */
@IntDef({SectionType.MATURATION, SectionType.REARING})
@Retention(RetentionPolicy.SOURCE)
public @interface SectionType {

    /**
     * value indicating section type is maturation
     */
    int MATURATION = 1;

    /**
     * value indicating section type is rearing
     */
    int REARING = 2;
}
