package com.telvidor.bluhatchapp.constants;

/**
 * Server and logging configuration
 */
public class BluhConfig {

    // Server type
    public static String API_BASE_URL = "https://www.server.example:3012";


    /**
     * A global switch that other code reads to decide whether to log.
     */
    public static boolean isLogging = true;
}
