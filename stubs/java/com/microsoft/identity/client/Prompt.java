// Stand-in for MSAL (com.microsoft.identity.client), which here could sign in only through a browser
// against the real identity service. See PublicClientApplication for how it signs in.
package com.microsoft.identity.client;

public enum Prompt {
    SELECT_ACCOUNT, LOGIN, CONSENT, CREATE, WHEN_REQUIRED
}
