package com.telvidor.bluhatchapp.events

/**
 * Has no fields; asks the shipment screen to open the shipment form.
 */
class OnCreateShipment
