/*
 * Activity-scoped Dagger subcomponent that injects the members of the virtual-card auto-load setup
 * activity.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.autoload;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.SetUpAutoLoadActivityForVirtualCard;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface VirtualAutoLoadComponent {
    /**
     * Returns the same activity instance it receives, after injection.
     */
    SetUpAutoLoadActivityForVirtualCard injectSetUpAutoLoadActivity(SetUpAutoLoadActivityForVirtualCard activity);
}
