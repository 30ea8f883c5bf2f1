/*
 * Final class with no members, created by its generated Dagger factory.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.request;

public final class AccountLinkRequestResponseFactory {
}
