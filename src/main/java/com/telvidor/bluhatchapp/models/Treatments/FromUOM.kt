package com.telvidor.bluhatchapp.models.Treatments

import com.telvidor.bluhatchapp.models.response.UOM

/**
 * The "FromUOM" unit of a conversion: the unit model of the unit master list.
 */
typealias FromUOM = UOM
