/*
 * Empty final class; it declares no state and no behaviour.
 */
package com.fenlenor.presto.android.consumerapp.register.request;

public final class RegisterCreateCustomerEnhancedRequest_RegisterCreateCustomerEnhancedRequestFactory {
}
