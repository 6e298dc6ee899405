package com.telvidor.bluhatchapp.events

/**
 * Data class carrying a petty cash balance as a whole-number Int, so it holds no fractional part.
 */
data class OnUpdatePettyCashBalance(val pettyCashBalance: Int)
