package com.telvidor.bluhatchapp.events

/**
 * Has no fields; asks the main screen to open the hatcheries screen in create mode.
 */
class OnCreateHatcheries
