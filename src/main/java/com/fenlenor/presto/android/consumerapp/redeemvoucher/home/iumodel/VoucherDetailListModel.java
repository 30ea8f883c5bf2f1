/*
 * Data-binding row model for one voucher. It holds display strings and flags for selection,
 * enabled, visibility, expansion, refundability and transferability. Each row also has its own
 * pass adapter.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel;

import androidx.databinding.BaseObservable;

import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherPassAdapter;

public class VoucherDetailListModel extends BaseObservable {


    public String status;
    public String title;
    public String subtitle;
    public String price;
    public String validity;
    public String code;
    public String passId;
    public boolean selected;
    public VoucherPassAdapter passAdapter;
    public boolean enabled;
    public boolean visible;
    public boolean expanded;
    public boolean refundable;
    public boolean transferable;

    public interface VoucherDetailListModelListener {

    }
}
