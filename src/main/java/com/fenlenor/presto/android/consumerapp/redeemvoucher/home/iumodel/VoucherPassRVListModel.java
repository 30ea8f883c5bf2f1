/*
 * Plain holder of four display strings for one pass row.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel;

public class VoucherPassRVListModel {

    public String title;
    public String subtitle;
    public String validity;
    public String code;
}
