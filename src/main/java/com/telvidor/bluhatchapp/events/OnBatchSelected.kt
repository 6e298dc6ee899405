package com.telvidor.bluhatchapp.events

/**
 * The position of the picked batch, its process type and the name of the picked process.
 */
data class OnBatchSelected(val position: Int, val processType: Int, val process: String)
