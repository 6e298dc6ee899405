/*
 * Immutable data class carrying one Int, buyerCount; instances are equal when their counts match.
 */
package com.telvidor.bluhatchapp.events

data class OnLeadsDisplayed(val buyerCount: Int)
