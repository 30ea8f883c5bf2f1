/*
 * Dagger factory that supplies PendingProductLoadidMediaManager through get(); it carries no scope
 * or qualifier metadata, so nothing here caches or shares the instance between calls.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PendingProductLoadidMediaManager_Factory implements Factory<PendingProductLoadidMediaManager> {
    @Override
    public PendingProductLoadidMediaManager get() {
        // A fresh manager is built on every get() call, and it takes no constructor dependencies.
        PendingProductLoadidMediaManager pendingProductLoadidMediaManager = new PendingProductLoadidMediaManager();
        BaseApplication.getComponent();
        return pendingProductLoadidMediaManager;
    }

    public static final class InstanceHolder {
    }
}
