/*
 * Immutable pair holding the outcome of a token debt recovery and the result of a manual debt
 * recovery, so both travel as one value. Each field is set once in the constructor and only read
 * afterwards.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.response;

public class DebtCombinedResponse {

    private final TokenDebtRecoveryOutput debtRecoveryOutput;
    private final ManualDebtRecoveryResultResponse manualDebtRecoveryResultResponse;

    /**
     * Both arguments are stored as given with no checks, so either one may be null.
     */
    public DebtCombinedResponse(TokenDebtRecoveryOutput debtRecoveryOutput, ManualDebtRecoveryResultResponse manualDebtRecoveryResultResponse) {
        this.debtRecoveryOutput = debtRecoveryOutput;
        this.manualDebtRecoveryResultResponse = manualDebtRecoveryResultResponse;
    }

    public TokenDebtRecoveryOutput getDebtRecoveryOutput() {
        return debtRecoveryOutput;
    }

    public ManualDebtRecoveryResultResponse getManualDebtRecoveryResultResponse() {
        return manualDebtRecoveryResultResponse;
    }
}
