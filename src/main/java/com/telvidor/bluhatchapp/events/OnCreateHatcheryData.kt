package com.telvidor.bluhatchapp.events

/**
 * Has no fields; asks the shipment screen to open the hatchery data form.
 */
class OnCreateHatcheryData
