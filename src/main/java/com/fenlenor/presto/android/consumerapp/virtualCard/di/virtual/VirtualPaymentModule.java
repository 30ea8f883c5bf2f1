/*
 * Dagger module that captures the agency-selection activity once, at construction, for adapter
 * providers to use.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.virtual;

import com.fenlenor.presto.android.consumerapp.virtualCard.activites.selectTransitAgencyVC.SelectTransitAgencyForVCActivity;

import dagger.Module;

@Module
public class VirtualPaymentModule {

    /**
     * Final and set only in the constructor, so every adapter built from this module sees the same
     * activity.
     */
    public final SelectTransitAgencyForVCActivity selectTransitAgencyActivity;

    public VirtualPaymentModule(SelectTransitAgencyForVCActivity selectTransitAgencyActivity){
        this.selectTransitAgencyActivity = selectTransitAgencyActivity;
    }

}
