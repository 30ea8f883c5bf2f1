/*
 * Empty final class that declares no state and no behaviour of its own.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

public final class ProductsLoadedInMediaRequest_ProductsLoadedInMediaRequestFactory {
}
