package com.telvidor.bluhatchapp.events

/**
 * Has no fields; listeners read the new farm site from LocalDataStore.
 */
class OnFarmSiteChanged
