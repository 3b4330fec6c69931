// Stand-in for Firebase Messaging: the token is a random id made once per process.
package com.google.firebase.messaging;

import java.util.UUID;

import tasks.PendingTask;
import tasks.TaskSource;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public PendingTask getToken() {
        TaskSource<String> source = new TaskSource<>();
        source.setResult(token);
        return source.task;
    }
}
