package com.telvidor.bluhatchapp.events

/**
 * Has no fields; sent when there is no post-larvae stock to sell.
 */
class OnEmptyPL
