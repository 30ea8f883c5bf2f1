/*
 * Keeps the list of supported 3DS version strings passed to the constructor; the getter returns
 * that same list, not a copy.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.List;

/** The 3DS versions a 3DS payment may use. */
public class Auth3DSOptions {
    private final List<String> supported3DSVersions;

    public Auth3DSOptions(
            final List<String> supported3DSVersions) {
        this.supported3DSVersions = supported3DSVersions;
    }

    public List<String> getSupported3DSVersions() {
        return supported3DSVersions;
    }
}
