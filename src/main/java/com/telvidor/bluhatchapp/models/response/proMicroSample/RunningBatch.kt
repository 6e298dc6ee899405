/*
 * Holds a running-batch list of untyped items.
 */
package com.telvidor.bluhatchapp.models.response.proMicroSample

data class RunningBatch(
    var list: List<Any>? = null,
)
