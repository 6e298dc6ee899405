package com.telvidor.bluhatchapp.events

/**
 * Empty class; two separate instances never compare equal.
 */
class OnReset
