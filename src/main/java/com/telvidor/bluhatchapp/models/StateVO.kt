package com.telvidor.bluhatchapp.models

/**
 * A filter entry: its label and whether it is ticked.
 */
data class StateVO(
    var title: String? = null,
    var isSelected: Boolean = false
)
