/*
 * An empty final class with no members; instances carry no state.
 */
package com.fenlenor.presto.android.consumerapp.authentication.request;

public final class GuestUserB2CTokenRequest_GuestUserSignInRequestFactory {
}
