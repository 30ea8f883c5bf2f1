/*
 * Immutable data for one card info row, read by MTPCardInfoItemViewModel.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

public class MTPCardInfoItemModel {
    public final String title;
    public final String subtitle;
    public final int iconResId;
    public final String description;

    /**
     * The fourth argument becomes subtitle and comes after description, so argument order differs
     * from field order.
     */
    public MTPCardInfoItemModel(String title, int iconResId, String description, String subscription) {
        this.title = title;
        this.iconResId = iconResId;
        this.description = description;
        this.subtitle = subscription;
    }

}
