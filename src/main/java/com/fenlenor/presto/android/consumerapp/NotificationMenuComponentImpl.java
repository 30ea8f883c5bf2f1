/*
 * Fills the injected fields of the notification settings screens from providers held by
 * SystemComponentImpl. Every one of the six inject methods builds a new members injector, applies
 * it to the activity passed in, and returns that same activity. Five of them need only the shared
 * view model factory provider; NotificationCreditCardActivity also receives the shared preferences
 * provider. This component creates no providers of its own, so it holds no state besides its two
 * constructor arguments, and calls may come in any order.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.notification.di.NotificationMenuComponent;
import com.fenlenor.presto.android.consumerapp.notification.di.NotificationMenuModule;
import com.fenlenor.presto.android.consumerapp.notification.ui.NotificationCreditCardActivity;
import com.fenlenor.presto.android.consumerapp.notification.ui.NotificationCreditCardActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.notification.ui.NotificationEmailActivity;
import com.fenlenor.presto.android.consumerapp.notification.ui.NotificationEmailActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.notification.ui.NotificationPrestoCardActivity;
import com.fenlenor.presto.android.consumerapp.notification.ui.NotificationPrestoCardActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.notification.ui.NotificationPrestoOnGpayActivity;
import com.fenlenor.presto.android.consumerapp.notification.ui.NotificationPrestoOnGpayActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.notification.ui.NotificationsMenuActivity;
import com.fenlenor.presto.android.consumerapp.notification.ui.NotificationsMenuActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.uidc.NewNotificationsActivity;
import com.fenlenor.presto.android.consumerapp.uidc.NewNotificationsActivity_MembersInjector;

/**
 * The NotificationMenu subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createNotificationMenuComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class NotificationMenuComponentImpl implements NotificationMenuComponent {

    final SystemComponentImpl systemComponent;
    final NotificationMenuModule module;

    /**
     * The provider fields of systemComponent are read when each inject method runs, not here, so
     * they only need to be assigned by then.
     */
    NotificationMenuComponentImpl(SystemComponentImpl systemComponent, NotificationMenuModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public NotificationsMenuActivity injectNotificationsMenuActivity(NotificationsMenuActivity notificationsMenuActivity) {
        // The returned activity is the argument itself, not a new instance.
        new NotificationsMenuActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(notificationsMenuActivity);
        return notificationsMenuActivity;
    }

    @Override
    public NotificationEmailActivity injectNotificationEmailActivity(NotificationEmailActivity notificationEmailActivity) {
        new NotificationEmailActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(notificationEmailActivity);
        return notificationEmailActivity;
    }

    @Override
    public NotificationPrestoCardActivity injectNotificationPrestoCardActivity(NotificationPrestoCardActivity notificationPrestoCardActivity) {
        // A new injector object is made per call; nothing is cached between calls.
        new NotificationPrestoCardActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(notificationPrestoCardActivity);
        return notificationPrestoCardActivity;
    }

    @Override
    public NotificationPrestoOnGpayActivity injectNotificationPrestoOnGpayActivity(NotificationPrestoOnGpayActivity notificationPrestoOnGpayActivity) {
        new NotificationPrestoOnGpayActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(notificationPrestoOnGpayActivity);
        return notificationPrestoOnGpayActivity;
    }

    @Override
    public NotificationCreditCardActivity injectNotificationCreditCardActivity(NotificationCreditCardActivity notificationCreditCardActivity) {
        // The only screen here that needs the preferences provider; the two providers are
        // positional, with the view model factory first.
        new NotificationCreditCardActivity_MembersInjector(systemComponent.viewModelFactoryProvider, systemComponent.appSharePreferencesProvider)
                .injectMembers(notificationCreditCardActivity);
        return notificationCreditCardActivity;
    }

    @Override
    public NewNotificationsActivity injectNewNotificationsActivity(NewNotificationsActivity activity) {
        // NewNotificationsActivity sits in another package yet is injected by this component with
        // the same view model factory provider.
        new NewNotificationsActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(activity);
        return activity;
    }
}
