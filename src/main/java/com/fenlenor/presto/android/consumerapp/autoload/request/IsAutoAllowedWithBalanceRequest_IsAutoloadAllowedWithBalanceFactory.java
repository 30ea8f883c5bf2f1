/*
 * An empty final class with no members; instances carry no state.
 */
package com.fenlenor.presto.android.consumerapp.autoload.request;

public final class IsAutoAllowedWithBalanceRequest_IsAutoloadAllowedWithBalanceFactory {
}
