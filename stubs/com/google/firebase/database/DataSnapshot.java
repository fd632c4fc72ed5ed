// Replacement for the Firebase Realtime Database: the value of one node of the JSON file.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot
{
    private final Object value;

    DataSnapshot(Object value)
    {
        this.value = value;
    }

    public DataSnapshot child(String key)
    {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    /**
     * The stored value, or null where the node is missing.
     */
    public Object getValue()
    {
        // Object nodes come back as JSONObject here, where Firebase gives a Map.
        return value == JSONObject.NULL ? null : value;
    }
}
