package com.telvidor.bluhatchapp.events

/**
 * No properties and no behaviour of its own; it inherits everything from Any.
 */
class OnResetNaupliiStock
