/*
 * Supplies QueryRequestManager instances to Dagger, constructing one on every get call and looking
 * up the application component before returning it.
 */
package com.fenlenor.presto.android.consumerapp.querycard.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QueryRequestManager_Factory implements Factory<QueryRequestManager> {
    @Override
    public final QueryRequestManager get() {
        // Nothing caches the manager, so each call hands back a new object.
        QueryRequestManager manager = new QueryRequestManager();
        BaseApplication.getComponent();
        return manager;
    }

    public static final class InstanceHolder {
    }
}
