package com.telvidor.bluhatchapp.events

/**
 * Field-less class whose meaning lies in its type alone, with equality by identity.
 */
class OnSaleClick
