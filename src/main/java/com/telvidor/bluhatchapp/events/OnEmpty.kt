package com.telvidor.bluhatchapp.events

/**
 * Has no fields; sent when a list came back empty.
 */
class OnEmpty
