/*
 * Dagger factory that turns an AutoLoadModule into a PayOptionsVCAdapter: it keeps the module
 * given at construction and asks it for its activity on each request.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.di;

import com.fenlenor.presto.android.consumerapp.autorenew.adapter.PayOptionsVCAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoLoadModule_ProvidePayOptionsVCAdapterFactory implements Factory<PayOptionsVCAdapter> {
    public final AutoLoadModule module;

    public AutoLoadModule_ProvidePayOptionsVCAdapterFactory(AutoLoadModule autoloadModule) {
        this.module = autoloadModule;
    }

    @Override
    public PayOptionsVCAdapter get() {
        // Builds a new adapter on every call, so two get() calls yield two adapters that share the
        // module's activity.
        return new PayOptionsVCAdapter(this.module.getActivity());
    }
}
