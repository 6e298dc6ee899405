/*
 * Data class carrying a single Boolean success flag; two instances are equal when their flags
 * match.
 */
package com.telvidor.bluhatchapp.events

data class OnSuccess(val isSuccess: Boolean)
