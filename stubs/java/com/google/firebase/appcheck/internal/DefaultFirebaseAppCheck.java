// Stand-in: firebase-appcheck is not served here.
// Only the member the app's merged lambda class (app/dispatch/TaggedDelegate) calls.
package com.google.firebase.appcheck.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.AppCheckToken;

public class DefaultFirebaseAppCheck {
    /** The library's continuation on a new token: it answers the token. */
    public static Task<Object> c(DefaultFirebaseAppCheck appCheck, AppCheckToken token) {
        return Tasks.forResult(token);
    }
}
