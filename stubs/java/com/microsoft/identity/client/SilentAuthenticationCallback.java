// Stand-in for MSAL (com.microsoft.identity.client), which here could sign in only through a browser
// against the real identity service. See PublicClientApplication for how it signs in.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface SilentAuthenticationCallback {
    void onSuccess(IAuthenticationResult authenticationResult);

    void onError(MsalException exception);
}
