/*
 * Stand-in for the Wootric NPS survey SDK (com.wootric:wootric-android-sdk, which Maven Central does
 * not serve): the survey service can't be had here. It keeps the end user and the properties a
 * survey is asked for, and survey() records the request (surveys(), the last one first) instead of
 * fetching and drawing the survey.
 */
package com.wootric.androidsdk;

import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Wootric {
    /** A survey asked for: the activity's class, the end user's email and creation time, and the properties. */
    public static final class Survey {
        public final String activity;
        public final String email;
        public final long createdAt;
        public final Map<String, String> properties;

        Survey(String activity, String email, long createdAt, Map<String, String> properties) {
            this.activity = activity;
            this.email = email;
            this.createdAt = createdAt;
            this.properties = properties;
        }
    }

    private static final List<Survey> SURVEYS = Collections.synchronizedList(new ArrayList<>());

    private final FragmentActivity activity;
    private String email;
    private long createdAt;
    private Map<String, String> properties = new HashMap<>();

    private Wootric(FragmentActivity activity) {
        this.activity = activity;
    }

    public static Wootric init(FragmentActivity activity) {
        return new Wootric(activity);
    }

    public void setEndUserEmail(String email) {
        this.email = email;
    }

    public void setEndUserCreatedAt(long createdAtSeconds) {
        this.createdAt = createdAtSeconds;
    }

    public void setProperties(HashMap<String, String> properties) {
        this.properties = new HashMap<>(properties);
    }

    public void survey() {
        SURVEYS.add(0, new Survey(activity.getClass().getName(), email, createdAt, properties));
    }

    /** The surveys asked for in this process, the last one first. */
    public static List<Survey> surveys() {
        return new ArrayList<>(SURVEYS);
    }
}
