/*
 * Builds a notification settings menu of four rows, decides which rows are visible from the user's
 * stored account and customer data, and opens a separate notification screen for the clicked row.
 * onCreate inflates the layout, reads the customer and account id from the launching intent, sets
 * row visibility, then starts a preferences request through NotificationVM. Results come back
 * through the view model's casView, whose NotificationIconsClicked state replaces the customer and
 * media flags and reapplies visibility through setDisplayData. Loader status from the view model
 * shows or dismisses the progress dialog, and every row click does nothing while customer is null.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.BaseApplication
import app.notification.callback.NotificationResponseHandler
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotificationsOptionsListBinding
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.notification.di.NotificationMenuModule
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationPreferencesRequestModel
import com.fenlenor.presto.android.consumerapp.notification.viewmodel.NotificationVM
import javax.inject.Inject

class NotificationsMenuActivity : AppBaseActivity(), View.OnClickListener {
    private lateinit var viewModel: NotificationVM
    lateinit var binding: ActivityNotificationsOptionsListBinding
    lateinit var prestoCardMenuItem: ConstraintLayout
    lateinit var gpayMenuItem: ConstraintLayout
    lateinit var creditCardMenuItem: ConstraintLayout
    lateinit var emailMenuItem: ConstraintLayout
    var customer: Customer? = null
    var accountId: String? = null
    var userInfo: UserInfoModelDO? = null
    /**
     * Both flags start false and are set to true only by onCreate's media loop, or replaced later
     * by a view model state.
     */
    var hasCreditCardMedia: Boolean = false
    var hasOpenPaymentMedia: Boolean = false

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun injectComponent(component: SystemComponent) {
        component.createNotificationMenuComponent(NotificationMenuModule()).injectNotificationsMenuActivity(this)
    }

    /**
     * Each row passes customer under the "CustomerObj" key; the notificationMenu1 and
     * notificationMenu2 screens also get accountId, which is null when the launching intent had no
     * "accountID" extra.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.notificationMenu -> {
                if (customer != null) {
                    val i = Intent(this, NotificationPrestoCardActivity::class.java)
                    i.putExtra("CustomerObj", customer)
                    startActivity(i)
                }
            }
            R.id.notificationMenu1 -> {
                if (customer != null) {
                    val i = Intent(this, NotificationPrestoOnGpayActivity::class.java)
                    i.putExtra("CustomerObj", customer)
                    i.putExtra("accountID", accountId)
                    startActivity(i)
                }

            }
            R.id.notificationMenu2 -> {
                if (customer != null) {
                    val i = Intent(this, NotificationCreditCardActivity::class.java)
                    i.putExtra("accountID", accountId)
                    i.putExtra("CustomerObj", customer)
                    startActivity(i)
                }
            }
            R.id.notificationMenu3 -> {
                if (customer != null) {
                    val i = Intent(this, NotificationEmailActivity::class.java)
                    i.putExtra("CustomerObj", customer)
                    startActivity(i)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_notifications_options_list, null, false);
        setContentView(binding.getRoot())
        // Throws if viewModelFactory is still null here, so injection must already have run.
        viewModel = ViewModelProvider(this, viewModelFactory!!)[NotificationVM::class.java]
        setActionBarTitle(getString(R.string.notification_menu_title))
        screenName = (getString(R.string.notification_menu_title))
        prestoCardMenuItem = binding.notificationMenu
        gpayMenuItem = binding.notificationMenu1
        creditCardMenuItem = binding.notificationMenu2
        emailMenuItem = binding.notificationMenu3
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (intent != null) {
            // The cast yields null when the extra is absent and throws ClassCastException if the
            // extra holds another serializable type.
            customer = intent.getSerializableExtra("CustomerObj") as Customer?
            customer?.let { loadedCustomer -> loadedCustomer.id }
        }
        // accountId stays null unless the extra is present.
        if (intent != null && intent.extras != null && intent.hasExtra("accountID")) {
            accountId = intent.extras?.getString("accountID")
        }
        userInfo = BaseApplication.getAppContext().userInfoModelDO
        // Both media rows are hidden first and reshown by what the loop finds: instances whose
        // types contain only "OPENP" leave notificationMenu2 visible and notificationMenu1 gone,
        // and finding both substrings shows both rows. Matching is by substring, so any type
        // containing the code counts, and repeats change nothing.
        if (userInfo?.account?.mediaInstances != null && userInfo?.account?.mediaInstances!!.isNotEmpty()) {
            binding.notificationMenu1.visibility = View.GONE
            binding.notificationMenu2.visibility = View.GONE
            userInfo?.account?.mediaInstances?.let {
                for (item in it) {
                    if (item.mediaType.contains("OPENP")) {
                        hasOpenPaymentMedia = true
                    }
                    if (item.mediaType.contains("CRDNC")) {
                        hasCreditCardMedia = true
                    }
                }
                if (hasOpenPaymentMedia && hasCreditCardMedia) {
                    binding.notificationMenu1.visibility = View.VISIBLE
                    binding.notificationMenu2.visibility = View.VISIBLE
                } else if (hasOpenPaymentMedia) {
                    binding.notificationMenu2.visibility = View.VISIBLE
                } else if (hasCreditCardMedia) {
                    binding.notificationMenu1.visibility = View.VISIBLE
                }
            }
        } else {
            binding.notificationMenu1.visibility = View.GONE
            binding.notificationMenu2.visibility = View.GONE
        }
        // The notificationMenu row depends only on the customer having at least one fare media,
        // apart from the account media checks above.
        if (userInfo?.customer?.fareMedias != null && userInfo?.customer?.fareMedias!!.isNotEmpty()) {
            binding.notificationMenu.visibility = View.VISIBLE
        } else {
            binding.notificationMenu.visibility = View.GONE
        }
        prestoCardMenuItem.setOnClickListener(this);
        gpayMenuItem.setOnClickListener(this);
        creditCardMenuItem.setOnClickListener(this);
        emailMenuItem.setOnClickListener(this);
        // The request needs an account id; without one, notificationMenu1 is hidden whatever the
        // media loop decided.
        if (userInfo?.account?.accountId != null) {
            viewModel.userInfo = userInfo
            // Request the saved notification preferences of the account
            viewModel.loaderStatus.value = LoaderStatus.SHOW_LOADER
            val requestModel = NotificationPreferencesRequestModel()
            requestModel.accountId = viewModel.userInfo?.account?.accountId
            // The two NotificationResponseHandler instances share the view model and differ only
            // by the number passed to each; the last lambda is empty.
            viewModel.collectApiCall(
                viewModel.remoteDataSource.atsDataSource.getNotificationPreferences(requestModel),
                NotificationResponseHandler(viewModel, 0),
                NotificationResponseHandler(viewModel, 3),
                { }
            )
        } else {
            binding.notificationMenu1.visibility = View.GONE
        }
        // A NotificationIconsClicked state overrides the flags computed above, so setDisplayData
        // can show notificationMenu1 again even after the missing-account branch hid it.
        viewModel.casView.observe(this, Observer {
            when (it) {
                is NotificationsMenuActivityState.NotificationIconsClicked -> {
                    customer = it.customer
                    hasOpenPaymentMedia = it.hasPrestoOnGPay
                    hasCreditCardMedia = it.hasCreditCard
                    setDisplayData()
                }
            }
        })
        // Only SHOW_LOADER and HIDE_LOADER change the dialog; any other status is ignored.
        viewModel.getLoaderStatusView().observe(this, Observer {
            when (it) {
                LoaderStatus.SHOW_LOADER -> {
                    showProgressDialog()
                }
                LoaderStatus.HIDE_LOADER -> {
                    dismissProgressDialog()
                }
                else -> {
                }
            }
        })
    }

    /** Shows each media row whose flag is set and hides the other. */
    fun setDisplayData() {
        // Unlike onCreate, each row here follows a single flag, so two false flags hide both rows.
        binding.notificationMenu1.visibility = if (hasCreditCardMedia) View.VISIBLE else View.GONE
        binding.notificationMenu2.visibility = if (hasOpenPaymentMedia) View.VISIBLE else View.GONE
    }
}
