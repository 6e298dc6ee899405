package com.telvidor.bluhatchapp.events

/**
 * Has no fields; asks the receiver to enable its submit button.
 */
class OnEnableBtn
