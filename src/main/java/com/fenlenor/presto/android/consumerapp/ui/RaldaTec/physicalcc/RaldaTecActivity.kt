/*
 * Hosts the steps for adding a physical card in fl_container and ties them to two view models.
 * Injection fills factory, which onCreate then uses to get the content view model and
 * RaldaTecCardVM, so injection must run first. onCreate starts an account load when no user info
 * is cached and requests the AddCardScreen texts. When those texts arrive, it sets up the action
 * bar and adds the first step. The card view model's errors and loader states are watched here for
 * the whole flow, and later steps call back in: step two stores cvnData, which
 * addStepThreeFragment turns into the success step.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc

import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.deps.SwitchSupplier
import raldatec.RaldaTecCallback
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AccountRequestModel
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.di.RaldaTecModule
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments.AddCardSuccessFragment
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments.RaldaTecInitialStepFragment
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.viewmodel.RaldaTecCardVM
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

class RaldaTecActivity : AppBaseActivity() {

    /**
     * Stays null until onCreate resolves it, so getViewModel and loadUserAccount both have to cope
     * with null.
     */
    var cardViewModel: RaldaTecCardVM? = null
    lateinit var strapiVM:StrapiOnlyResultVM
    /**
     * Set by injectComponent. Reading it before injection throws, because it is lateinit.
     */
    lateinit var factory:ViewModelFactory
    /**
     * Read from the CustomerID intent extra inside the content observer and passed on to the first
     * step. It stays null when the intent has no extras.
     */
    var customerId:String?=null
    /** Card number, CVN and nickname of the card that step two linked. */
    var cvnData: Triple<String?, String?, String?>? = null

    override fun getViewModel(): BaseViewModel? {
        return cardViewModel
    }

    /**
     * Builds the RaldaTec component with a new RaldaTecModule and injects this activity's fields,
     * which is what fills factory.
     */
    override fun injectComponent(systemComponent:SystemComponent) {
        systemComponent
            .createRaldaTecComponent(RaldaTecModule())
            .injectRaldaTecActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout provides fl_container, which every step fragment is added to.
        setContentView(R.layout.activity_anonymous_register)

        strapiVM = ViewModelProvider(this, factory).get(StrapiOnlyResultVM::class)
        // This must come before loadUserAccount, which does nothing when cardViewModel is still
        // null.
        cardViewModel = ViewModelProvider(this, factory).get(RaldaTecCardVM::class)

        // The account is requested only when no user info model is cached yet.
        if(BaseApplication.appContext.userInfoModelDO == null) {
            loadUserAccount()
        }

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Requesting before observing is safe, because LiveData hands the latest value to the
        // observer registered on the next line.
        strapiVM.fetchDynamicContents("AddCardScreen")
        strapiVM.contents.observe(this) { map ->

            claimsMap = map
            getStringForResource(R.string.add_presto_card_title, map)
            setActionBarTitle(getStringForResource(R.string.add_presto_card_title,claimsMap))
            setActionBarDescription(getStringForResource(R.string.WCAG_LABEL_25, claimsMap))

            if (supportActionBar != null) {

                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                supportActionBar!!.setHomeActionContentDescription(getStringForResource(R.string.back, claimsMap))
            }

            try{

                // The observer runs on every emission and again after the activity is re-created,
                // when the fragment manager has already restored the tagged fragment. Returning
                // here keeps exactly one first step.
                if (supportFragmentManager.findFragmentByTag("RaldaTecInitialStepFragment") != null) return@observe
                val fragment = RaldaTecInitialStepFragment()
                customerId = intent.extras?.getString("CustomerID")
                val bundle = Bundle()
                bundle.putString("CustomerID", customerId)
                fragment.arguments = bundle

                val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                // The first step is added without addToBackStack, so while it shows, the back
                // stack count is zero and home falls through to normal back handling.
                transaction.add(
                    R.id.fl_container,
                    fragment,
                    "RaldaTecInitialStepFragment"
                )
                transaction.commit()

            }catch (e:Exception){
                // A failure while building or committing the first step shows the same dialog as
                // showTechnicalError.
                showAlertDialog(
                    this,
                    getStringForResource(R.string.technical_error_translatable,claimsMap),
                    getStringForResource(R.string.pushnotificationerror,claimsMap),
                    true
                )
            }
        }

        cardViewModel?.errorLiveData?.observe(this) {

            // Only TECHNICAL_EXCEPTION gets a response. Any other service key, or a null value, is
            // ignored here.
            when(it?.key){

                Service.TECHNICAL_EXCEPTION -> {
                    showTechnicalError()
                }
            }

        }

        cardViewModel?.resultLiveData?.observe(this , Observer {
            // Any value other than SHOW_LOADER, including null, dismisses the progress dialog.
            isProgress -> if(isProgress == LoaderStatus.SHOW_LOADER) showProgressDialog() else dismissProgressDialog()
        })

        RequestFocus()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                // Home pops one step when a later step was pushed, for example going from the
                // success step back to the step under it. On the first step it runs normal back
                // handling instead.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    onBackPressedDispatcher.onBackPressed()
                }
                return true
            }
        }

        return super.onOptionsItemSelected(item)

    }

    /** Shows the success step for the card in cvnData; its card number is the dpan. */
    fun addStepThreeFragment(backStackName: String?) {
        // When no card was stored, all three parts become null and the fragment still opens.
        val (prestoCardNumber, cvn, nickName) = cvnData ?: Triple(null, null, null)
        val bundle = Bundle()
        bundle.putString("NickName", nickName)
        bundle.putString("dpan", prestoCardNumber)
        bundle.putString("CRDNC", "PhysicalCC")
        bundle.putBoolean("AnonymousMediaType", true)
        // The number and CVN are joined with no separator. For example, 1234 and 567 give 1234567.
        bundle.putString("CardNumber", "$prestoCardNumber$cvn")
        val fragment = AddCardSuccessFragment()
        fragment.arguments = bundle
        // Added on top of the current step and pushed under backStackName, so home or back removes
        // it and shows the step underneath.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, fragment, "AddCardSuccessFragment")
            .addToBackStack(backStackName)
            .commit()
    }

    /** Requests the account details of the current media instance (the step fragments reload it when missing). */
    fun loadUserAccount() {
        val account = MediaInstanceHelper.getAccount()

        // A missing account, or a null or blank account id, skips the request and shows the
        // technical error dialog.
        if(!account?.accountId.isNullOrBlank()) {
            // Copied to a local val so the null check holds for the rest of the block.
            val viewModel = cardViewModel
            if (viewModel != null) {
                // Request the account details for the current media instance
                val accountId = MediaInstanceHelper.getAccount()?.accountId
                // When called from onCreate, this runs before the loader observer is registered.
                // LiveData keeps the value and delivers it once that observer is added.
                viewModel.resultLiveData.value = LoaderStatus.SHOW_LOADER
                val accountRequestModel = AccountRequestModel()
                accountRequestModel.accountId = accountId
                accountRequestModel.crmReferenceId = null
                // The call runs on the card view model, so its results arrive through the two
                // RaldaTecCallback instances bound to it and not through this activity.
                viewModel.collectApiCall(
                    viewModel.remoteDataSource.atsDataSource.getAccount(accountRequestModel),
                    RaldaTecCallback(viewModel, 0),
                    RaldaTecCallback(viewModel, 1),
                    SwitchSupplier(23)
                )
            }
        }else{
            // This path also runs from onCreate, before the content texts arrive, so it depends on
            // whatever claimsMap holds at that point.
            showTechnicalError()
        }
    }

    fun showTechnicalError() {
        // Both texts come from claimsMap, so the dialog uses the content fetched for this screen.
        showAlertDialog(
            this,
            getStringForResource(R.string.technical_error_translatable,claimsMap),
            getStringForResource(R.string.pushnotificationerror,claimsMap),
            true
        )
    }
}
