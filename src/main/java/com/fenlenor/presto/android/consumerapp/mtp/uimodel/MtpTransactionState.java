/*
 * Plain mutable holder for an unpaid flag, an unpaid amount in cents and a screen priority. No
 * check ties the flag to the amount, and unlike the other models here it does not implement
 * Parcelable.
 */
package com.fenlenor.presto.android.consumerapp.mtp.uimodel;

/**
 * UI state of MTP transactions: unpaid amount and screen priority.
 * */
public class MtpTransactionState {

    private boolean isUnPaidAmtPresent;

    private int unPaidAmtInCent;

    private int screenPriority;

    public int getScreenPriority() {
        return screenPriority;
    }

    public int getUnPaidAmtInCent() {
        return unPaidAmtInCent;
    }

    public boolean isUnPaidAmtPresent() {
        return isUnPaidAmtPresent;
    }

    public void setScreenPriority(int screenPriority) {
        this.screenPriority = screenPriority;
    }

    public void setUnPaidAmtInCent(int unPaidAmtInCent) {
        this.unPaidAmtInCent = unPaidAmtInCent;
    }

    public void setUnPaidAmtPresent(boolean unPaidAmtPresent) {
        isUnPaidAmtPresent = unPaidAmtPresent;
    }

}
