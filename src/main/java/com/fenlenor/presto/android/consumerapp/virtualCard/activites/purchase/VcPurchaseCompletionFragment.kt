/*
 * Shows the final step of the virtual card purchase flow and starts saving the new card to a
 * wallet. onCreateView injects dependencies, reads the purchase result and step numbers from the
 * fragment arguments, fills the screen, and for brand new customers records a card conversion
 * status in shared preferences. It then wires the action button and subscribes to four view model
 * streams. saveToWallet takes the first ordered card's dpan, records it on the host activity,
 * shows the loader and asks the view model for a save link token.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.BaseFragment
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcPurchaseCompletionBinding
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.transferflow.enums.CardTransferStatus
import com.fenlenor.presto.android.consumerapp.virtualCard.di.purchase.VirtualPurchaseModule
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowHandler
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowVM

import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Needs to be hosted by VcPurchaseFlowActivity, because saveToWallet casts mActivity to it.
 */
class VcPurchaseCompletionFragment : BaseFragment() {
    @JvmField
    @Inject
    var viewModelFactory: ViewModelFactory? = null
    @JvmField
    @Inject
    var sharedPreferences: AppSharePreferences? = null

    var binding: FragmentVcPurchaseCompletionBinding? = null

    /**
     * Purchase result from the arguments; only its first newMediaOrdered entry is ever read.
     */
    var syncResponse: PurchaseSyncResponse? = null
    var mActivity: FragmentActivity? = null
    var actionButton: AppCompatImageView? = null
    var nickNameText: TextView? = null
    var viewModel: PurchaseFlowVM? = null

    /**
     * Without arguments these keep their defaults: an empty nickname and step numbers of 0.
     */
    var nickName: String? = ""
    var stepCounter: Int= 0
    var totalStepCounter: Int= 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
                DataBindingUtil.inflate<FragmentVcPurchaseCompletionBinding?>(inflater, R.layout.fragment_vc_purchase_completion, container, false, null)
        // Injection has to run before the next statement, since viewModelFactory is dereferenced
        // with !! and is null until injected.
        BaseApplication.getComponent().createVirtualPurchaseComponent(VirtualPurchaseModule()).injectVcPurchaseCompletionFragment(this)
        // Scoped to this fragment, so each fragment instance gets its own PurchaseFlowVM.
        viewModel = ViewModelProvider(
                this,
                viewModelFactory!!
        ).get(
                PurchaseFlowVM::class.java
        )
        mActivity = activity
        if (arguments != null) {
            val basePresto = BaseApplication.get(requireActivity())
            basePresto.androidPayService
            if (BaseApplication.getAppContext().userInfoModelDO != null) {
                viewModel!!.userInfo = BaseApplication.getAppContext().userInfoModelDO
            }
            // Missing keys give null for the parcelable and 0 for the ints, so the step text would
            // read with zeros.
            syncResponse = arguments!!.getParcelable("PURCHASE_SYNC_RESPONSE")
            nickName = arguments!!.getString("NickName")
            stepCounter = arguments!!.getInt("StepCounter")
            totalStepCounter = arguments!!.getInt("TotalStepCounter")
            arguments!!.getString("StepLanguage")
            // Replaces the injected preferences with the application-wide instance.
            sharedPreferences = AppSharePreferences.getInstance(BaseApplication.getAppContext())
        }
        actionButton = binding!!.addCardButton
        nickNameText = binding!!.nickNameText
        // Users who are not registered see neither the nickname nor the intro text, and the
        // nickname is cleared.
        if (!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            nickNameText!!.visibility = View.GONE
            binding!!.introText.visibility = View.GONE
            nickNameText!!.text = ""
        } else {
            nickNameText!!.text = nickName
        }
        binding!!.saveAlertText.text = getString(R.string.addToGpayStep4txtInfo)
        // A null or empty newMediaOrdered list, or a null fpan, leaves the card label and number
        // as the layout defines them.
        if (syncResponse != null && syncResponse!!.newMediaOrdered != null && !syncResponse!!.newMediaOrdered.isEmpty()) {
            if (syncResponse!!.newMediaOrdered.get(0).fpan != null) {
                binding!!.cardLabelText.visibility = View.VISIBLE
                binding!!.cardNumberText.visibility = View.VISIBLE
                binding!!.cardNumberText.text = syncResponse!!.newMediaOrdered.get(0).fpan
            }
        }
        // With StepCounter 4 and TotalStepCounter 5, Util.getStepText receives "4" and "5", and
        // the step 4 label is appended to its result.
        binding!!.progressTitleText.text =
                Util.getStepText(stepCounter.toString(), totalStepCounter.toString()).toString() +
                        getString(R.string.addToGpayStep4Label)
        // Built the same way as the visible title, so screen readers hear the same step wording.
        binding!!.progressTitleText.contentDescription =
                Util.getStepText(
                        stepCounter.toString(),
                        totalStepCounter.toString()
                ) + getString(R.string.addToGpayStep4Label)
        // The stored login type matches the enum name regardless of letter case.
        if (sharedPreferences!!.getString("login_type")
                .equals(LoginTypeEnum.BrandNewCustomer.name, ignoreCase = true)
        ) {
            val prevCustomerData = sharedPreferences!!.getString("BRAND_NEW_CUSTOMER_DATA")
            if (prevCustomerData != null && prevCustomerData.isNotEmpty()) {
                // The saved data is a JSON object of string keys and values, read back as an
                // ordered map.
                val type: Type =
                        object : TypeToken<java.util.LinkedHashMap<String?, String?>?>() {}.getType()
                val transferMap: LinkedHashMap<String, String> =
                        Gson().fromJson(prevCustomerData, type)
                val dpan = transferMap.get("BRAND_NEW_DPAN")
                val map: java.util.LinkedHashMap<String?, String?> = LinkedHashMap()
                // Produces a one-entry map such as {"<dpan>":"BRAND_NEW_CUSTOMER_LOGIN"}.
                map[dpan] = CardTransferStatus.BRAND_NEW_CUSTOMER_LOGIN.name
                val json = Gson().toJson(map)
                // Replaces any earlier CONVERT_CARD_STATUS value rather than merging with it.
                sharedPreferences!!.putString("CONVERT_CARD_STATUS", json)
            }
        }
        // Click handling is delegated to FragmentClickListener with index 0.
        actionButton!!.setOnClickListener(FragmentClickListener(this, 0))
        // The index passed to each observer (0 to 3) tells it which stream fired. The observers
        // use the activity as lifecycle owner, so they stay active for the activity's lifetime,
        // not just this view's.
        viewModel!!.detailsResult.observe(requireActivity(), PurchaseCompletionObserver(this, 0))
        viewModel!!.refundResult.observe(requireActivity(), PurchaseCompletionObserver(this, 1))
        viewModel!!.loaderStatus.observe(requireActivity(), PurchaseCompletionObserver(this, 2))
        viewModel!!.transferResult.observe(requireActivity(), PurchaseCompletionObserver(this, 3))
        return binding!!.root
    }

    /**
     * Does nothing without a purchase result, an ordered card or a dpan. It needs onCreateView to
     * have run first so that mActivity and viewModel are set.
     */
    fun saveToWallet() {
        if (syncResponse != null && syncResponse!!.newMediaOrdered != null && !syncResponse!!.newMediaOrdered.isEmpty()) {
            val dpan = syncResponse!!.newMediaOrdered.get(0).dpan
            // The initiated status and dpan are stored on the activity before the link
            // token request starts.
            if (dpan != null) {
                (mActivity as VcPurchaseFlowActivity).recordBrandNewStatus(
                        dpan,
                        BrandNewCustomerActivityStatus.BRAND_NEW_SAVE_TO_WALLET_INITIATED.name
                )
                (mActivity as VcPurchaseFlowActivity).dpan = dpan
                val purchaseFlowVM = viewModel!!
                // The loader is shown before the request starts, so it covers the whole token
                // call.
                purchaseFlowVM.mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER
                // Each of the three handlers wraps the same view model with its own code: 23, 24
                // or 25.
                purchaseFlowVM.getSaveLinkToken(
                        mActivity!!,
                        purchaseFlowVM.remoteDataSource,
                        dpan,
                        PurchaseFlowHandler(purchaseFlowVM, 23),
                        PurchaseFlowHandler(purchaseFlowVM, 24),
                        PurchaseFlowHandler(purchaseFlowVM, 25)
                )
            }
        }
    }
}
