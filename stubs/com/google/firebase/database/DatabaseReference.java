package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A path in the stand-in's tree (see {@link FirebaseDatabase}). Listeners get the node at this
 * path, read from the file when they are added, on the main thread.
 */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String[] path;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    /**
     * A path below this one; "a/b" goes down two levels.
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(Arrays.asList(path));
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath.toArray(new String[0]));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        read(listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        read(listener);
    }

    /**
     * A listener removed before its answer arrives hears nothing.
     */
    public void removeEventListener(ValueEventListener listener) {
        database.waiting.remove(listener);
    }

    /**
     * A node missing from the tree gives an empty snapshot, as in the real client.
     */
    private void read(ValueEventListener listener) {
        File file = database.getFile();
        Runnable answer;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonElement node = JsonParser.parseReader(reader);
            for (String key : path) {
                node = node.isJsonObject() && node.getAsJsonObject().has(key)
                        ? node.getAsJsonObject().get(key) : null;
                if (node == null) {
                    break;
                }
            }
            DataSnapshot snapshot = new DataSnapshot(node);
            answer = () -> listener.onDataChange(snapshot);
        } catch (IOException | JsonParseException e) {
            DatabaseError error = new DatabaseError("Cannot read the database file: " + e.getMessage());
            answer = () -> listener.onCancelled(error);
        }
        Runnable result = answer;
        database.waiting.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (database.waiting.remove(listener)) {
                result.run();
            }
        });
    }
}
