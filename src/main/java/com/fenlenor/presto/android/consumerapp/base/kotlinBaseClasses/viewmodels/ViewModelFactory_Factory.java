/*
 * Dagger Factory declaration for ViewModelFactory, carrying scope, qualifier and Dagger marker
 * annotations, with the single get method that the Factory interface requires.
 */
package com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {

    @Override
    public final ViewModelFactory get() {
        throw null;
    }
}
