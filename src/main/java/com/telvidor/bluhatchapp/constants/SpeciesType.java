package com.telvidor.bluhatchapp.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation interface for indicating known and allowed values of species
 */
@IntDef({SpeciesType.MALE, SpeciesType.FEMALE, SpeciesType.NAUPLII})
@Retention(RetentionPolicy.SOURCE)
public @interface SpeciesType {

    /**
     * value indicating species is male
     */
    int MALE = 1;

    /**
     * value indicating species is female
     */
    int FEMALE = 2;

    /**
     * value indicating species is nauplii
     */
    int NAUPLII = 3;
}
