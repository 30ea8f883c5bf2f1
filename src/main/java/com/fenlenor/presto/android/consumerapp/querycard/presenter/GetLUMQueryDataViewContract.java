/*
 * Declares no methods, so implementing it requires nothing.
 */
package com.fenlenor.presto.android.consumerapp.querycard.presenter;

public interface GetLUMQueryDataViewContract {
}
