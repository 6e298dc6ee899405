/*
 * A plain class with no fields. Unlike the data classes here, each instance is equal only to
 * itself.
 */
package com.telvidor.bluhatchapp.events

class OnShipmentNumberEntered
