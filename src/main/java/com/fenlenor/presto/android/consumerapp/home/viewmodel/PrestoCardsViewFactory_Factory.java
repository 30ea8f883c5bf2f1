/*
 * Implements Dagger's Factory interface for PrestoCardsViewFactory and carries the
 * @DaggerGenerated, @ScopeMetadata and @QualifierMetadata markers.
 */
package com.fenlenor.presto.android.consumerapp.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrestoCardsViewFactory_Factory implements Factory<PrestoCardsViewFactory> {

    @Override
    public PrestoCardsViewFactory get() {
        throw null;
    }
}
