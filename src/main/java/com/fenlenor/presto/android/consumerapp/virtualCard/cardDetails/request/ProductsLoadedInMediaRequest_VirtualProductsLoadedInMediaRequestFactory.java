/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.request;

public final class ProductsLoadedInMediaRequest_VirtualProductsLoadedInMediaRequestFactory {
}
