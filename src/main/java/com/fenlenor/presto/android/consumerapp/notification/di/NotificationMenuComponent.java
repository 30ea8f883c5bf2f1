package com.fenlenor.presto.android.consumerapp.notification.di;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.notification.ui.NotificationCreditCardActivity;
import com.fenlenor.presto.android.consumerapp.notification.ui.NotificationEmailActivity;
import com.fenlenor.presto.android.consumerapp.notification.ui.NotificationPrestoCardActivity;
import com.fenlenor.presto.android.consumerapp.notification.ui.NotificationPrestoOnGpayActivity;
import com.fenlenor.presto.android.consumerapp.notification.ui.NotificationsMenuActivity;
import com.fenlenor.presto.android.consumerapp.uidc.NewNotificationsActivity;

import dagger.Subcomponent;

/**
 * Title: NotificationMenuComponent
 * Description: Subcomponent is a variant that allows you to compose object graphs and expose only
 * a subset of the types in the graph. More details:
 * If your application has a definite object graph scopes(e.g: lifetime of activity or request)
 * and each time you enter a new scope you need to re-configure the object graph you're using subcomponent.
 */
@ActivityScope
@Subcomponent
public interface NotificationMenuComponent {
    /**
     * All the classes which needs to use our dependencies in this component,must be listed in here
     */
    NotificationsMenuActivity injectNotificationsMenuActivity(NotificationsMenuActivity notificationsMenuActivity);
    NotificationEmailActivity injectNotificationEmailActivity(NotificationEmailActivity notificationEmailActivity);
    NotificationPrestoCardActivity injectNotificationPrestoCardActivity(NotificationPrestoCardActivity notificationPrestoCardActivity);
    NotificationPrestoOnGpayActivity injectNotificationPrestoOnGpayActivity(NotificationPrestoOnGpayActivity notificationPrestoOnGpayActivity);
    NotificationCreditCardActivity injectNotificationCreditCardActivity(NotificationCreditCardActivity notificationCreditCardActivity);


    /**
     * NewNotificationsActivity sits in another package yet is injected from this same
     * activity-scoped graph; a new screen needs its own method here.
     */
    NewNotificationsActivity injectNewNotificationsActivity(NewNotificationsActivity activity);

}
