/*
 * Shows five notification switches and keeps their on/off state in shared preferences under fixed
 * boolean keys. onCreate restores the switches from those keys, and tapping the settings button
 * writes them back. The injected factory and preferences must be in place before onCreate uses
 * them, and binding and viewModel must be set there before onClick runs. The settings tap opens
 * the system details page for this app, stores every switch, then asks NotificationVM to
 * loadHubDestination. Four view model streams are each observed by a
 * NotificationCreditCardObserver.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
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
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotificationCreditCardBinding
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.notification.di.NotificationMenuModule
import com.fenlenor.presto.android.consumerapp.notification.viewmodel.NotificationVM
import javax.inject.Inject

@Suppress("KotlinDeprecation")
open class NotificationCreditCardActivity : AppBaseActivity(), View.OnClickListener {

    /**
     * Builds the NotificationVM in onCreate, so injection must complete before then.
     */
    @Inject
    lateinit var viewModelFactory35: ViewModelFactory
    /**
     * Stores the five switch flags. The keys written in onClick must match the ones read in
     * onCreate, or the saved state is lost.
     */
    @Inject
    lateinit var sharedPreferences8: AppSharePreferences
    /**
     * These five fields only receive the switch states copied in onClick. onCreate restores the
     * switches from preferences, not from these fields.
     */
    var lowBalanceChecked: Boolean = false
    var travelTapOffChecked: Boolean = false
    var cardStatusChecked: Boolean = false
    var missedTapOffChecked: Boolean = false
    var cardVerificationChecked: Boolean = false
    /**
     * Set only when the launching intent carries an "accountID" extra. When it is non-null, the
     * settings tap also runs the base back-press handling first.
     */
    var accountId: String? = null

    companion object {
        const val NO_FLAGS2 = 0
    }

    final override fun injectComponent(systemComponent: SystemComponent) {
        systemComponent.createNotificationMenuComponent(NotificationMenuModule())
            .injectNotificationCreditCardActivity(this)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.go_to_settings -> {
                    // The branch does not stop here: settings are still launched and the flags are
                    // still saved afterwards.
                    if (accountId != null) {
                        super.onBackPressed()
                    }
                    // The "package:" URI targets this app's own details page, and
                    // FLAG_ACTIVITY_NEW_TASK starts it in a separate task.
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    // Each switch maps to a field and a key: inspectionFareSwitch to
                    // opentravelautotapoff, cardBlockedSwitch to opencardstatus,
                    // missedtapoffSwitch to openmissedtapoff, unpaidSwitch (lowBalanceChecked) to
                    // opendebitstatus, and cardVerifySwitch to opencardverification.
                    travelTapOffChecked = binding.inspectionFareSwitch.isChecked
                    cardStatusChecked = binding.cardBlockedSwitch.isChecked
                    missedTapOffChecked = binding.missedtapoffSwitch.isChecked
                    lowBalanceChecked = binding.unpaidSwitch.isChecked
                    cardVerificationChecked = binding.cardVerifySwitch.isChecked
                    // Both branches write a value, so a switch turned off overwrites an earlier
                    // true. For example, with unpaidSwitch off, opendebitstatus becomes false and
                    // the next onCreate leaves that switch unchanged.
                    if (lowBalanceChecked) {
                        sharedPreferences8.putBoolean("opendebitstatus", true)
                    } else {
                        sharedPreferences8.putBoolean("opendebitstatus", false)
                    }
                    if (travelTapOffChecked) {
                        sharedPreferences8.putBoolean("opentravelautotapoff", true)
                    } else {
                        sharedPreferences8.putBoolean("opentravelautotapoff", false)
                    }
                    if (cardStatusChecked) {
                        sharedPreferences8.putBoolean("opencardstatus", true)
                    } else {
                        sharedPreferences8.putBoolean("opencardstatus", false)
                    }
                    if (missedTapOffChecked) {
                        sharedPreferences8.putBoolean("openmissedtapoff", true)
                    } else {
                        sharedPreferences8.putBoolean("openmissedtapoff", false)
                    }
                    if (cardVerificationChecked) {
                        sharedPreferences8.putBoolean("opencardverification", true)
                    } else {
                        sharedPreferences8.putBoolean("opencardverification", false)
                    }
                    // Runs after all five flags are stored. Its results reach the activity through
                    // the LiveData observed in onCreate.
                    viewModel.loadHubDestination()
                }
            }
        }
    }

    /**
     * Assigned in onCreate; calling getViewModel before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: NotificationVM

    final override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    lateinit var binding: ActivityNotificationCreditCardBinding

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and not attached; its root then becomes the
        // content view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_notification_credit_card, null, false)
        setContentView(binding.root)
        // Using this activity as the owner returns the same NotificationVM instance across
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory35).get(NotificationVM::class.java)
        setActionBarTitle(getString(R.string.notification_credit_card_title))
        screenName = getString(R.string.notification_credit_card_title)
        if (getSupportActionBar() != null)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The accountID extra is read only when both the intent and its extras exist.
        if (intent != null && intent.extras != null) {
            if (intent.hasExtra("accountID")) {
                accountId = intent.extras!!.getString("accountID")
            }
        }
        if (intent != null) {
            var customerObj = intent.getSerializableExtra("CustomerObj") as Customer?
            customerObj?.id
        }
        // User info is handed to the view model before any observer is attached.
        val userInfoModelDO = (BaseApplication.getAppContext()).userInfoModelDO
        viewModel.userInfo = userInfoModelDO
        // Restoring only ever turns switches on. A flag that is false or missing leaves the switch
        // in the state the layout gives it.
        if (sharedPreferences8.getBoolean("opentravelautotapoff")) {
            binding.inspectionFareSwitch.isChecked = true
        }
        if (sharedPreferences8.getBoolean("openmissedtapoff")) {
            binding.missedtapoffSwitch.isChecked = true
        }
        if (sharedPreferences8.getBoolean("opencardstatus")) {
            binding.cardBlockedSwitch.isChecked = true
        }
        if (sharedPreferences8.getBoolean("opendebitstatus")) {
            binding.unpaidSwitch.isChecked = true
        }
        if (sharedPreferences8.getBoolean("opencardverification")) {
            binding.cardVerifySwitch.isChecked = true
        }
        binding.goToSettings.setOnClickListener(this)
        // Each stream gets its own observer, built with this activity and a distinct integer from
        // 0 to 3. Because the activity is the lifecycle owner, updates arrive only while it is
        // started, and the observers are removed when it is destroyed.
        viewModel.consentView.observe(this, NotificationCreditCardObserver(this, 0));
        viewModel.deleteStatusView.observe(this, NotificationCreditCardObserver(this, 1));
        viewModel.getLoaderStatusView().observe(this, NotificationCreditCardObserver(this, 2));
        viewModel.casView.observe(this, NotificationCreditCardObserver(this, 3));
    }


}
