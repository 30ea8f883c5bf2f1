package com.fenlenor.presto.android.consumerapp.signin.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The type Mtp open source libraries activity members injector.
 */
@QualifierMetadata
@DaggerGenerated
public final class MTPOpenSourceLibrariesActivity_MembersInjector implements MembersInjector<MTPOpenSourceLibrariesActivity> {

    /**
     * Sets no fields, so the activity instance is left as it is.
     */
    @Override
    public void injectMembers(MTPOpenSourceLibrariesActivity instance) { }
}
