/*
 * Groups the transaction models for one screen into three lists: transactions, unpaid transactions
 * and verification transactions. Alongside them it holds an unpaid total in cents, an unpaid flag
 * and a home screen priority value. It moves between Android components as a Parcelable, and each
 * transaction in its lists is parceled and restored through MtpTransactionModel's own
 * writeToParcel and CREATOR. Setters store values as given, so the caller must keep the flag, the
 * total and the unpaid list consistent.
 */
package com.fenlenor.presto.android.consumerapp.mtp.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MtpTransactionUiModelHolder implements Parcelable {

    /**
     * Two list fields share one declaration, but each is parceled separately.
     */
    private List<MtpTransactionModel> verificationTransactions, transactions;

    private List<MtpTransactionModel> unpaidTransactions;

    private int unpaidAmtInCent;

    private boolean isUnpaidFarePresent;

    private int homeScreenPriorityUIValue;

    public int getHomeScreenPriorityUIValue() {
        return homeScreenPriorityUIValue;
    }

    public List<MtpTransactionModel> getTransactions() {
        return transactions;
    }

    public int getUnpaidAmtInCent() {
        return unpaidAmtInCent;
    }

    public List<MtpTransactionModel> getUnpaidTransactions() {
        return unpaidTransactions;
    }

    public List<MtpTransactionModel> getVerificationTransactions() {
        return verificationTransactions;
    }

    public boolean isUnpaidFarePresent() {
        return isUnpaidFarePresent;
    }

    public void setHomeScreenPriorityUIValue(int homeScreenPriorityUIValue) {
        this.homeScreenPriorityUIValue = homeScreenPriorityUIValue;
    }

    public void setTransactions(List<MtpTransactionModel> transactions) {
        this.transactions = transactions;
    }

    public void setUnpaidAmtInCent(int unpaidAmtInCent) {
        this.unpaidAmtInCent = unpaidAmtInCent;
    }

    public void setUnpaidFarePresent(boolean unpaidFarePresent) {
        isUnpaidFarePresent = unpaidFarePresent;
    }

    public void setUnpaidTransactions(List<MtpTransactionModel> unpaidTransactions) {
        this.unpaidTransactions = unpaidTransactions;
    }

    public void setVerificationTransactions(List<MtpTransactionModel> verificationTransactions) {
        this.verificationTransactions = verificationTransactions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three scalars first, then the lists in the order transactions,
     * unpaidTransactions, verificationTransactions, which differs from the field order. The Parcel
     * constructor must read the same sequence, and a null list comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.homeScreenPriorityUIValue);
        dest.writeByte((byte) (this.isUnpaidFarePresent ? 1 : 0));
        dest.writeInt(this.unpaidAmtInCent);
        dest.writeTypedList(this.transactions);
        dest.writeTypedList(this.unpaidTransactions);
        dest.writeTypedList(this.verificationTransactions);
    }

    public MtpTransactionUiModelHolder() {
    }

    /**
     * Mirrors writeToParcel step by step. All three lists use the same CREATOR, so swapping two
     * list reads would hand each list the other's contents without any error.
     */
    public MtpTransactionUiModelHolder(Parcel in) {
        this.homeScreenPriorityUIValue = in.readInt();
        this.isUnpaidFarePresent = in.readByte() != 0;
        this.unpaidAmtInCent = in.readInt();
        this.transactions = in.createTypedArrayList(MtpTransactionModel.CREATOR);
        this.unpaidTransactions = in.createTypedArrayList(MtpTransactionModel.CREATOR);
        this.verificationTransactions = in.createTypedArrayList(MtpTransactionModel.CREATOR);
    }

    public static final Creator<MtpTransactionUiModelHolder> CREATOR = new Creator<MtpTransactionUiModelHolder>() {
        @Override
        public MtpTransactionUiModelHolder createFromParcel(Parcel source) {
            return new MtpTransactionUiModelHolder(source);
        }

        @Override
        public MtpTransactionUiModelHolder[] newArray(int size) {
            return new MtpTransactionUiModelHolder[size];
        }
    };
}
