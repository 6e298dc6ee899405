/*
 * Field-less class with no state; two instances are equal only when they are the same object.
 */
package com.telvidor.bluhatchapp.events

class OnMaterialItemUnitCostChanged
