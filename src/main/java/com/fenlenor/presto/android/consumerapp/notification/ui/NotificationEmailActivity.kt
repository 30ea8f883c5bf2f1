/*
 * Shows a single email notification switch and applies its state through NotificationVM. onCreate
 * binds the layout, builds the view model, hands it the application's user info and requests the
 * current consent. It then attaches observers for the SMS, push, loader and casView streams.
 * Tapping apply sends the switch's checked state to updateConsent, and the switch's
 * contentDescription is kept in step with its state for accessibility.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotificationEmailBinding
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.notification.di.NotificationMenuModule
import com.fenlenor.presto.android.consumerapp.notification.viewmodel.NotificationVM
import javax.inject.Inject

open class NotificationEmailActivity : AppBaseActivity(), View.OnClickListener {

    companion object {
        const val NO_FLAGS3 = 0
    }

    /**
     * Set during injectComponent and used by onCreate to build the view model, so injection must
     * happen first.
     */
    @Inject
    lateinit var viewModelFactory36: ViewModelFactory

    final override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Assigned in onCreate; getViewModel called earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: NotificationVM

    final override fun injectComponent(systemComponent: SystemComponent) {
        systemComponent.createNotificationMenuComponent(NotificationMenuModule())
            .injectNotificationEmailActivity(this)
    }

    lateinit var binding: ActivityNotificationEmailBinding
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_notification_email, null, false)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory36).get(NotificationVM::class.java)
        setActionBarTitle(getString(R.string.email_notification))
        if (getSupportActionBar() != null)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        screenName = getString(R.string.email_notification)
        var sharedPreferences = AppSharePreferences.getInstance(this)
        if (intent != null) {
            var customerObj = intent.getSerializableExtra("CustomerObj") as Customer?
            var id = customerObj?.id
        }
        val userInfoModelDO = (BaseApplication.getAppContext()).userInfoModelDO
        viewModel.userInfo = userInfoModelDO
        // Consent is requested before the observers are attached. LiveData still hands its latest
        // value to an observer once it becomes active, so an early result is not missed.
        viewModel.getConsent()
        val enterPin = getString(R.string.switch_on)
        val leavePin = getString(R.string.switch_off)
        // The initial description comes from the current state, because the listener below fires
        // only on later changes.
        binding.notificationEmailSwitch.contentDescription = if (binding.notificationEmailSwitch.isChecked) enterPin else leavePin
        binding.notificationEmailSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            // Update the contentDescription dynamically based on the switch state
            buttonView.contentDescription = if (isChecked) enterPin else leavePin
        }
        binding.btnApply.setOnClickListener(this)
        // Each stream has its own observer, built with this activity and a distinct integer from 0
        // to 3. Updates are delivered only while the activity is started.
        viewModel.smsView.observe(this, NotificationEmailObserver(this, 0));
        viewModel.pushView.observe(this, NotificationEmailObserver(this, 1));
        viewModel.getLoaderStatusView().observe(this, NotificationEmailObserver(this, 2));
        viewModel.casView.observe(this, NotificationEmailObserver(this, 3));
    }

    override fun onClick(v: View?) {
        // This flag is shared through AppBaseActivity; while it is false, the tap is ignored
        // entirely.
        if (!AppBaseActivity.isClickAllowed) {
            return
        }
        if (v != null) {
            when (v.id) {
                R.id.btn_email_apply -> {
                    // Sends the switch's state at the moment of the tap, true when it is on.
                    viewModel.updateConsent(binding.notificationEmailSwitch.isChecked)
                }
            }
        }
    }


}
