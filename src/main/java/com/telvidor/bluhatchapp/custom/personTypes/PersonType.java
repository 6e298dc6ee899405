/*
 * An annotation type used only as a home for the two person-type display strings. With SOURCE
 * retention it leaves no trace at runtime, and the constants are inlined wherever they are used.
 */
package com.telvidor.bluhatchapp.custom.personTypes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PersonType {

    String HATCHERY_OWNER = "Hatchery Owner";

    String FARMER = "Farmer";

}
