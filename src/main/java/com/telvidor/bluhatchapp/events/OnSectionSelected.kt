/*
 * Carries one boxed java.lang.Integer section id, so equality follows Integer.equals on that
 * value.
 */
package com.telvidor.bluhatchapp.events

data class OnSectionSelected(
    val sectionId: Integer
)
