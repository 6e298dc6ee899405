/*
 * Carries one non-null lead id string, and equality compares by that id.
 */
package com.telvidor.bluhatchapp.events

data class OnShowHighlightLead(
     val leadId : String
)
