// Stand-in for MSAL (com.microsoft.identity.client), which here could sign in only through a browser
// against the real identity service. See PublicClientApplication for how it signs in.
package com.microsoft.identity.client.exception;

/** A token cannot be had silently: the user must sign in again. */
public final class MsalUiRequiredException extends MsalException {
    public static final String INVALID_GRANT = "invalid_grant";
    public static final String NO_ACCOUNT_FOUND = "no_account_found";

    public MsalUiRequiredException(String errorCode, String message) {
        super(errorCode, message, null);
    }
}
