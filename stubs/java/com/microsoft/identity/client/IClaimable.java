// Stand-in for MSAL (com.microsoft.identity.client), which here could sign in only through a browser
// against the real identity service. See PublicClientApplication for how it signs in.
package com.microsoft.identity.client;

import java.util.Map;

public interface IClaimable {
    String getIdToken();

    Map<String, ?> getClaims();

    String getUsername();

    String getTenantId();
}
