package com.telvidor.bluhatchapp.models.CustomerInfoModel

/**
 * Element type of the splash screen's customer info list; nothing is read from it.
 */
class CustomeeInfoResponse
