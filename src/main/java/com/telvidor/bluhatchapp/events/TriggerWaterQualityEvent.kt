/*
 * Event payload wrapping a single read-only PickableTank as its subject.
 */
package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.PickableTank

data class TriggerWaterQualityEvent(val tank: PickableTank)
