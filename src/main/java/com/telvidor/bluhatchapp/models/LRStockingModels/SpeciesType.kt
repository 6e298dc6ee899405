package com.telvidor.bluhatchapp.models.LRStockingModels

/**
 * The "SpeciesType" record of a stocking row: the species type model used elsewhere.
 */
typealias SpeciesType = com.telvidor.bluhatchapp.models.SpeciesType
