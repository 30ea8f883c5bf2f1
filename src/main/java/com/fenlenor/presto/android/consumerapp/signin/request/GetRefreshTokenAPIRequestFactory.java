/*
 * Final class with no members, built through its implicit no-argument constructor.
 */
package com.fenlenor.presto.android.consumerapp.signin.request;

public final class GetRefreshTokenAPIRequestFactory {
}
