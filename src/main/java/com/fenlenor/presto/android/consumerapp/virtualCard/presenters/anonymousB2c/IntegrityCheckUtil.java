/*
 * Holder passed to IntegrityTokenListener so it can reach the manager stored in tokenManager.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c;

public class IntegrityCheckUtil {
    public AnonymousB2cTokenManager tokenManager;

    public IntegrityCheckUtil() {

    }


}
