package com.telvidor.bluhatchapp.events

/**
 * Has no fields; sent when a dialog's close button is tapped.
 */
class OnCloseClick
