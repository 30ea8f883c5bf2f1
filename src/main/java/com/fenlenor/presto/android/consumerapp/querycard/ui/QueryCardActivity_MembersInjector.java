package com.fenlenor.presto.android.consumerapp.querycard.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injector type for QueryCardActivity; no members are declared here.
 */
@DaggerGenerated
@QualifierMetadata
public final class QueryCardActivity_MembersInjector implements MembersInjector<QueryCardActivity> {
    @Override
    public void injectMembers(QueryCardActivity instance) {
    }
}
