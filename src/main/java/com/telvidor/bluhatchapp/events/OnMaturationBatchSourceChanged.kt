package com.telvidor.bluhatchapp.events

/**
 * Empty class with no properties; it relies on the default identity-based equals and hashCode.
 */
class OnMaturationBatchSourceChanged
