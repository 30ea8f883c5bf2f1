/*
 * Empty final class; it has no state and only the implicit constructor.
 */
package com.fenlenor.presto.android.consumerapp.casl.request;

public final class UpdateConsentRequest_UpdateConsentRequestResponseFactory {
}
