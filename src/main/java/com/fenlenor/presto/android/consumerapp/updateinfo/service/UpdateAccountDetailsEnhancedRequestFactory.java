/*
 * Stateless class that has only a no-argument constructor.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.service;

public final class UpdateAccountDetailsEnhancedRequestFactory {
    public UpdateAccountDetailsEnhancedRequestFactory() {
    }
}
