/*
 * Activity-scoped Dagger subcomponent, with no modules, that injects members into
 * AddContactlessCardMonerisScreenActicity.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.di;

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.AddContactlessCardMonerisScreenActicity;
import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;

import dagger.Subcomponent;

/**
 * Objects bound with ActivityScope in this subcomponent are created once per component instance.
 */
@ActivityScope
@Subcomponent
public interface AddContactlessCardMonerisScreenComponent {

    void inject(AddContactlessCardMonerisScreenActicity addContactlessCardMonerisScreenActicity);
}
