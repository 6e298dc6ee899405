package com.telvidor.bluhatchapp.events

/**
 * Has no fields; sent when a bubble count changed.
 */
class OnCountsUpdated
