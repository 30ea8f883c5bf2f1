/*
 * Dagger MembersInjector for the generic BaseActivity, typed by its view model class; its
 * injectMembers assigns nothing and leaves every field of the instance as it was.
 */
package com.fenlenor.presto.android.consumerapp.base.activity;

import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BaseActivity_MembersInjector<VM extends BaseViewModel>
        implements MembersInjector<BaseActivity<VM>> {

    @Override
    public void injectMembers(BaseActivity<VM> instance) {}
}
