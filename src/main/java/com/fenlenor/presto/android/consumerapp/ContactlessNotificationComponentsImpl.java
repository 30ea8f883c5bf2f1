package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.settings.ContactlessNotification;
import com.fenlenor.presto.android.consumerapp.settings.di.ContactlessNotificationComponents;
import com.fenlenor.presto.android.consumerapp.settings.di.ContactlessNotificationModule;

/**
 * The ContactlessNotificationComponents subcomponent, written by hand on the project's own
 * factories and members injectors in place of the class Dagger's compiler would generate.
 * SystemComponentImpl creates one for each createContactlessNotificationComponents call; the
 * shared network graph comes from SystemComponentImpl.
 */
final class ContactlessNotificationComponentsImpl implements ContactlessNotificationComponents {

    final SystemComponentImpl systemComponent;
    final ContactlessNotificationModule module;

    ContactlessNotificationComponentsImpl(SystemComponentImpl systemComponent, ContactlessNotificationModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public ContactlessNotification inject(ContactlessNotification contactlessNotification) {
        // ContactlessNotification declares no injected members of its own.
        return contactlessNotification;
    }
}
