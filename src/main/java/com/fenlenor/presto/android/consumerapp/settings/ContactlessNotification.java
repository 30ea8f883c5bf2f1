/*
 * Shows the contactless notification preference screen. A component built from a fresh
 * ContactlessNotificationModule injects the activity. onCreate then inflates the data-binding
 * layout and makes it the content view. It scopes the binding's LiveData to this activity, obtains
 * a ContactlessNotificationVM and titles the action bar with an up arrow.
 */
package com.fenlenor.presto.android.consumerapp.settings;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityContactlessNotificationPreferenceBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.settings.di.ContactlessNotificationModule;

import kotlin.jvm.internal.Reflection;

public class ContactlessNotification extends AppBaseActivity {
    public ActivityContactlessNotificationPreferenceBinding binding;

    /**
     * Returns no BaseViewModel, because the screen's view model comes from ViewModelProvider in
     * onCreate instead.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        systemComponent.createContactlessNotificationComponents(new ContactlessNotificationModule()).inject(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached, so the setContentView call below is what
        // places the root in the window.
        ActivityContactlessNotificationPreferenceBinding activityContactlessNotificationPreferenceBinding = (ActivityContactlessNotificationPreferenceBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_contactless_notification_preference, null, false, null);
        this.binding = activityContactlessNotificationPreferenceBinding;
        setContentView(activityContactlessNotificationPreferenceBinding.getRoot());
        // With this activity as lifecycle owner, LiveData-backed binding expressions update only
        // while the screen is active.
        this.binding.setLifecycleOwner(this);
        ContactlessNotificationVM contactlessNotificationVM = (ContactlessNotificationVM) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ContactlessNotificationVM.class));
        this.binding.getClass();
        setActionBarTitle(getString(R.string.contactlessheading));
        // getSupportActionBar() is null when the theme provides no action bar, so the up arrow is
        // enabled only if one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
