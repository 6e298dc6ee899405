package com.telvidor.bluhatchapp.events

/**
 * Stateless class with no constructor parameters; equality and hashCode come unchanged from Any.
 */
class OnNewBatchSubmit
