// Stand-in for MSAL (com.microsoft.identity.client), which here could sign in only through a browser
// against the real identity service. See PublicClientApplication for how it signs in.
package com.microsoft.identity.client.exception;

/** A fault on the app's side (here: an unreadable configuration). */
public class MsalClientException extends MsalException {
    public MsalClientException(String errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }
}
