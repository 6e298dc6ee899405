/*
 * Empty class with no fields, constructor arguments or behaviour of its own.
 */
package com.telvidor.bluhatchapp.events

class OnShowTotalCountExternalSyntheticBackport0
