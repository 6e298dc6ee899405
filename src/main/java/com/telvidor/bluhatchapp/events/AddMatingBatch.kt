package com.telvidor.bluhatchapp.events

/**
 * Has no fields; asks the maturation screen to start a new mating batch.
 */
class AddMatingBatch
