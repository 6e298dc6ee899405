package com.telvidor.bluhatchapp.events

/**
 * Carries nothing beyond its type; the default toString prints the class name and a hash.
 */
class OnRefreshSourceBatchSelection
