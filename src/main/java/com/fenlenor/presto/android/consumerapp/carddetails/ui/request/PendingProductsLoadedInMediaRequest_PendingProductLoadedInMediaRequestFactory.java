/*
 * Empty final class; it has no state and only an implicit constructor.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

public final class PendingProductsLoadedInMediaRequest_PendingProductLoadedInMediaRequestFactory {
}
