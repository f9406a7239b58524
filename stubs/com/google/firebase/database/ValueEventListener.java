package com.google.firebase.database;

/**
 * Hears a node of the stand-in's tree (see {@link FirebaseDatabase}) on the main thread.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
