package com.telvidor.bluhatchapp.events

/**
 * Has no fields; asks the receiver to disable its submit button.
 */
class OnDisableBtn
