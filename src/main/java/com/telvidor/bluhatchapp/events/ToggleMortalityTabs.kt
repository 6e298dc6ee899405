/*
 * Event payload holding one mutable Boolean flag for the animal tab.
 */
package com.telvidor.bluhatchapp.events

data class ToggleMortalityTabs(var toggleAnimalTab: Boolean)
