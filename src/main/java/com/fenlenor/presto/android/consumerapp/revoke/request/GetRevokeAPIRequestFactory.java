/*
 * Final class with no fields or methods; each instance carries no state.
 */
package com.fenlenor.presto.android.consumerapp.revoke.request;

public final class GetRevokeAPIRequestFactory {
}
