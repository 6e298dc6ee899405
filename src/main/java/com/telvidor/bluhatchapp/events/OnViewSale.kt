/*
 * Holds a nullable Int puId plus a source batch number and alias, both non-null strings.
 */
package com.telvidor.bluhatchapp.events

data class OnViewSale(
    val puId:Int?,
    val sourceBatchNumber:String,
    val sourceBatchAlias:String
)
