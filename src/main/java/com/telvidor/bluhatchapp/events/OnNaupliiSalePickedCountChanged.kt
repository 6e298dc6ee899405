package com.telvidor.bluhatchapp.events

/**
 * Carries no payload, so each instance differs from every other under equals.
 */
class OnNaupliiSalePickedCountChanged
