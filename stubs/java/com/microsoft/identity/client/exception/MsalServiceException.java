// Stand-in for MSAL (com.microsoft.identity.client), which here could sign in only through a browser
// against the real identity service. See PublicClientApplication for how it signs in.
package com.microsoft.identity.client.exception;

/** The identity service refused the request (as for a wrong password). */
public class MsalServiceException extends MsalException {
    public static final String SERVICE_NOT_AVAILABLE = "service_not_available";
    public static final int DEFAULT_STATUS_CODE = 0;

    private final int httpStatusCode;

    public MsalServiceException(String errorCode, String message, int httpStatusCode, Throwable cause) {
        super(errorCode, message, cause);
        this.httpStatusCode = httpStatusCode;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }
}
