/*
 * Stand-in for the Firebase Realtime Database, which is not served where this project builds. It
 * keeps the data in memory for the life of the process: no server, no persistence.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
