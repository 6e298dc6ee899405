package com.telvidor.bluhatchapp.models.LRStockingModels

import com.telvidor.bluhatchapp.models.AddViewMatingModels.SectionAndShed

/**
 * The "Section" record joined to batch and tank rows: the same section model the section endpoints return.
 */
typealias Section = SectionAndShed
