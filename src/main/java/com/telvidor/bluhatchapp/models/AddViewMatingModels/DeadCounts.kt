/*
 * Holds a typed dead count with male and female splits, all defaulting to zero.
 */
package com.telvidor.bluhatchapp.models.AddViewMatingModels

data class DeadCounts(
    var deadCountType: Int = 0,
    var deadCount: Int = 0,
    var maleDeadCount: Int = 0,
    var femaleDeadCount: Int = 0
)
