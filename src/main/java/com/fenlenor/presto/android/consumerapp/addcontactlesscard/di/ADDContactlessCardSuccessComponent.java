/*
 * Dagger subcomponent, listing no modules, that fills the injectable members of an
 * ADDContactlessCardSuccessActivity and hands back that same instance.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.di;

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.ADDContactlessCardSuccessActivity;

import dagger.Subcomponent;

@Subcomponent
public interface ADDContactlessCardSuccessComponent {


    ADDContactlessCardSuccessActivity inject(ADDContactlessCardSuccessActivity inject);
}
