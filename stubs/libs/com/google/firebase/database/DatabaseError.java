// Stand-in for Firebase Realtime Database's DatabaseError (firebase-database not served by Maven Central). The
// in-memory stand-in database never fails, so nothing creates one; it is here for the listeners' signature.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
