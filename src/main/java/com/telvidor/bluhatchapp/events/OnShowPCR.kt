/*
 * Carries a single Boolean, isShowPcr, and equality depends only on that flag.
 */
package com.telvidor.bluhatchapp.events

data class OnShowPCR(
    val isShowPcr: Boolean
)
