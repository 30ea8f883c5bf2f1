/*
 * Exposes one card info row to data binding. Title, subtitle and the last-row flag are observable
 * and are copied once from the model at construction.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import androidx.databinding.ObservableField;

import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;

public class MTPCardInfoItemViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    /**
     * Starts false and is then set in the constructor from the adapter's position check.
     */
    public final ObservableField<Boolean> isLast = new ObservableField<>(false);
    public final MTPAnalyticsManager analyticsManager;
    public final MTPCardInfoItemModel model;

    public MTPCardInfoItemViewModel(MTPCardInfoItemModel model, MTPAnalyticsManager analyticsManager, boolean isLast) {
        this.model = model;
        this.title.set(model.title);
        this.subtitle.set(model.subtitle);
        this.isLast.set(isLast);
        this.analyticsManager = analyticsManager;
    }
}
