/*
 * Holds one int constant per name, numbered 0 through 22 in the ASCII order of the names. Each
 * name gets a distinct value.
 */
package com.fenlenor.presto.android.consumerapp;

public class BR {
    /**
     * _all sorts first because the underscore character comes before the lowercase letters in
     * ASCII, so it takes 0.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int cardBlockedLytDetails = 2;
    public static final int cardVerificationLytDetails = 3;
    public static final int errorLytDetails = 4;
    public static final int interactCardVerificationLytDetails = 5;
    public static final int interactUnpaidFareLytDetails = 6;
    public static final int isMdpPaused = 7;
    public static final int isPassSelected = 8;
    public static final int isPhysicalCC = 9;
    public static final int isSelected = 10;
    public static final int isShowEndDate = 11;
    public static final int model = 12;
    public static final int noTrxLytDetails = 13;
    public static final int onClickTA = 14;
    public static final int paymentFailmodel = 15;
    public static final int paymentSuccessModel = 16;
    public static final int plan = 17;
    public static final int progressVisibility = 18;
    public static final int unpaidFareLytDetails = 19;
    /**
     * viewModel and viewmodel differ only in letter case, yet they are separate names with
     * separate numbers. Uppercase M sorts before lowercase m, which is why viewModel is 20 and
     * viewmodel is 21.
     */
    public static final int viewModel = 20;
    public static final int viewmodel = 21;
    public static final int voucherDetailModel = 22;
}
