// Stand-in for MSAL's native-auth configuration class (MSAL is replaced by the stand-in in
// com.microsoft.identity.client). Only its type is named, by a merged Parcel reader in the app.
package com.microsoft.identity.nativeauth;

import java.io.Serializable;

public class NativeAuthPublicClientApplicationConfiguration implements Serializable {
}
