/*
 * Stand-in for the Firebase Realtime Database, which is not served where this project builds. It
 * keeps the data in memory for the life of the process: no server, no persistence.
 */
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
