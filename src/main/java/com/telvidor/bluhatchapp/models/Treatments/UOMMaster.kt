package com.telvidor.bluhatchapp.models.Treatments

import com.telvidor.bluhatchapp.models.response.UOM

/**
 * The "UOMMaster" unit of an item: the unit model of the unit master list.
 */
typealias UOMMaster = UOM
