/*
 * Shows the user's notification alert settings and saves their changes: a master notifications
 * switch, low-balance and pass-expiry alerts with seek-bar thresholds, and two further switches.
 * onCreate builds the layout and gets NotificationVM from the injected factory. It picks which
 * sections to show from the user's media, wires the listeners and observes the view model's
 * LiveData. When settingsLiveData emits, loadBalanceSettings or loadLegacyBalanceSettings fills
 * the controls from AppSharePreferences, and then updateSwitchViews or updateLegacySwitchViews
 * shows the matching rows. The primary button writes the controls back through saveSeekBarValues,
 * saveSettings or both, chosen by Utility.isLegacyEnabled and Utility.isBalanceEnabled. The
 * enabled flags are shared between the observers, the loaders and the view updaters, and each
 * branch runs its loader before its updater.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.app.ActionBar
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.applyEdgeToEdge
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotifcationViewBinding
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.notification.di.NotificationModule
import com.fenlenor.presto.android.consumerapp.notification.viewmodel.NotificationVM

/**
 * Most state lives in plain fields that several callbacks write, so the value a method reads is
 * whichever writer ran last.
 */
class NotificationActivity : AppBaseActivity(), View.OnClickListener {

    /**
     * These three flags are set by the cardLiveData, epurseLiveData and passLiveData observers.
     * saveSettings overwrites them from the switches just before it writes them to preferences.
     */
    var cardSwitchOn = false
    var epurseSwitchOn = false
    var passSwitchOn = false
    /**
     * The lateinit injected fields must be set before onCreate reads factory and before any loader
     * reads sharePreferences; otherwise Kotlin throws UninitializedPropertyAccessException.
     * injectDependencies hands this activity to the NotificationModule subcomponent for that
     * purpose.
     */
    lateinit var factory: ViewModelFactory
    lateinit var sharePreferences: AppSharePreferences
    lateinit var mUserInfoModelDO: UserInfoModelDO
    /**
     * This stays null until onCreate runs, and every use goes through ?., so calls made earlier
     * are silently skipped.
     */
    var notificationViewModel: NotificationVM? =null
    /**
     * This holds the last value from notificationsLiveData. onClick compares the master switch
     * against it to send only real changes, and the cancel path of the dialog resets the switch to
     * it.
     */
    var notificationsEnabled = false
    /**
     * Both media flags are set once by the media scan in onCreate and decide which sections are
     * visible.
     */
    var hasOpenPayMedia = false
    var hasCreditMedia = false
    /**
     * These two flags are written only by loadLegacyBalanceSettings and read only by
     * updateLegacySwitchViews.
     */
    var fundsEnabledFlag = false
    var passEnabledFlag = false
    lateinit var mNotifcationViewBinding: ActivityNotifcationViewBinding
    /**
     * The four row containers are bound in onCreate. The "enabled" names point at the second rows
     * and the "disabled" names at the first rows. Both switch-view updaters rely on this mapping.
     */
    lateinit var lbenabled: RelativeLayout
    lateinit var lbdisabled: RelativeLayout
    lateinit var passenabled: RelativeLayout
    lateinit var passdisabled: RelativeLayout

    /**
     * This callback is assigned to pendingPermissionCallback just before the POST_NOTIFICATIONS
     * request is launched from the settings dialog.
     */
    val permissionCallback = PermissionResultCallback(
        this,
        0
    )

    /**
     * The balance path's enabled flags are written both by the fundsLiveData and passesLiveData
     * observers and by loadBalanceSettings. updateSwitchViews reads whichever value was written
     * last.
     */
    var fundsEnabled = false
    var passesEnabled = false
    var autoTapSwitchOn = false
    /**
     * onCreate replaces this placeholder with the localized title. That title is returned by
     * getScreenName and used as the heading of the save confirmation message.
     */
    var screenTitle = "NotificationActivity"

    override fun getScreenName(): String {
        return screenTitle
    }

    override fun injectDependencies(systemComponent: SystemComponent) {
        systemComponent.plus(NotificationModule())
            .inject(this@NotificationActivity)
    }

    override fun getViewModel(): BaseViewModel? {
        return notificationViewModel
    }

    /**
     * Only the primary button is handled, and nothing happens when the session is not valid. If
     * the system allows notifications for the app, the click saves. If it does not, a dialog
     * offers to open settings or to go back to the stored state.
     */
    override fun onClick(v: View) {
        if (!isSessionValid()) return

        if (v.id == mNotifcationViewBinding.primaryButton.id) {
            // NotificationManagerCompat reports the system-level permission for this app, which
            // the user can turn off outside the app even while fourthSwitch is checked.
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                // The master toggle is sent only when it differs from the last observed value. For
                // example, observed true with the switch now off sends false; observed true with
                // the switch still on sends nothing.
                if(mNotifcationViewBinding.fourthSwitch.isChecked != notificationsEnabled){
                    notificationViewModel?.updateNotificationsEnabled(mNotifcationViewBinding.fourthSwitch.isChecked)
                }

                // The confirmation is shown before the saves start. saveSettings then opens its
                // own progress dialog.
                showMessage(
                    getString(R.string.alert_save_message),
                    screenTitle,
                    null
                )

                // When both flags are on, both writers run, the seek-bar values first. When
                // neither flag is on, only the master toggle above is saved.
                when {
                    Utility.isLegacyEnabled() && Utility.isBalanceEnabled() -> {
                        saveSeekBarValues()
                        saveSettings()
                    }
                    Utility.isLegacyEnabled() -> {
                        saveSeekBarValues()
                    }
                    Utility.isBalanceEnabled() -> {
                        saveSettings()
                    }
                }
            }
            else{
                // The dialog listener covers two outcomes. onConfirm puts the controls back to
                // their stored values, and onOpenSettings sends the user to enable notifications.
                val dialog = ConsumerAppDialog(this, object : ConsumerAppDialog.ConsumerAppDialogListener {
                    override fun onConfirm() {
                        // Restore toggle state on cancel
                        if (notificationsEnabled) mNotifcationViewBinding.fourthSwitch.isChecked = true else mNotifcationViewBinding.fourthSwitch.isChecked = false

                        // This reloads with the same flag branching as the settingsLiveData
                        // observer, so unsaved edits to the alert switches and seek bars are
                        // replaced by the stored values.
                        when {
                            Utility.isBalanceEnabled() && Utility.isLegacyEnabled() -> {
                                loadBalanceSettings()
                                updateSwitchViews()
                            }
                            Utility.isLegacyEnabled() -> {
                                loadLegacyBalanceSettings()
                                updateLegacySwitchViews()
                            }
                            Utility.isBalanceEnabled() -> {
                                loadBalanceSettings()
                                updateSwitchViews()
                            }
                        }

                        // The auto-tap and card switches are restored from the same preference
                        // keys that saveSettings writes. Unlike the loaders, this path can also
                        // uncheck them.
                        if(sharePreferences.getBoolean("gpaytravelautotapoff")) mNotifcationViewBinding.fifthSwitch.isChecked = true else mNotifcationViewBinding.fifthSwitch.isChecked = false

                        if(sharePreferences.getBoolean("gpaycardstatus"))mNotifcationViewBinding.headerSwitch.isChecked = true else mNotifcationViewBinding.headerSwitch.isChecked = false

                    }

                    override fun onOpenSettings() {

                        // On API 33 and above, the runtime POST_NOTIFICATIONS permission is
                        // requested, but only when it is not yet granted; if it is already
                        // granted, nothing is launched. Below API 33, the system's app
                        // notification settings screen is opened instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            pendingPermissionCallback = permissionCallback
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                                ContextCompat.checkSelfPermission(this@NotificationActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                        } else {
                            val intent = Intent()
                            // This action string is the value of
                            // Settings.ACTION_APP_NOTIFICATION_SETTINGS.
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

                            // The app_package and app_uid extras serve older settings screens.
                            // EXTRA_APP_PACKAGE, set next, is the key read on API 26 and above.
                            intent.putExtra("app_package", packageName)
                            intent.putExtra("app_uid", applicationInfo.uid)

                            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                            startActivity(intent)
                        }
                    }
                })
                getString(R.string.enable_now_button)?.let { dialog.titleText = it }
                getString(R.string.enable_notifications_in_settin_)?.let { dialog.messageText = it }
                getString(R.string.text_settings)?.let { dialog.positiveButtonText = it }
                getString(R.string.text_cancel)?.let { dialog.negativeButtonText = it }
                // With cancel disabled, back presses and outside touches do not close the dialog,
                // so the user has to pick one of its two buttons.
                dialog.setCancelable(false)
                dialog.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated without a parent and then set as the content view, so every
        // later view access goes through mNotifcationViewBinding.
        mNotifcationViewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_notifcation_view, null, false)
        setContentView(mNotifcationViewBinding.root)
        // The lateinit factory must already be injected here. The view model is scoped to this
        // activity, so it survives configuration changes.
        this.notificationViewModel =
            ViewModelProvider(this@NotificationActivity, factory).get(
                NotificationVM::class
            )
        // The user info is read once at creation. Later changes to
        // BaseApplication.instance.userInfoModelDO do not reach this screen.
        mUserInfoModelDO = BaseApplication.instance.userInfoModelDO
        if (mUserInfoModelDO.customer != null) {
            mUserInfoModelDO.customer
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        screenTitle = getString(R.string.notification_title)
        // The user info is passed to the view model only when an account with an accountId exists.
        // Otherwise its userInfo is left untouched.
        if (mUserInfoModelDO.account != null && mUserInfoModelDO.account.accountId != null) {
            notificationViewModel?.userInfo = mUserInfoModelDO
        }

        if (getSupportActionBar() != null) {
            val actionBar: ActionBar? = getSupportActionBar()
            actionBar?.v()
            actionBar?.s()
            actionBar?.y(R.drawable.ic_icon_close_24dp)
            actionBar?.x(getString(R.string.text_close))
        }
        setScreenTitle(getString(R.string.notification_title))
        if (getSupportActionBar() != null) {
            val actionBar: ActionBar? = getSupportActionBar()
            actionBar?.u(true)
            actionBar?.x(getString(R.string.close_content_description))
        }
        // These assignments must come before any call to updateSwitchViews or
        // updateLegacySwitchViews, which would otherwise hit uninitialized lateinit rows.
        lbenabled = mNotifcationViewBinding.secondRowContainer
        lbdisabled = mNotifcationViewBinding.firstRowContainer
        passenabled = mNotifcationViewBinding.optionRowTwo
        passdisabled = mNotifcationViewBinding.optionRowOne

        // enable/disable switch listeners for balance settings
        val balanceSwitchListener = CompoundButton.OnCheckedChangeListener { balanceSwitchEnableDisable, isChecked ->
            // based on state set content description for switch
            balanceSwitchEnableDisable.contentDescription = getString(
                if (isChecked) R.string.toggle_button_enable_content_description else R.string.toggle_button_disable_content_description
            )
        }

        //Attach it to the switches
        mNotifcationViewBinding.thirdSwitch.setOnCheckedChangeListener(balanceSwitchListener)

        // enable/disable switch listeners for Passes settings
        val passSwitchListener = CompoundButton.OnCheckedChangeListener { passSwitchEnableDisable, isChecked ->
            passSwitchEnableDisable.contentDescription = getString(
                if (isChecked) R.string.toggle_button_enable_content_description else R.string.toggle_button_disable_content_description
            )
        }

        // The listeners fire only on later check changes, so the initial descriptions are set near
        // the end of onCreate. A switch checked later by either updater refreshes its description
        // through these listeners.
        mNotifcationViewBinding.secondSwitch.setOnCheckedChangeListener(passSwitchListener);

        // The low-balance bar is zero-based: progress p shows the value p+1. For example, progress
        // 4 shows "5" in alert_on_value and as the content description. saveSettings later stores
        // (p+1)*100 for it.
        mNotifcationViewBinding.firstSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val progressValue: Int = progress
                try {
                    if (progressValue >= 0) {
                        seekBar.setProgress(progressValue)
                        mNotifcationViewBinding.summaryText.setText(
                            getString(
                                R.string.alert_on_value,
                                (progressValue + 1).toString()
                            )
                        )
                        seekBar.setContentDescription(
                            getString(
                                R.string.alert_on_value,
                                (progressValue + 1).toString()
                            )
                        )
                        // The bundle records the shown value under "LowBalanceNotice".
                        val firebaseAnalyticsKeyValue: Bundle = Bundle()
                        firebaseAnalyticsKeyValue.putString(
                            "LowBalanceNotice",
                            (progressValue + 1).toString()
                        )
                    }
                } catch (exception: Exception) {
                    exception.message
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // The expiry bar is also zero-based: progress p means p+1 days. A negative progress, or an
        // exception while setting it, returns before any text changes.
        mNotifcationViewBinding.secondSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val progressValue: Int = progress
                try {
                    if (progressValue >= 0) {
                        seekBar.setProgress(progressValue)
                    } else {
                        return
                    }
                } catch (exception: Exception) {
                    exception.message
                    return
                }
                val progressChanged = progressValue + 1
                try {
                    // The singular string is chosen for one day. For example, progress 0 gives 1
                    // and alert_on_day, while progress 6 gives 7 and alert_on_days.
                    if (progressChanged > 1) {
                        mNotifcationViewBinding.detailText
                            .setText(getString(R.string.alert_on_days, progressChanged.toString()))
                        seekBar.setContentDescription(
                            getString(
                                R.string.alert_on_days,
                                progressChanged.toString()
                            )
                        )
                    } else {
                        mNotifcationViewBinding.detailText
                            .setText(getString(R.string.alert_on_day, progressChanged.toString()))
                        seekBar.setContentDescription(
                            getString(
                                R.string.alert_on_day,
                                progressChanged.toString()
                            )
                        )
                    }
                    // The bundle records the day count under "DaysBeforeExpiry".
                    val firebaseAnalyticsKeyValue: Bundle = Bundle()
                    firebaseAnalyticsKeyValue.putString(
                        "DaysBeforeExpiry",
                        progressChanged.toString()
                    )
                } catch (exception: Exception) {
                    exception.message
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        // Section visibility comes from the account's media when it has any, and otherwise from
        // the customer's fare medias. With neither, the inflated visibility is kept.
        if (mUserInfoModelDO.account != null && mUserInfoModelDO.account.mediaInstances != null && !mUserInfoModelDO.account.mediaInstances.isEmpty()) {
            val mediaInstanceDOs: MutableList<MediaInstances> = mUserInfoModelDO.account.mediaInstances
            // The scan stops at the first mediaType containing "CRDNC". A mediaType containing
            // "OPENP" seen before it still sets hasOpenPayMedia, so for the list [OPENP, CRDNC]
            // both flags end up true.
            for (mediaInstanceDO in mediaInstanceDOs) {
                if (mediaInstanceDO.mediaType.contains("CRDNC")) {
                    hasCreditMedia = true
                    break
                } else if (mediaInstanceDO.mediaType.contains("OPENP")) {
                    hasOpenPayMedia = true
                }
            }
            // Credit media takes precedence and shows all five sections. Open-pay alone keeps only
            // the first section. If neither flag is set, nothing changes.
            if (hasCreditMedia) {
                mNotifcationViewBinding.fifthSectionLayout.setVisibility(View.VISIBLE)
                mNotifcationViewBinding.headerLayout.setVisibility(View.VISIBLE)
                mNotifcationViewBinding.thirdSectionLayout.setVisibility(View.VISIBLE)
                mNotifcationViewBinding.fourthSectionLayout.setVisibility(View.VISIBLE)
                mNotifcationViewBinding.firstSectionLayout.setVisibility(View.VISIBLE)
            } else if (hasOpenPayMedia) {
                mNotifcationViewBinding.fifthSectionLayout.setVisibility(View.GONE)
                mNotifcationViewBinding.headerLayout.setVisibility(View.GONE)
                mNotifcationViewBinding.thirdSectionLayout.setVisibility(View.GONE)
                mNotifcationViewBinding.fourthSectionLayout.setVisibility(View.GONE)
                mNotifcationViewBinding.firstSectionLayout.setVisibility(View.VISIBLE)
            }
        } else if (mUserInfoModelDO.customer!= null && mUserInfoModelDO.customer.fareMedias != null && !mUserInfoModelDO.customer.fareMedias.isEmpty()) {
            mNotifcationViewBinding.fifthSectionLayout.visibility = View.GONE
            mNotifcationViewBinding.headerLayout.visibility = View.GONE
            mNotifcationViewBinding.dividerView.visibility = View.GONE
            mNotifcationViewBinding.thirdSectionLayout.visibility = View.VISIBLE
            mNotifcationViewBinding.fourthSectionLayout.visibility = View.VISIBLE
            mNotifcationViewBinding.firstSectionLayout.visibility = View.VISIBLE
        }
        // The fetch starts before the observers attach. LiveData still delivers a value already
        // set once each observer becomes active, so that value is not lost.
        notificationViewModel?.fetchSettings()
        // The observer sets both the switch and the baseline that onClick compares against.
        notificationViewModel?.notificationsLiveData?.observe(this@NotificationActivity) { isEnabled ->
            mNotifcationViewBinding.fourthSwitch.setChecked(isEnabled)
            notificationsEnabled = isEnabled
        }

        // These observers only cache flags and do not touch any views. The screen reflects them at
        // the next load and update pass, or, for the card, e-purse, pass and auto-tap flags, they
        // are overwritten by saveSettings.
        notificationViewModel?.fundsLiveData?.observe(this@NotificationActivity, { isFundsEnabled ->
            fundsEnabled = isFundsEnabled
        })

        notificationViewModel?.passLiveData?.observe(this@NotificationActivity, { isPassEnabled ->
            passSwitchOn = isPassEnabled
        })

        notificationViewModel?.cardLiveData?.observe(this@NotificationActivity, { isFundsEnabled ->
            cardSwitchOn = isFundsEnabled
        })

        notificationViewModel?.epurseLiveData?.observe(this@NotificationActivity, { isFundsEnabled ->
            epurseSwitchOn = isFundsEnabled
        })

        notificationViewModel?.autoTapLiveData?.observe(this@NotificationActivity, { isFundsEnabled ->
            autoTapSwitchOn = isFundsEnabled
        })

        notificationViewModel?.passesLiveData?.observe(this@NotificationActivity, { isPassesEnabled ->
            passesEnabled = isPassesEnabled
        })

        notificationViewModel?.balanceLiveData?.observe(this@NotificationActivity, { isBalanceEnabled ->

        })
        // Show the stored alert settings once they are available
        notificationViewModel?.settingsLiveData?.observe(this@NotificationActivity) {
            // The balance path wins whenever the balance flag is on, even if the legacy flag is
            // also on. With neither flag on, nothing is loaded from preferences.
            when {
                Utility.isBalanceEnabled() && Utility.isLegacyEnabled() -> {
                    loadBalanceSettings()
                    updateSwitchViews()
                }
                Utility.isLegacyEnabled() -> {
                    loadLegacyBalanceSettings()
                    updateLegacySwitchViews()
                }
                Utility.isBalanceEnabled() -> {
                    loadBalanceSettings()
                    updateSwitchViews()
                }
            }
        }
        // The click listener is attached after the observers, so a save cannot start before the
        // settings observers exist.
        mNotifcationViewBinding.primaryButton.setOnClickListener(this)
        notificationViewModel?.refreshAccountData()

        //Content description
        val enable = resources.getString(R.string.toggle_button_enable_content_description)
        val disable = resources.getString(R.string.toggle_button_disable_content_description)

        // The descriptions set here reflect the inflated checked state, because the load has not
        // run at this point.
        if (mNotifcationViewBinding.thirdSwitch.isChecked){
            mNotifcationViewBinding.thirdSwitch.contentDescription = enable
        }
        else{
            mNotifcationViewBinding.thirdSwitch.contentDescription = disable
        }

        if (mNotifcationViewBinding.secondSwitch.isChecked){
            mNotifcationViewBinding.secondSwitch.contentDescription = enable
        }else{
            mNotifcationViewBinding.secondSwitch.contentDescription = disable
        }

        //Enable edge to edge behaviour
        applyEdgeToEdge(mNotifcationViewBinding.root, window)

    }

    /**
     * The current controls are copied into the card, e-purse, auto-tap and pass fields, then
     * written to preferences, and saveAlerts runs last, after every key is written.
     */
    fun saveSettings() {
        showProgressDialog()

        val fifth = mNotifcationViewBinding.fifthSwitch.isChecked
        cardSwitchOn = mNotifcationViewBinding.headerSwitch.isChecked
        epurseSwitchOn = mNotifcationViewBinding.thirdSwitch.isChecked
        autoTapSwitchOn = fifth
        mNotifcationViewBinding.fifthSwitch.isChecked
        val header = mNotifcationViewBinding.headerSwitch.isChecked
        val footer = mNotifcationViewBinding.fourthSwitch.isChecked
        // The balance threshold is stored as (progress+1)*100. For example, progress 4 gives 500,
        // which loadBalanceSettings turns back into 5 and progress 4.
        val int1 = (mNotifcationViewBinding.firstSeekBar.progress+1)*100
        passSwitchOn = mNotifcationViewBinding.secondSwitch.isChecked
        // The day threshold is stored as progress+1 in string form. For example, progress 6 gives
        // "7".
        val int2 = (mNotifcationViewBinding.secondSeekBar.progress+1).toString()

        if (autoTapSwitchOn) {
            sharePreferences.putBoolean("gpaytravelautotapoff", true)
        } else {
            sharePreferences.putBoolean("gpaytravelautotapoff", false)
        }
        if (cardSwitchOn) {
            sharePreferences.putBoolean("gpaycardstatus", true)
        } else {
            sharePreferences.putBoolean("gpaycardstatus", false)
        }
        // A threshold is written only while its switch is on. Turning a switch off leaves the
        // previously stored threshold in place.
        if (epurseSwitchOn) {
            sharePreferences.putBoolean("gpayepurse", true)
            sharePreferences.putString("gpayepursebal", int1.toString())
        } else {
            sharePreferences.putBoolean("gpayepurse", false)
        }
        if (passSwitchOn) {
            sharePreferences.putBoolean("gpaypass", true)
            sharePreferences.putString("gpaypassbal", int2)
        } else {
            sharePreferences.putBoolean("gpaypass", false)
        }
        notificationViewModel?.saveAlerts()
    }

    /**
     * Unlike saveSettings, this passes the zero-based seek-bar progress unchanged. For example, a
     * bar showing "5" sends 4, and one showing 7 days sends 6.
     */
    fun saveSeekBarValues() {
        val balanceAlerts = mNotifcationViewBinding.thirdSwitch.isChecked
        val expiringPasses = mNotifcationViewBinding.secondSwitch.isChecked
        val lowBalanceThreshold = mNotifcationViewBinding.firstSeekBar.progress
        val daysBeforeExpiry = mNotifcationViewBinding.secondSeekBar.progress

            notificationViewModel?.updateAlertSettings(
                lowBalanceThreshold, daysBeforeExpiry,
                balanceAlerts, expiringPasses
            )

    }

    /**
     * When neither flag is set, both "enabled" rows are shown and both "disabled" rows hidden.
     * Otherwise each flag that is set swaps its own pair and checks its switch.
     */
    fun updateSwitchViews() {
        if(!fundsEnabled && !passesEnabled){
            lbenabled.visibility = View.VISIBLE
            passenabled.visibility = View.VISIBLE
            lbdisabled.visibility = View.GONE
            passdisabled.visibility = View.GONE
        }
        else{
            // A flag that is false in this branch leaves its rows and switch as they were. For
            // example, fundsEnabled true with passesEnabled false changes only the balance rows.
            // Switches are only ever checked here, never unchecked.
            if (fundsEnabled){
                lbdisabled.visibility = View.VISIBLE
                lbenabled.visibility = View.GONE
                mNotifcationViewBinding.thirdSwitch.isChecked = true
            }
            if (passesEnabled){
                passdisabled.visibility = View.VISIBLE
                passenabled.visibility = View.GONE
                mNotifcationViewBinding.secondSwitch.isChecked = true
            }
        }
    }

    /**
     * When any of the four gpay flags is stored, each alert is restored from its own saved value.
     * When none is stored, the enabled flags and threshold texts under the gpayenabled and
     * gpay*text keys are used instead.
     */
    fun loadBalanceSettings() {

        val sharedPref: AppSharePreferences = sharePreferences

        // if any alert was saved, restore the saved values, otherwise show the enabled flags and thresholds
        if ((sharedPref.getBoolean("gpayepurse") || sharedPref.getBoolean("gpaypass") || sharedPref.getBoolean("gpaytravelautotapoff") || sharedPref.getBoolean("gpaycardstatus"))) {
            if (sharedPref.getBoolean("gpayepurse")) {
                fundsEnabled = true
                var balanceValue = sharedPref.getString("gpayepursebal")
                if (balanceValue != null && balanceValue.isNotEmpty()) {
                    // Only the part before the first dot is kept. For example, "500.00" becomes
                    // "500", which divides by 100 to give amount 5.
                    val split = balanceValue.split("\\.".toRegex())
                    val split2: List<String> = split.dropLastWhile { it.isEmpty() }
                    val amount: Int = Util.parseWholeNumber(split2.get(0)) / 100
                    // The first $ is a literal and the second starts the template, so 5 becomes
                    // "$5". This branch shows the bare amount rather than the alert_on_value text.
                    balanceValue = "$$amount"
                    mNotifcationViewBinding.summaryText.setText(balanceValue)
                    mNotifcationViewBinding.firstSeekBar.setProgress(amount - 1)
                    // The stored seek-bar value is 0 for an amount of 1 and the amount itself
                    // otherwise. For example, 5 stores 5.
                    if (amount == 1) {
                        sharedPref.putInt(0, "gpayseekbarvalue")
                    } else {
                        sharedPref.putInt( amount, "gpayseekbarvalue")
                    }
                }
            } else {
                // When the e-purse flag is off, the balance state falls back to the enabled flag
                // and the threshold text. For example, the text "5" shows alert_on_value with "5"
                // and sets progress 4.
                fundsEnabled = sharePreferences.getBoolean("gpayenabledfunds")
                if (sharePreferences.getString("gpaylowbalancetext") != null) {
                    val balanceValue = sharePreferences.getString("gpaylowbalancetext")
                    if (balanceValue != null && balanceValue.isNotEmpty()) {
                        mNotifcationViewBinding.summaryText.setText(getString(R.string.alert_on_value, balanceValue))
                        val progress:Int = Util.parseWholeNumber(balanceValue) - 1
                        mNotifcationViewBinding.firstSeekBar.setProgress(progress)
                    }
                }
            }
            // Day values are stored unscaled. For example, "7" shows alert_on_days, sets progress
            // 6 and stores 7 under gpayseekbarvalue_pass, while "1" shows alert_on_day and stores
            // 0.
            if (sharedPref.getBoolean("gpaypass")) {
                passesEnabled = true
                var daysValue: String? = sharedPref.getString("gpaypassbal")
            if (daysValue != null && daysValue.isNotEmpty()) {
                    val split = daysValue.split("\\.".toRegex())
                    val splitText : List<String> = split.dropLastWhile { it.isEmpty() }
                    val days: Int = Util.parseWholeNumber(splitText[0])
                    if (days > 1) {
                        mNotifcationViewBinding.detailText
                            .setText(getString(R.string.alert_on_days, days.toString()))
                    } else {
                        mNotifcationViewBinding.detailText
                            .setText(getString(R.string.alert_on_day, days.toString()))
                    }
                    mNotifcationViewBinding.secondSeekBar.setProgress(days - 1)
                    if (days == 1) {
                        sharedPref.putInt(0, "gpayseekbarvalue_pass")
                    } else {
                        sharedPref.putInt(
                            days,
                            "gpayseekbarvalue_pass"
                        )
                    }
                }
            } else {
                // When the pass flag is off, the pass state falls back to the enabled flag and the
                // threshold text, mirroring the balance fallback above.
                passesEnabled = sharePreferences.getBoolean("gpayenabledpass")
                if (sharePreferences.getString("gpaypassthresholdtext") != null) {
                    val numberOfDays = sharePreferences.getString("gpaypassthresholdtext")
                if (numberOfDays != null && numberOfDays.isNotEmpty()) {
                        val numberOfDays: Int = Util.parseWholeNumber(sharePreferences.getString("gpaypassthresholdtext"))
                        if (numberOfDays > 1) {
                            mNotifcationViewBinding.detailText
                                .setText(getString(R.string.alert_on_days, numberOfDays.toString()))
                        } else {
                            mNotifcationViewBinding.detailText
                                .setText(getString(R.string.alert_on_day, numberOfDays.toString()))
                        }
                        mNotifcationViewBinding.secondSeekBar.setProgress(numberOfDays - 1)
                    }
                }
            }
            // These two switches can only be checked here, never unchecked, so a switch already on
            // stays on even when its key is false.
            if (sharedPref.getBoolean("gpaytravelautotapoff")) {
                mNotifcationViewBinding.fifthSwitch.isChecked = true
            }

            if (sharedPref.getBoolean("gpaycardstatus")) {
                mNotifcationViewBinding.headerSwitch.isChecked = true
            }
        } else{
            // Nothing was saved yet, so both enabled flags come from the fallback keys, and the
            // auto-tap and card switches keep their current state.
            fundsEnabled = sharePreferences.getBoolean("gpayenabledfunds")
            passesEnabled = sharePreferences.getBoolean("gpayenabledpass")
            if (sharePreferences.getString("gpaylowbalancetext") != null) {
                val balanceValue = sharePreferences.getString("gpaylowbalancetext")
                if (balanceValue != null && balanceValue.isNotEmpty()) {
                    mNotifcationViewBinding.summaryText.setText(getString(R.string.alert_on_value, balanceValue))
                    val progress:Int = Util.parseWholeNumber(balanceValue) - 1
                    mNotifcationViewBinding.firstSeekBar.setProgress(progress)
                }
            }
            if (sharePreferences.getString("gpaypassthresholdtext") != null) {
                val numberOfDays = sharePreferences.getString("gpaypassthresholdtext")
                if (numberOfDays != null && numberOfDays.isNotEmpty()) {
                    val numberOfDays: Int = Util.parseWholeNumber(sharePreferences.getString("gpaypassthresholdtext"))
                    if (numberOfDays > 1) {
                        mNotifcationViewBinding.detailText
                            .setText(getString(R.string.alert_on_days, numberOfDays.toString()))
                    } else {
                        mNotifcationViewBinding.detailText
                            .setText(getString(R.string.alert_on_day, numberOfDays.toString()))
                    }
                    mNotifcationViewBinding.secondSeekBar.setProgress(numberOfDays - 1)
                }
            }
        }
    }

    /**
     * This follows the same structure as loadBalanceSettings but uses the legacy keys and the
     * legacy flags. The balance threshold is stored unscaled here and also sets content
     * descriptions.
     */
    fun loadLegacyBalanceSettings() {
        val sharedPref: AppSharePreferences = sharePreferences
        if ((sharedPref.getBoolean("epurse") || sharedPref.getBoolean("pass"))) {
            if (sharedPref.getBoolean("epurse")) {
                fundsEnabledFlag = true
                var balanceValue: String? = sharedPref.getString("epusebal")

                if (balanceValue != null && balanceValue.isNotEmpty()) {
                    // Only the part before the first dot is kept. For example, "5.00" becomes "5",
                    // which shows alert_on_value with "5" and sets progress 4.
                    var split = balanceValue.split("\\.".toRegex())
                    val split2: List<String> = split.dropLastWhile { it.isEmpty() }
                    balanceValue = split2.get(0)
                    mNotifcationViewBinding.summaryText.setText(getString(R.string.alert_on_value, balanceValue))
                    mNotifcationViewBinding.summaryText
                        .setContentDescription(getString(R.string.alert_on_value, balanceValue))
                    val fundsValue: Int = Util.parseWholeNumber(balanceValue)
                    mNotifcationViewBinding.firstSeekBar.setProgress(fundsValue - 1)
                    // The stored seek-bar value is 0 for a threshold of 1 and the threshold itself
                    // otherwise.
                    if (fundsValue == 1) {
                        sharedPref.putInt(0, "seekBarValue")
                    } else {
                        sharedPref.putInt(
                            fundsValue,
                            "seekBarValue"
                        )
                    }
                }
            } else {
                // When the epurse flag is off, the legacy balance state falls back to the enabled
                // flag and the threshold text.
                fundsEnabledFlag = sharePreferences.getBoolean("enabledfunds")
                if (sharePreferences.getString("lowbalancetexts") != null) {
                    val balanceValue = sharePreferences.getString("lowbalancetexts")
                    if (balanceValue != null && balanceValue.isNotEmpty()) {
                        mNotifcationViewBinding.summaryText.setText(getString(R.string.alert_on_value, balanceValue))
                        mNotifcationViewBinding.summaryText
                            .setContentDescription(getString(R.string.alert_on_value, balanceValue))
                        val progress = Util.parseWholeNumber(balanceValue) - 1
                        mNotifcationViewBinding.firstSeekBar.progress = progress
                    }
                }
            }
            // The day handling matches the balance path. For example, 3 days shows alert_on_days,
            // sets progress 2 and stores 3 under seekBarValuePass.
            if (sharedPref.getBoolean("pass")) {
                passEnabledFlag = true
                var daysValue: String? = sharedPref.getString(" passbal")
            if (daysValue != null && daysValue.isNotEmpty()) {
                    val split = daysValue.split("\\.".toRegex())
                    val split2: List<String> = split.dropLastWhile { it.isEmpty() }
                    daysValue = split2.get(0)
                    val days: Int = Util.parseWholeNumber(daysValue)
                    if (days > 1) {
                        mNotifcationViewBinding.detailText
                            .setText(getString(R.string.alert_on_days, days.toString()))
                        mNotifcationViewBinding.detailText
                            .setContentDescription(getString(R.string.alert_on_days, days.toString()))
                    } else {
                        mNotifcationViewBinding.detailText
                            .setText(getString(R.string.alert_on_day, days.toString()))
                        mNotifcationViewBinding.detailText
                            .setContentDescription(getString(R.string.alert_on_day, days.toString()))
                    }
                    mNotifcationViewBinding.secondSeekBar.setProgress(days - 1)
                    if (days == 1) {
                        sharedPref.putInt(0, "seekBarValuePass")
                    } else {
                        sharedPref.putInt(
                            days,
                            "seekBarValuePass"
                        )
                    }
                }
            } else {
                // When the pass flag is off, the legacy pass state falls back to the enabled flag
                // and the threshold text, setting the text and its content description together.
                passEnabledFlag = sharePreferences.getBoolean("enabledpass")
                if (sharePreferences.getString("passthresholdtext") != null) {
                    val numberOfDays = sharePreferences.getString("passthresholdtext")
                    if (numberOfDays != null && numberOfDays.isNotEmpty()) {
                        val numberOfDays: Int =
                            Util.parseWholeNumber(sharePreferences.getString("passthresholdtext"))
                        if (numberOfDays > 1) {
                            mNotifcationViewBinding.detailText
                                .setText(getString(R.string.alert_on_days, numberOfDays.toString()))
                            mNotifcationViewBinding.detailText
                                .setContentDescription(
                                    getString(
                                        R.string.alert_on_days,
                                        numberOfDays.toString()
                                    )
                                )
                        } else {
                            mNotifcationViewBinding.detailText
                                .setText(getString(R.string.alert_on_day, numberOfDays.toString()))
                            mNotifcationViewBinding.detailText.contentDescription =
                                getString(R.string.alert_on_day, numberOfDays.toString())
                        }
                        mNotifcationViewBinding.secondSeekBar.setProgress(numberOfDays - 1)
                    }
                }
            }
        } else{
            // Nothing was saved under the legacy keys, so both flags and both thresholds come from
            // the fallback keys.
            fundsEnabledFlag = sharePreferences.getBoolean("enabledfunds")
            passEnabledFlag = sharePreferences.getBoolean("enabledpass")
            if (sharePreferences.getString("lowbalancetexts") != null) {
                val balanceValue = sharePreferences.getString("lowbalancetexts")
                if (balanceValue != null && balanceValue.isNotEmpty()) {
                    mNotifcationViewBinding.summaryText.setText(getString(R.string.alert_on_value, balanceValue))
                    mNotifcationViewBinding.summaryText
                        .setContentDescription(getString(R.string.alert_on_value, balanceValue))
                    val progress = Util.parseWholeNumber(balanceValue) - 1
                    mNotifcationViewBinding.firstSeekBar.progress = progress
                }
            }
            if (sharePreferences.getString("passthresholdtext") != null) {
                val numberOfDays = sharePreferences.getString("passthresholdtext")
                if (numberOfDays != null && numberOfDays.isNotEmpty()) {
                    val numberOfDays: Int =
                        Util.parseWholeNumber(sharePreferences.getString("passthresholdtext"))
                    if (numberOfDays > 1) {
                        mNotifcationViewBinding.detailText
                            .setText(getString(R.string.alert_on_days, numberOfDays.toString()))
                        mNotifcationViewBinding.detailText
                            .setContentDescription(
                                getString(
                                    R.string.alert_on_days,
                                    numberOfDays.toString()
                                )
                            )
                    } else {
                        mNotifcationViewBinding.detailText
                            .setText(getString(R.string.alert_on_day, numberOfDays.toString()))
                        mNotifcationViewBinding.detailText.contentDescription =
                            getString(R.string.alert_on_day, numberOfDays.toString())
                    }
                    mNotifcationViewBinding.secondSeekBar.setProgress(numberOfDays - 1)
                }
            }
        }
    }

    /**
     * This is the same row logic as updateSwitchViews, driven by the legacy flags, which only
     * loadLegacyBalanceSettings sets.
     */
    fun updateLegacySwitchViews() {
        if(!fundsEnabledFlag && !passEnabledFlag){
            lbenabled.visibility = View.VISIBLE
            passenabled.visibility = View.VISIBLE
            lbdisabled.visibility = View.GONE
            passdisabled.visibility = View.GONE
        }
        else{
            if (fundsEnabledFlag){
                lbdisabled.visibility = View.VISIBLE
                lbenabled.visibility = View.GONE
                mNotifcationViewBinding.thirdSwitch.isChecked = true
            }
            if (passEnabledFlag){
                passdisabled.visibility = View.VISIBLE
                passenabled.visibility = View.GONE
                mNotifcationViewBinding.secondSwitch.isChecked = true
            }
        }
    }

}
