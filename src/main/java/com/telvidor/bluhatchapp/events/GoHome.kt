package com.telvidor.bluhatchapp.events

/**
 * Has no fields; asks the receiver to go back to the home screen.
 */
class GoHome
