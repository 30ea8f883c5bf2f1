/*
 * Activity-scoped Dagger subcomponent. Its single inject method fills AddCardOptionsActivity's
 * injectable members from the bindings this subcomponent can see.
 */
package com.fenlenor.presto.android.consumerapp.home2.addcardoption.view.di;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.home2.addcardoption.view.AddCardOptionsActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface AddCardOptionsComponent {

    void inject(AddCardOptionsActivity activity);
}
