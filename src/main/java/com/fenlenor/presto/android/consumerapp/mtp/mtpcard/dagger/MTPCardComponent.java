package com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardActivity;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardActivityFragment;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardInfoFragment;

import dagger.Subcomponent;

/*
  Interface to build MTPCardComponent for reference to Dependency Injection
 */

@Subcomponent
@ActivityScope
public interface MTPCardComponent {

    /*
       Inject @param activity into MTPCardActivity using DI
     */
    void injectMtpCardActivity(MTPCardActivity activity);

    /**
     * Fills the injected fields of the card info fragment. Because this is an activity-scoped
     * subcomponent, scoped bindings live as long as this component instance.
     */
    void injectMtpCardInfoFragment(MTPCardInfoFragment MTPCardInfoFragment);

    /*
       Inject @param MTPCardActivityFragment into MTPCardActivityFragment using DI
     */
    void injectMtpCardActivityFragment(MTPCardActivityFragment MTPCardActivityFragment);

}
