/*
 * Shows the notification settings for a card's low balance alert and pass expiry reminder, and
 * sends the chosen settings to the view model. onCreate first restores each switch, threshold
 * label and seek bar from shared preferences, preferring the current balance and pass values when
 * the "epurse" or "pass" flags are set. It then attaches the switch and seek bar listeners and
 * observes the view model's LiveData. The apply button goes through onClick, which first checks
 * that the system allows this app's notifications. If they are blocked, it asks for the permission
 * or opens the settings screen instead of saving.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.casl.model.GetConsentResponseModel
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppConstants
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotificationPrestoCardBinding
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.notification.di.NotificationMenuModule
import com.fenlenor.presto.android.consumerapp.notification.viewmodel.NotificationVM
import javax.inject.Inject

/**
 * Handles the apply button click itself and gets its dependencies through injectComponent.
 */
class NotificationPrestoCardActivity : AppBaseActivity(), View.OnClickListener{

    lateinit var binding: ActivityNotificationPrestoCardBinding
    /**
     * Stays null until onCreate creates it through ViewModelProvider, so the !! uses in observers
     * and onClick depend on onCreate having run.
     */
    private  var viewModel: NotificationVM? = null
    /**
     * Handed to runtimePermissionContract just before the POST_NOTIFICATIONS request in onClick.
     */
    private val permissionLauncher = NotificationPrestoCardPermissionListener(this)


    /**
     * Both flags are decided once in onCreate from preferences and only choose which layouts are
     * shown and which switches start checked.
     */
    private var fundsEnabled = false
    private var passEnabled = false
    /**
     * The four layouts come from findViewById and are toggled in pairs. An enabled feature shows
     * its "disabled" layout and hides its "enabled" one.
     */
    @JvmField var passDisabledLayout: RelativeLayout? = null
    @JvmField var passEnabledLayout: RelativeLayout? = null
    @JvmField var enabledLayout: RelativeLayout? = null
    @JvmField var disabledLayout: RelativeLayout? = null
    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Returns null to the base class if called before onCreate has created the view model.
     */
    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun injectComponent(component: SystemComponent) {
        // Builds the notification menu component with a fresh NotificationMenuModule and injects
        // this activity through it.
        component.createNotificationMenuComponent(NotificationMenuModule()).injectNotificationPrestoCardActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and then set as the content view, so the findViewById calls
        // below can find views inside this layout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_notification_presto_card,null,false)
        setContentView(binding.root)

        // Throws if viewModelFactory is still null at this point.
        viewModel = ViewModelProvider(this,
                                      viewModelFactory!!).get(NotificationVM::class.java)

        setActionBarTitle(getString(R.string.notification_presto_card_title))

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        enabledLayout= findViewById(R.id.rlenabled)
        disabledLayout = findViewById(R.id.rldisabled)
        passDisabledLayout = findViewById(R.id.rlpassdisabled)
        passEnabledLayout = findViewById(R.id.rlpassenabled)

        screenName = getString(R.string.notification_presto_card_title)

        // Gives the view model the current user info before any request is made.
        viewModel!!.userInfo = BaseApplication.getAppContext().userInfoModelDO
        // Must be assigned before the restore logic below, which dereferences sharedPreferences
        // with !!.
        sharedPreferences = AppSharePreferences.getInstance(this)

         val customerObj = intent?.getSerializableExtra(
            "CustomerObj") as Customer?
        val customerId = customerObj?.id ?:0

        // If either live-data flag is set, each section restores from the current balance or pass
        // value when its own flag is set. Otherwise it restores from its saved threshold. With
        // neither flag set, the else branch restores both thresholds.
        if (sharedPreferences!!.getBoolean("epurse")||sharedPreferences!!.getBoolean("pass")) {

            if (sharedPreferences!!.getBoolean("epurse")) {
                fundsEnabled = true

                val ePurses: String? = sharedPreferences!!.getString("epusebal")
                if (ePurses?.isNotEmpty() == true) {
                    // Only the part before the first dot is used, so a stored "12.50" displays as
                    // 12.
                    binding.dollar1.text = getString(R.string.currency_formater_without_Sup,ePurses.split("\\.".toRegex()).toTypedArray()[0])
                    val notifyBalance: Int = Util.parseCentsInt(ePurses.split("\\.".toRegex()).toTypedArray()[0])
                    // Seek bar progress is zero-based and the listeners display progress + 1. A
                    // parsed value of 12 becomes progress 11 and shows as 12.
                    binding.seekBar.progress = notifyBalance - 1

                        // putInt takes the value first and the key second. A value of 1 is stored
                        // as 0, and any other value is stored unchanged.
                        if (notifyBalance == 1)
                            sharedPreferences!!.putInt(0, "seekBarValue")
                        else
                            sharedPreferences!!.putInt(notifyBalance, "seekBarValue")


                }

            }
            else {
                // Without a live balance, the switch state and label come from the previously
                // saved "enabledfunds" and "lowbalancetexts" values.
                fundsEnabled = sharedPreferences!!.getBoolean("enabledfunds")
                if (sharedPreferences!!.getString("lowbalancetexts")?.isNotEmpty() == true) {
                    binding.dollar1.text = getString(R.string.currency_formater_without_Sup,sharedPreferences!!.getString("lowbalancetexts"))
                    binding.seekBar.progress =
                        Util.parseCentsInt(sharedPreferences!!.getString("lowbalancetexts")) - 1

                }

            }
            if (sharedPreferences!!.getBoolean("pass")) {
                passEnabled = true

                val passInfo: String? = sharedPreferences!!.getString(" passbal")
                // Skips the pass restore when the stored value is null or empty, leaving seekBar1
                // at its layout default.
                if (passInfo!=null&& passInfo.isNotEmpty() == true) {
                    val daysVal: Int = Util.parseCentsInt(passInfo.split("\\.".toRegex()).toTypedArray()[0])
                    // Chooses the plural days string above 1 and the singular one otherwise, for
                    // both the text and its accessibility description.
                    if (daysVal > 1) {
                        binding.dollar2.text = getString(R.string.days_formater_without_Sup,daysVal.toString())
                        binding.dollar2.contentDescription = (getString(R.string.days_formater_without_Sup,daysVal.toString()))
                    } else {
                        binding.dollar2.text = getString(R.string.day_formater_without_Sup,daysVal.toString())
                        binding.dollar2.contentDescription = (getString(R.string.day_formater_without_Sup,daysVal.toString()))

                    }
                    // Same zero-based offset as the balance bar: 5 days becomes progress 4.
                    binding.seekBar1.progress = daysVal - 1

                    // Mirrors the balance case: a pass value of 1 is saved as 0 under
                    // "seekBarValuePass".
                    if (daysVal == 1)
                        sharedPreferences!!.putInt(0, "seekBarValuePass")
                    else
                        sharedPreferences!!.putInt(daysVal, "seekBarValuePass")

                }

            }
            else {
                passEnabled = sharedPreferences!!.getBoolean("enabledpass")
                if (sharedPreferences!!.getString("passthresholdtext")?.isNotEmpty() == true) {
                    // The saved threshold text is parsed whole, with no split on a dot.
                    val daysValue: Int = Util.parseCentsInt(
                        sharedPreferences!!.getString("passthresholdtext"))
                    if (daysValue > 1){
                        binding.dollar2.text = getString(R.string.days_formater_without_Sup,daysValue.toString())
                        binding.dollar2.contentDescription = (getString(R.string.days_formater_without_Sup,daysValue.toString()))
                    }
                    else{
                        binding.dollar2.text = getString(R.string.day_formater_without_Sup,daysValue.toString())
                        binding.dollar2.contentDescription = (getString(R.string.day_formater_without_Sup,daysValue.toString()))
                    }

                    binding.seekBar1.progress = daysValue - 1

                }
            }


        } else {
            // Neither live flag is set, so both switches and both thresholds come from the saved
            // settings.
            fundsEnabled = sharedPreferences!!.getBoolean("enabledfunds")
            passEnabled = sharedPreferences!!.getBoolean("enabledpass")

            if (sharedPreferences!!.getString("lowbalancetexts")?.isNotEmpty() == true) {
                binding.dollar1.text = getString(R.string.currency_formater_without_Sup,sharedPreferences!!.getString("lowbalancetexts"))
                binding.seekBar.progress =
                    Util.parseCentsInt(sharedPreferences!!.getString("lowbalancetexts")) - 1

            }
            if (sharedPreferences!!.getString("passthresholdtext")?.isNotEmpty() == true) {
                val daysValue: Int = Util.parseCentsInt(
                    sharedPreferences!!.getString("passthresholdtext"))
                if (daysValue > 1){
                    binding.dollar2.text = (getString(R.string.days_formater_without_Sup,daysValue.toString()))
                    binding.dollar2.contentDescription = (getString(R.string.days_formater_without_Sup,daysValue.toString()))
                }
                else{
                    binding.dollar2.text = (getString(R.string.day_formater_without_Sup,daysValue.toString()))
                    binding.dollar2.contentDescription = (getString(R.string.day_formater_without_Sup,daysValue.toString()))
                }

                binding.seekBar1.progress = daysValue - 1

            }
        }
        // With nothing enabled, both "enabled" layouts show and both "disabled" ones are hidden.
        if (!fundsEnabled &&!passEnabled){
            enabledLayout!!.visibility= View.VISIBLE
            passEnabledLayout!!.visibility= View.VISIBLE
            disabledLayout!!.visibility= View.GONE
            passDisabledLayout!!.visibility= View.GONE


        }
        else {
            // Each feature is handled on its own. If only one is enabled, the other pair keeps the
            // visibility it was given by the layout.
            if (fundsEnabled) {
                disabledLayout!!.visibility = View.VISIBLE
                enabledLayout!!.visibility = View.GONE
                // Set before the switch listeners are attached, so restoring the state does not
                // trigger NotificationPrestoCardSwitchListener.
                binding.simpleSwitch1.isChecked = true
            }
            if (passEnabled) {
                passDisabledLayout!!.visibility = View.VISIBLE
                passEnabledLayout!!.visibility = View.GONE
                binding.simpleSwitchemail.isChecked = true

            }



        }
        binding.textmobile.visibility = View.GONE
        binding.notificationlayout.visibility = View.GONE

        val switch = getString(R.string.switch_on)
        val switchoff = getString(R.string.switch_off)

        // The accessibility text reflects the restored checked state, because the listeners are
        // only added afterwards.
        binding.simpleSwitch1.contentDescription=if (binding.simpleSwitch1.isChecked) switch else switchoff
        binding.simpleSwitchemail.contentDescription=if (binding.simpleSwitchemail.isChecked) switch else switchoff
        // The second argument tells the shared listener class which switch fired: 0 for
        // simpleSwitch1 and 1 for simpleSwitchemail.
        binding.simpleSwitch1.setOnCheckedChangeListener(
            NotificationPrestoCardSwitchListener(
                this, 0
            )
        )
        binding.simpleSwitchemail.setOnCheckedChangeListener(
            NotificationPrestoCardSwitchListener(
                this, 1
            )
        )
        // Attached after the progress was restored, which is why the restore code set dollar1
        // itself.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                if (progress >= 0) {
                    try {
                        seekBar.progress = progress
                        // Progress 0 is shown as 1, so the lowest selectable threshold reads 1.
                        seekBar.contentDescription = getString(R.string.currency_formater_without_Sup,(progress+1).toString())
                        binding.dollar1.text = getString(R.string.currency_formater_without_Sup,(progress+1).toString())
                        val bundle = Bundle()
                        bundle.putString(
                            "LowBalanceNotice", (progress + 1).toString()
                        )
                    } catch (e: Exception) {
                        // Any exception while formatting is caught and dropped, leaving the label
                        // as it was.
                        e.message
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        // The pass reminder bar uses the same progress + 1 display as the balance bar.
        binding.seekBar1.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                if (progress >= 0) {
                    try {
                        seekBar.progress = progress
                        seekBar.contentDescription = getString(R.string.days_formater_without_Sup,(progress+1).toString())
                        // Progress 0 shows the singular day string. Progress 4 shows 5 with the
                        // plural string.
                        if ((progress + 1).toString().toInt()>1) {
                            binding.dollar2.text = (getString(R.string.days_formater_without_Sup,(progress+1).toString()))
                        }
                        else{
                            binding.dollar2.text = (getString(R.string.day_formater_without_Sup,(progress+1).toString()))
                        }
                        val bundle = Bundle()
                        bundle.putString(
                            "DaysBeforeExpiry", (progress + 1).toString()
                        )

                    } catch (e: Exception) {
                        e.message
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        // The apply button is routed to this activity's onClick.
        binding.btnapplypresto.setOnClickListener(this)
        // A consent result (smsView) triggers the email consent update, and the device
        // registration result (emailView) then closes the screen.
        viewModel!!.smsView.observe(this, Observer { vo ->
            if(vo!=null)
                // A null consent, casl or promotional value counts as false.
                viewModel!!.updateConsent((vo as GetConsentResponseModel).consent?.casl?.promotional == true)
        })

        viewModel!!.pushView.observe(this, Observer { vo ->
            if (vo != null) {
                val bundle = Bundle()
                bundle.putString(
                    ConsumerAppConstants.KEY_EVENT_SUCCESS, "Events Successfully Updated"
                )
            }
        })

        // Any status other than SHOW_LOADER dismisses the progress dialog.
        viewModel!!.getLoaderStatusView().observe(this, Observer { loadingController ->
            if (loadingController == LoaderStatus.SHOW_LOADER) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        })

        viewModel!!.casView.observe(this, Observer { viewObject ->
            // viewObject is an ErrorMap whose contents are not shown; the dialog's buttons do
            // nothing but close it.
            if (viewObject != null) {
                // Dismisses the spinner first so it does not stay above the error dialog.
                dismissProgressDialog()
                Util.showDialog(this, "Error", getString(R.string.default_error_message), "OK")
            }

        })

        viewModel!!.emailView.observe(this, Observer { vo ->
            if (vo != null) {

                // vo is the device registration result. NotificationSettingsSaver has already
                // saved the switches and thresholds before that call, so leaving the screen any
                // other way keeps the old values.
                viewModel!!.loaderStatus.value = LoaderStatus.HIDE_LOADER
                // Closes the screen once the device registration result arrives.
                onBackPressed()
            }
        })

    }

    override fun onClick(v: View?) {
        // Returns early when the base class reports that clicks are not currently allowed.
        if (!isClickAllowed) {
            return
        }
        // A null view here throws, because of the !!.
        when (v!!.id) {
            R.id.btnapplypresto -> {

                val manager = NotificationManagerCompat.from(this)
                // Settings are submitted directly only when the system allows this app's
                // notifications. Otherwise the dialog below decides what happens.
                if (!manager.areNotificationsEnabled()) {

                    val myDialog = ConsumerAppDialog(this, object : ConsumerAppDialog.ConsumerAppDialogListener {

                        override fun onYesClicked() {
                            // POST_NOTIFICATIONS is a runtime permission only from API 33, so
                            // older versions are sent to the notification settings screen instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                runtimePermissionContract = permissionLauncher

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    // If the permission is already granted even though
                                    // notifications are off, nothing is launched and nothing is
                                    // saved.
                                    if (ContextCompat.checkSelfPermission(
                                            this@NotificationPrestoCardActivity,
                                            Manifest.permission.POST_NOTIFICATIONS
                                        ) != PackageManager.PERMISSION_GRANTED
                                    ) {
                                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                                    }
                                }

                            } else {
                                // Open this app's notification settings screen
                                val intent = Intent()
                                val requestCode = 0
                                // Both the older "app_package" and "app_uid" extras and the newer
                                // APP_PACKAGE extra are set, so the settings screen can find this
                                // app on different platform versions.
                                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                                intent.putExtra("app_package", packageName)
                                intent.putExtra("app_uid", applicationInfo.uid)
                                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                                startActivity(intent)

                            }
                        }

                        override fun onNoClicked() {
                            // Declining sends both thresholds as 0 and both switches as off,
                            // whatever the screen currently shows.
                            viewModel!!.updatePushNotifications(0,0,false,false)
                        }
                    })

                    val permissionText = getString(R.string.permission_labels)


                    // The button labels are taken from these resources exactly as named: yes from
                    // permission_labels, no from allow_label and the extra button from no_label.
                    myDialog.yesText = permissionText

                    val moreInfoText = getString(R.string.permissions)
                    myDialog.messageText = moreInfoText


                    val DontText = getString(R.string.allow_label)


                    myDialog.noText = DontText


                    val ignoreText = getString(R.string.no_label)


                    myDialog.extraText = ignoreText

                    // The dialog cannot be dismissed with back or by tapping outside, so the user
                    // must pick one of its buttons.
                    myDialog.setCancelable(false)
                    myDialog.show()
                } else {

                                 // Sends the raw zero-based progress values, one less than the
                                 // numbers shown. A label of 5 days sends 4, together with both
                                 // switch states.
                                 viewModel!!.updatePushNotifications(binding.seekBar.progress, binding.seekBar1.progress, binding.simpleSwitch1.isChecked, binding.simpleSwitchemail.isChecked)
                }
            }
        }
    }

}
