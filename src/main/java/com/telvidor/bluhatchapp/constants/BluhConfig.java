package com.telvidor.bluhatchapp.constants;

/**
 * Server and logging configuration
 */
public class BluhConfig {

    // Server type; the system property bluhatch.server (e.g. http://127.0.0.1:8080) points the app elsewhere
    public static final java.net.URI SERVER = java.net.URI.create(System.getProperty("bluhatch.server", "https://www.server.example:3012"));
    public static String API_BASE_URL = SERVER.toString();


    /**
     * A global switch that other code reads to decide whether to log.
     */
    public static boolean isLogging = true;
}
