/*
 * Has no members or state; the neighbouring Dagger factory only instantiates it.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.request;

public final class ExecuteConvertCardResponseFactory {
}
