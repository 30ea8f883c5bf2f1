/*
 * Mutable result of a manual debt recovery: whether the debt was recovered, whether the card was
 * unblocked, and an enum reason for the card not being unblocked.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.response;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.CardNotUnblockedReason;

public class ManualDebtRecoveryResultResponse {

    /**
     * Null unless set, and nothing here keeps it in step with cardUnblocked, so readers should
     * check both.
     */
    private CardNotUnblockedReason cardNotUnblockedReason;
    /**
     * Both flags default to false when never set.
     */
    private boolean cardUnblocked;
    private boolean debtRecovered;

    public CardNotUnblockedReason getCardNotUnblockedReason() {
        return cardNotUnblockedReason;
    }

    public boolean isCardUnblocked() {
        return cardUnblocked;
    }

    public boolean isDebtRecovered() {
        return debtRecovered;
    }

    public void setCardNotUnblockedReason(CardNotUnblockedReason cardNotUnblockedReason) {
        this.cardNotUnblockedReason = cardNotUnblockedReason;
    }

    public void setCardUnblocked(boolean cardUnblocked) {
        this.cardUnblocked = cardUnblocked;
    }

    public void setDebtRecovered(boolean debtRecovered) {
        this.debtRecovered = debtRecovered;
    }
}
