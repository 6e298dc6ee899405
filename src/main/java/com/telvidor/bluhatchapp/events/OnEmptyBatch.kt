package com.telvidor.bluhatchapp.events

/**
 * Has no fields; sent when there is no batch to show.
 */
class OnEmptyBatch
