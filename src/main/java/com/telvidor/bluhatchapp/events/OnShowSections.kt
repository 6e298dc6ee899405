/*
 * Wraps a read-only List of SectionAndShed entries, and equality compares the list elements in
 * order.
 */
package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.AddViewMatingModels.SectionAndShed

data class OnShowSections(
    val sectionsIdsList: List<SectionAndShed>
)
