/*
 * Declares an empty final class; it has no fields, constructors or methods.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.service;

public final class UpdateAccountDetailsEnhancedRequestV3_UpdateAccountDetailsEnhancedRequestFactory {
}
