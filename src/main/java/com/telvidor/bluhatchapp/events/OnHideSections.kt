package com.telvidor.bluhatchapp.events

/**
 * Has no fields; asks the swiper screen to hide its section filter.
 */
class OnHideSections
