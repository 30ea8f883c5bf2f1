/*
 * Plain holder for one transaction history row: item, date, description and amount, all as
 * strings.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.model;

public class TransactionHistorylist {

    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors. The amount stays a String, with no parsing here.
     */
    String TrxItem;
    String TrxDate;
    String TrxItemDesc;
    String TrxitemAmt;

    public String getTrxDate() {
        return TrxDate;
    }

    public String getTrxItem() {
        return TrxItem;
    }

    public String getTrxItemDesc() {
        return TrxItemDesc;
    }

    public String getTrxitemAmt() {
        return TrxitemAmt;
    }

    public void setTrxDate(String trxDate) {
        TrxDate = trxDate;
    }

    public void setTrxItem(String trxItem) {
        TrxItem = trxItem;
    }

    public void setTrxItemDesc(String trxItemDesc) {
        TrxItemDesc = trxItemDesc;
    }

    public void setTrxitemAmt(String trxitemAmt) {
        TrxitemAmt = trxitemAmt;
    }
}
