// Stand-in: firebase-config (remote config) is not served here.
// Only the member the app calls: the app's merged lambda class (app/dispatch/TaggedDelegate) calls
// this library lambda by its minified name. Nothing in the app sets defaults or reads values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public class FirebaseRemoteConfig {
    /** The library's continuation after a fetch: here it answers the finished task's result. */
    public static Object d(Task<?> fetchTask, Task<?> task) {
        return task.isSuccessful() ? task.getResult() : null;
    }
}
