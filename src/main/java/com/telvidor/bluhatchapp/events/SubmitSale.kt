/*
 * Declares a class with no fields, so two instances are equal only if they are the same object.
 */
package com.telvidor.bluhatchapp.events

class SubmitSale
