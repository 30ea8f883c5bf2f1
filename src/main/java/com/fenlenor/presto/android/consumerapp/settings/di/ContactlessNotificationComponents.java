/*
 * Dagger subcomponent whose single method fills the injected members of a ContactlessNotification
 * and returns that same instance.
 */
package com.fenlenor.presto.android.consumerapp.settings.di;

import com.fenlenor.presto.android.consumerapp.settings.ContactlessNotification;

import dagger.Subcomponent;

@Subcomponent
public interface ContactlessNotificationComponents {
    ContactlessNotification inject(ContactlessNotification contactlessNotification);
}
