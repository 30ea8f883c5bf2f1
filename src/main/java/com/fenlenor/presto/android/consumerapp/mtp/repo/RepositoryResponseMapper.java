/*
 * Serves as an RxJava Function whose behaviour is fixed by the mode passed at construction.
 * ClearDebtResource uses mode 0 inside flatMap, so the Observable returned in that mode is
 * subscribed as the next network step after the initiate call. The default mode returns a
 * converted history resource, and it needs the application from an MTPTransactionRepository
 * source.
 */
package com.fenlenor.presto.android.consumerapp.mtp.repo;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPAPIInterface;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.request.TokenDebtRecoveryInput;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.GetTrxHistoryResponse;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.ManualDebtRecoveryInitiateResponse;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPTrxResponseConverter;

import io.reactivex.functions.Function;

/**
 * Mode 0 turns an initiated manual debt recovery into a token debt recovery request;
 * the default mode converts a transaction history response.
 */
public final class RepositoryResponseMapper implements Function {

    /**
     * The type of source must match the mode. Mode 0 casts it to ClearDebtResource, and
     * the default casts it to MTPTransactionRepository. A mismatch fails with ClassCastException.
     */
    public final Object source;
    /**
     * Fixed at construction; values other than 0 and 1, such as 2 or -1, fall to the default
     * branch.
     */
    public final int mode;

    public RepositoryResponseMapper(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0: {
                // obj must be the initiate response; any other type throws ClassCastException
                // inside apply, and RxJava passes it downstream as an error.
                ManualDebtRecoveryInitiateResponse manualDebtRecoveryInitiateResponse = (ManualDebtRecoveryInitiateResponse) obj;
                MTPAPIInterface primaryApi = ((ClearDebtResource)source).owner.api;
                TokenDebtRecoveryInput tokenDebtRecoveryInput = new TokenDebtRecoveryInput();
                // The request id, acquirer sales order id, owed amount and description are copied
                // unchanged from the initiate response.
                tokenDebtRecoveryInput.setRequestId(manualDebtRecoveryInitiateResponse.getRequestId());
                tokenDebtRecoveryInput.setAcquirerSalesOrderId(manualDebtRecoveryInitiateResponse.getAcquirerSalesOrderId());
                tokenDebtRecoveryInput.setAmount(manualDebtRecoveryInitiateResponse .getDebtOwedAmount());
                tokenDebtRecoveryInput.setDescription(manualDebtRecoveryInitiateResponse.getDescription());
                // A registered login takes its token from the DataKey preference, and a null value
                // or an exception while reading leaves the token unset; any other login gets an
                // empty token.
                if (((ClearDebtResource)source).owner.prefs.getBoolean("is_registered_login")) {
                    try {
                        String str = ((ClearDebtResource)source).owner.prefs.getString("DataKey");
                        if (str != null) {
                            tokenDebtRecoveryInput.setToken(str);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                } else {
                    tokenDebtRecoveryInput.setToken("");
                }
                // Returns the request Observable without subscribing to it; the enclosing flatMap
                // does the subscribing.
                return primaryApi.requestTokenDebtRecovery(tokenDebtRecoveryInput);
            }
            case 1: {
                GetTrxHistoryResponse getTrxHistoryResponse = (GetTrxHistoryResponse)obj;
                throw(null);
            }

            default:
                // In this mode source must be an MTPTransactionRepository, because its application
                // is passed to the converter.
                GetTrxHistoryResponse trxHistoryResponse = (GetTrxHistoryResponse)obj;
                return MTPTrxResponseConverter.buildTrxHistoryResource(trxHistoryResponse, ((MTPTransactionRepository)source).application);
        }
    }
}
