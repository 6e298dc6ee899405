package com.telvidor.bluhatchapp.events

/**
 * Stateless class with identity-based equality, because it declares no properties.
 */
class OnRefreshBatch
