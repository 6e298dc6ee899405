package com.telvidor.bluhatchapp.events

/**
 * No fields and no equals override, so instances match only by reference.
 */
class OnPlSalePickedCountChanged
