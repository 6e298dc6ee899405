/*
 * Declares an empty utility class with no fields or methods.
 */
package com.telvidor.bluhatchapp.utils;

public class DialogArsenal {
}
