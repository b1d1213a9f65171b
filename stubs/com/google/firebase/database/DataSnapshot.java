/*
 * Stand-in for the Firebase Realtime Database, which is not served where this project builds. It
 * keeps the data in memory for the life of the process: no server, no persistence.
 */
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(FirebaseDatabase.walk(value, DatabaseReference.segments(path)));
    }

    /** Numbers come back as the number class asked for. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value instanceof Number && valueType == Integer.class) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        if (value instanceof Number && valueType == Long.class) {
            return (T) Long.valueOf(((Number) value).longValue());
        }
        if (value instanceof Number && valueType == Double.class) {
            return (T) Double.valueOf(((Number) value).doubleValue());
        }
        // This stub only casts; the SDK also maps nodes onto plain classes.
        return valueType.cast(value);
    }
}
