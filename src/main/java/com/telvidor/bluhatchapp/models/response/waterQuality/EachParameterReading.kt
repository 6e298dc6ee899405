/*
 * Holds one parameter's name and value, both as nullable strings.
 */
package com.telvidor.bluhatchapp.models.response.waterQuality

data class EachParameterReading(var name:String? = null, var value:String? = null)
