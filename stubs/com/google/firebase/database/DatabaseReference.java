// Replacement for the Firebase Realtime Database: a node of the JSON file, by its '/' path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference
{
    private final String file;
    private final String path;

    DatabaseReference(String file, String path)
    {
        this.file = file;
        this.path = path;
    }

    /**
     * Delivers the node's current snapshot on the main looper (the file is not watched for later
     * changes); a file that can't be read or parsed ends in onCancelled.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener)
    {
        new Handler(Looper.getMainLooper()).post(() -> {
            DataSnapshot snapshot;
            try {
                snapshot = new DataSnapshot(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError(e.toString()));
                return;
            }
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    // A key inside an array node yields null here, while Firebase reads list items
                    // by index.
                    snapshot = snapshot.child(key);
                }
            }
            listener.onDataChange(snapshot);
        });
        return listener;
    }
}
