/*
 * Dagger subcomponent in activity scope that fills RegisterActivity's injected members; inject
 * hands back the same activity it was given.
 */
package com.fenlenor.presto.android.consumerapp.register.di;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent()
public interface RegisterComponent {
    RegisterActivity inject(final RegisterActivity registerActivity);
}
