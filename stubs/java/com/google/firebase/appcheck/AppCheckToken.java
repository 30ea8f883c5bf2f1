// Stand-in: firebase-appcheck is not served here.
package com.google.firebase.appcheck;

/** An App Check token; the stand-in issues none. */
public abstract class AppCheckToken {
    public abstract String getToken();
}
