/*
 * Holds four strings about a charged new card as given, with no checks; the getters return them
 * unchanged.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

/** What the payment service confirms of a new card it charged. */
public class NewCardConfirmation {
    private final String cardholderName;
    /**
     * Despite the names, nothing here checks the length or the digits of firstSix or lastFour;
     * each holds whatever text the constructor got.
     */
    private final String firstSix;
    private final String lastFour;
    private final String approvalCode;

    public NewCardConfirmation(
            final String cardholderName,
            final String firstSix,
            final String lastFour,
            final String approvalCode) {
        this.cardholderName = cardholderName;
        this.firstSix = firstSix;
        this.lastFour = lastFour;
        this.approvalCode = approvalCode;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getFirstSix() {
        return firstSix;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getApprovalCode() {
        return approvalCode;
    }
}
