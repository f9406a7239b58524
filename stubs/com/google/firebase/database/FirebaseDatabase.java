package com.google.firebase.database;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which is not
 * served and whose server cannot be had. It serves one JSON tree from a file on this machine,
 * never from the network. The system property {@code firebase.database.file} names the file;
 * without it the file is {@code stubs/firebase-database.json} under the working directory (the
 * project root when the tests run), which holds the app's "servers" and "profiles".
 * <p>
 * The file is read each time a listener is added, as the real client asks its server, and the
 * answer reaches the listener on the main thread. Snapshots map objects to bean classes through
 * gson. A missing or broken file reaches {@link ValueEventListener#onCancelled} with its reason.
 * Nothing writes to the tree, so a value listener hears once, unless it is removed first.
 */
public final class FirebaseDatabase {

    private static final String FILE_PROPERTY = "firebase.database.file";
    private static final String DEFAULT_FILE = "stubs/firebase-database.json";

    private static FirebaseDatabase instance;

    /**
     * The listeners whose answer is on its way to the main thread.
     */
    final Set<ValueEventListener> waiting = new HashSet<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /**
     * The root of the tree.
     */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    /**
     * The file the setting names now.
     */
    File getFile() {
        return new File(System.getProperty(FILE_PROPERTY, DEFAULT_FILE)).getAbsoluteFile();
    }
}
