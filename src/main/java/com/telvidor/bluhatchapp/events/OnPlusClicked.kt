package com.telvidor.bluhatchapp.events

/**
 * Empty class with no state; its type is the only information it carries.
 */
class OnPlusClicked
