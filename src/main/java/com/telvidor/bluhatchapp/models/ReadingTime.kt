/*
 * Reading time with display string, read-only apiTime and selection flags.
 */
package com.telvidor.bluhatchapp.models

data class ReadingTime(var id : Long, var time : String, val apiTime : String, var isSelected: Boolean = false, var isNewReadingTime : Boolean = false)
