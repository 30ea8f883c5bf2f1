/*
 * Dagger subcomponent under ActivityScope that builds its bindings from VcCardModule and fills the
 * injected fields of a VcCardActivity through inject.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                VcCardModule.class
        }
)
@ActivityScope
public interface VcCardComponent {

    void inject(VcCardActivity vcCardActivity);

}
