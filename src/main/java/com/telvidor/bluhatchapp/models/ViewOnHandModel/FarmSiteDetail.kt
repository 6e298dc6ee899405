package com.telvidor.bluhatchapp.models.ViewOnHandModel

import com.telvidor.bluhatchapp.models.response.farm.FarmSite

/**
 * A farm site record as the on-hand report joins it: the farm site model.
 */
typealias FarmSiteDetail = FarmSite
