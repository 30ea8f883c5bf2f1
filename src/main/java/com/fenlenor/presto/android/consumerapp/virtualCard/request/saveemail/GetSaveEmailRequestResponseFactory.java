/*
 * Declares a final class with no members, built by its Dagger factory.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.request.saveemail;

public final class GetSaveEmailRequestResponseFactory {
}
