/*
 * Carries no data, so only the type itself distinguishes it, with equality by identity.
 */
package com.telvidor.bluhatchapp.events

class OnMaterialItemUnitCostIsZero
