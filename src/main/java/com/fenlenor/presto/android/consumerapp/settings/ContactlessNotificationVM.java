/*
 * Holds no state or logic; ContactlessNotification obtains it through the default
 * ViewModelProvider.
 */
package com.fenlenor.presto.android.consumerapp.settings;

import androidx.lifecycle.ViewModel;

public class ContactlessNotificationVM extends ViewModel {
}
