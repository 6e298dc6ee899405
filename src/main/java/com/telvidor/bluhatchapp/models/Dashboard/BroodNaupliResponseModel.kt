package com.telvidor.bluhatchapp.models.Dashboard

/**
 * Reply of the production unit's animal count call; no caller reads a field of it.
 */
class BroodNaupliResponseModel
