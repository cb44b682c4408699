// Stand-in for Firebase Analytics (a Google service that can't run here): keeps each logged event
// and user property in memory, readable through events() and userProperties().
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<String> events = new ArrayList<>();
    private final Map<String, String> userProperties = new LinkedHashMap<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(params == null || params.isEmpty() ? name : name + " " + params.getString("value"));
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public List<String> events() {
        return events;
    }

    public Map<String, String> userProperties() {
        return userProperties;
    }
}
