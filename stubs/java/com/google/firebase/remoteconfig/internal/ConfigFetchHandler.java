// Stand-in: firebase-config (remote config) is not served here.
// Only the members the app's merged lambda class (app/dispatch/TaggedDelegate) calls.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {
    /** The fetch's answer; nothing is fetched here. */
    public static class FetchResponse {
    }

    /** The library's continuation: the fetch response passes on unchanged. */
    public static Task<Object> b(FetchResponse response, ConfigContainer container) {
        return Tasks.forResult(response);
    }
}
