// Stand-in: firebase-config (remote config) is not served here.
package com.google.firebase.remoteconfig.internal;

/** A fetched set of config values; the stand-in holds none. */
public class ConfigContainer {
}
