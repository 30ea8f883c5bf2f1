/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.request;

public final class GetAddVirtualNickNameAPIRequestFactory {
}
