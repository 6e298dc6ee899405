package com.telvidor.bluhatchapp.events

/**
 * Has no fields; sent when edit is tapped.
 */
class OnEditClicked
