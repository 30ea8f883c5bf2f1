/*
 * Package-private MSAL logger callback receiving each log's tag, level, message and whether it
 * contains personal data.
 */
package com.fenlenor.presto.android.consumerapp.common;

import com.microsoft.identity.client.ILoggerCallback;
import com.microsoft.identity.client.Logger;

class MsalLoggerCallback implements ILoggerCallback {

    @Override
    public void log(String tag, Logger.LogLevel logLevel, String message, boolean containsPII) {
        throw null;
    }
}
