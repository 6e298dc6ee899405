/*
 * Pairs an event type and event name with a triggered flag that starts false.
 */
package com.telvidor.bluhatchapp.models

data class BhEvent(var type:String,var event:String,var isTriggered:Boolean=false)
