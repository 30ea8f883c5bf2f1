/*
 * Empty final class with no members beyond the implicit constructor.
 */
package com.fenlenor.presto.android.consumerapp.casl.request;

public final class GetConsentRequest_GetConsentRequestResponseFactory {
}
