package com.telvidor.bluhatchapp.events

/**
 * Marker class without state; equals falls back to reference comparison.
 */
class OnResetNaupliiViews
