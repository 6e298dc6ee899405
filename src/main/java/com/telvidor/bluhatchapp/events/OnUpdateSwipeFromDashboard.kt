package com.telvidor.bluhatchapp.events

/**
 * Field-less class that carries no data, so two instances compare by identity, not by value.
 */
class OnUpdateSwipeFromDashboard
