/*
 * Declares the Dagger factory type for HelpCenterViewModel, carrying Dagger's scope, qualifier and
 * generated-code metadata annotations and implementing Factory's single get method.
 */
package com.fenlenor.presto.android.consumerapp.helpCenter.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpCenterViewModel_Factory implements Factory<HelpCenterViewModel> {

    @Override
    public final HelpCenterViewModel get() {
        throw null;
    }
}
