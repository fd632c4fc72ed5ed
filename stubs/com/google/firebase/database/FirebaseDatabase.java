// Replacement for the Firebase Realtime Database (not on Maven Central): no server; the database
// is the JSON file that the system property firebase.database.file names, stubs/database.json by
// default.
package com.google.firebase.database;

public class FirebaseDatabase
{
    public static FirebaseDatabase getInstance()
    {
        // Makes a new object each call, unlike Firebase's shared instance.
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path)
    {
        return new DatabaseReference(System.getProperty("firebase.database.file", "stubs/database.json"), path);
    }
}
