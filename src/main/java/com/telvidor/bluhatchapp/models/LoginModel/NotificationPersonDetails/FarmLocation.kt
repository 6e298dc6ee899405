package com.telvidor.bluhatchapp.models.LoginModel.NotificationPersonDetails

import com.telvidor.bluhatchapp.models.VillageNamesModelTechDash.FarmLocationsTech

/**
 * One entry of a person's "farmLocations": the same shape the technician site list reads.
 */
typealias FarmLocation = FarmLocationsTech
