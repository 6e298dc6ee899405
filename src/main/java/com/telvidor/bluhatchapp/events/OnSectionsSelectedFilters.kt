/*
 * Carries a mutable java.util.ArrayList of filter strings. Changes made to that list after
 * construction alter this object's equality.
 */
package com.telvidor.bluhatchapp.events

import java.util.ArrayList

data class OnSectionsSelectedFilters(
    val sectionFilters: ArrayList<String>
)
