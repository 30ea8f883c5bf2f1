package com.fenlenor.presto.android.consumerapp.uidc

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.click.ActionClickListener
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNewNotificationsBinding
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.notification.di.NotificationMenuModule
import com.fenlenor.presto.android.consumerapp.notification.viewmodel.NotificationVM
import javax.inject.Inject

/**
 * Notification settings screen: push groups with their thresholds, email consent and SMS. The
 * apply button sends the choices (ActionClickListener case 6); results come back through
 * NewNotificationsCallback.
 */
class NewNotificationsActivity : AppBaseActivity() {

    @Inject
    lateinit var notificationsViewModelFactory: ViewModelFactory

    lateinit var notificationVM: NotificationVM

    lateinit var mBinding: ActivityNewNotificationsBinding

    /** Last promotional consent read from the server; callback 0 restores the email switch to it. */
    var emailEnabled = false

    /** Set once the consent has been read. */
    val consentLoaded = MutableLiveData<Boolean>()

    /** Low-balance threshold in cents chosen on apply. */
    var pendingValue = 0

    /** Pass-expiry days chosen on apply. */
    var storedProgress = 0

    override fun getViewModel(): BaseViewModel {
        return notificationVM
    }

    override fun injectComponent(systemComponent: SystemComponent) {
        systemComponent.createNotificationMenuComponent(NotificationMenuModule())
            .injectNewNotificationsActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_new_notifications, null, false)
        setContentView(mBinding.root)
        notificationVM = ViewModelProvider(this, notificationsViewModelFactory).get(NotificationVM::class.java)
        setActionBarTitle(getString(R.string.notification_preferences))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        notificationVM.userInfo = BaseApplication.getAppContext().userInfoModelDO

        mBinding.simpleSwitch.setOnCheckedChangeListener(NotificationToggleListener(this, 0))
        mBinding.passexpirySwitch.setOnCheckedChangeListener(NotificationToggleListener(this, 1))
        mBinding.cardstatusSwitch.setOnCheckedChangeListener(NotificationSwitchListener(0))
        mBinding.travelSwitch.setOnCheckedChangeListener(NotificationSwitchListener(1))
        mBinding.simpleSwitchemail.setOnCheckedChangeListener(NotificationSwitchListener(2))
        mBinding.btnApply.setOnClickListener(ActionClickListener(this, 6))

        // The index picks the NewNotificationsCallback case: 3 and 4 destination updates, 5
        // consent fetch, 6 consent update, 7 loader, 8 errors.
        notificationVM.updateDestinationView.observe(this, Observer(NewNotificationsCallback(this, 3)))
        notificationVM.addDestinationView.observe(this, Observer(NewNotificationsCallback(this, 4)))
        notificationVM.smsView.observe(this, Observer(NewNotificationsCallback(this, 5)))
        notificationVM.pushView.observe(this, Observer(NewNotificationsCallback(this, 6)))
        notificationVM.getLoaderStatusView().observe(this, Observer(NewNotificationsCallback(this, 7)))
        notificationVM.casView.observe(this, Observer(NewNotificationsCallback(this, 8)))

        showProgressDialog()
        notificationVM.getConsent()
    }

    /** Opens the app's system notification settings when notifications are off for the app. */
    fun handleOpenNotificationSettingClick() {
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivity(intent)
        }
    }
}
