package com.google.firebase.database;

/**
 * Why the stand-in (see {@link FirebaseDatabase}) could not answer a listener.
 */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
