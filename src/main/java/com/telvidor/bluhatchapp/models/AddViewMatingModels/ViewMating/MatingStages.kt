package com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating

import com.telvidor.bluhatchapp.models.Rearing.Stages

/**
 * The "Stages" record of a mating row: the same stage model as every other "Stages" join.
 */
typealias MatingStages = Stages
