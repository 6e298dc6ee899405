/*
 * Carries a Long puId with a list of section id strings, compared by value.
 */
package com.telvidor.bluhatchapp.events

data class OnViewPLSale(
    val puId:Long,
    val sectionIds:List<String>
)
