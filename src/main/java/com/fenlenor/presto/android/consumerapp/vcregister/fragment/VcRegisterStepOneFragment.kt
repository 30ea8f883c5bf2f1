/*
 * Shows the first registration step: a list of the customer's active wallet cards with a Next
 * button, a full-screen loader and a try-again action. onAttach takes the label map from the
 * hosting registration activity. onCreateView injects the view model factory, sets the labels,
 * builds the list and runs checkUserInfo, which loads either the cards or the customer details.
 * One onChanged handles the Boolean and LoaderStatus values from the view model, reloading cards
 * when true arrives. The chosen card's dpan is kept in text and is read from the tag of the first
 * attached list row.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.BaseFragment
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcRegisterStepOneBinding
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.vcregister.activity.VcRegisterActivity
import com.fenlenor.presto.android.consumerapp.vcregister.adapter.VcDpanMediaAdapter
import com.fenlenor.presto.android.consumerapp.vcregister.di.VcRegisterModule
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowVM
import javax.inject.Inject

class VcRegisterStepOneFragment : BaseFragment(), View.OnClickListener , Observer<Any?> {

    /**
     * Set in onCreateView from getActivity(). It is the context for the adapter, the divider and
     * the error dialog, and the close button finishes it.
     */
    @JvmField var activity: FragmentActivity? = null

    @Inject lateinit var viewModelFactory: ViewModelFactory
    lateinit var binding: FragmentVcRegisterStepOneBinding
    @JvmField var userInfo: UserInfoModelDO? = null

    @JvmField val mediaCache = HashMap<Any?, Any?>()

    /**
     * Created empty in onCreateView and passed to the adapter when the adapter is built.
     */
    @JvmField var items: ArrayList<Any>? = null
    @JvmField var adapter: VcDpanMediaAdapter? = null
    @JvmField var viewModel: PurchaseFlowVM? = null
    /** The dpan of the chosen card, read by VcRegisterObserver and VcRegisterClickListener. */
    @JvmField var text: String? = null
    private var title = ""

    /**
     * Label map from VcRegisterActivity.claimsMap, set in onAttach. It stays null under any other
     * host, and every getStringForResource call receives it as it is.
     */
    @JvmField var strings:Map<String, String?>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any exception while finding the host is caught and logged, so attaching never fails
        // here.
        try {
            val activity = Util.findActivity(context)
            if (activity is VcRegisterActivity) {
                val vcRegisterActivity = activity
                strings = vcRegisterActivity.claimsMap
            } else {
                val errorList = ArrayList<String>()
                errorList.add("Activity not found from VcRegisterActivity")
                FirebaseLog.getInstance()
                // Logs an exception named "Activity not found" with an empty info list; strings
                // keeps its null value.
                FirebaseLog.logException(ArrayList<String>(), Exception("Activity not found"))
            }
        } catch (e: Exception) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e)
        }
    }
    override fun onCreateView( inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Injection must come after inflation and before the ViewModelProvider call, because
        // viewModelFactory is lateinit and is read there.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_vc_register_step_one,container,false)
        BaseApplication.getComponent().createVcRegisterComponent(VcRegisterModule()).injectStepOne(this)
        // The fragment is the owner, so this view model belongs to this fragment and is a separate
        // instance from step two's.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(PurchaseFlowVM::class.java)
            binding.gpayprogressTitle.text=getStringForResource(R.string.registerCardLabel,strings)
            binding.gpayprogressTitle.contentDescription=getStringForResource(R.string.registerCardLabel,strings)
            binding.tvErrorMessage.text=getStringForResource(R.string.select_card,strings)
            binding.tvErrorMessage.contentDescription=getStringForResource(R.string.select_card,strings)
            binding.btnNext.text=getStringForResource(R.string.next,strings)
            binding.btnNext.contentDescription=getStringForResource(R.string.next,strings)
        // The user info is read once from the application context and shared with the view model;
        // checkUserInfo reads it again if it is null.
        userInfo = BaseApplication.getAppContext().userInfoModelDO
        viewModel!!.userInfo = userInfo
        activity = getActivity()
        items = ArrayList()
        AppSharePreferences.getInstance(BaseApplication.getAppContext())
        adapter = VcDpanMediaAdapter(
            activity,
            items!!
        )
        val layoutManager = LinearLayoutManager(context)
        binding.rvDPAN.layoutManager = layoutManager
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.rvDPAN)
        binding.rvDPAN.addItemDecoration(
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        )
        binding.rvDPAN.adapter = adapter
        // Next, try-again and close all route to onClick, which tells them apart by view id.
        binding.btnNext.setOnClickListener(this)
        binding.include.tryAgainButton.setOnClickListener(this)
        // The close button is looked up inside the included layout with a safe call, so if it is
        // absent no listener is set.
        binding.include.root.findViewById<View>(R.id.close_button)?.setOnClickListener(this)
        // Cards or customer details are requested here, before the observers below are registered.
        checkUserInfo()

        viewModel?.apply {
            // The activity is the lifecycle owner, so values keep arriving until the activity is
            // destroyed. Observing again with the same observer and owner is a no-op. The card
            // observer follows the view's lifecycle and is removed with the view.
            eligibilityResult.observe(requireActivity(), this@VcRegisterStepOneFragment)
            statusResult.observe(requireActivity(), this@VcRegisterStepOneFragment)
            refundResult.observe(requireActivity(), this@VcRegisterStepOneFragment)
            transferResult.observe(requireActivity(), this@VcRegisterStepOneFragment)
            loaderStatus.observe(requireActivity(), this@VcRegisterStepOneFragment)
            cardResult.observe(viewLifecycleOwner, VcRegisterObserver(this@VcRegisterStepOneFragment, 5))
        }
        return binding.root
    }

    /**
     * Every observed LiveData shares this handler, so it switches on the value's type. Values that
     * are neither Boolean nor LoaderStatus are ignored, and nothing happens while viewModel is
     * null.
     */
    override fun onChanged(result: Any?) {
        viewModel?.let { vm ->
            when (result) {
                is Boolean -> {
                    // True takes the first row's tag as the dpan, shows the loader and fetches the
                    // wallet cards again; false only hides the loader.
                    if (result) {
                        // getChildAt(0) is the first attached row view, not necessarily adapter
                        // position 0. An empty list leaves text unchanged.
                        binding.rvDPAN.getChildAt(0)?.let { text = it.tag.toString() }
                        setLoading(true)
                        loadCards()
                    } else {
                        setLoading(false)
                    }
                }
                is LoaderStatus -> {
                    // Every status other than SHOW_LOADER hides the loader.
                    if (result == LoaderStatus.SHOW_LOADER) {
                        setLoading(true)
                    } else {
                        setLoading(false)
                    }
                }
            }
        }
    }

    /**
     * requireActivity throws if the fragment is detached, and viewModel must already be set by
     * onCreateView.
     */
    fun loadCards() {
        viewModel!!.apply {
            val fragmentActivity = requireActivity()
            // The loader is shown before the request starts. The callbacks hand success and the
            // wallet and request errors to the fragment.
            mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER
            fetchActiveWalletCards(
                fragmentActivity,
                remoteDataSource,
                { onActiveWalletCardsLoaded(it) },
                walletError = { onActiveWalletCardsError(it) },
                onError = { onActiveWalletCardsError(it) }
            )
        }
    }

    /** The wallet's cards fill the list, as VcRegisterObserver type 1 does. */
    fun onActiveWalletCardsLoaded(result: Any) = VcRegisterObserver(this, 1).onChanged(result)

    /**
     * A wallet error goes to VcRegisterObserver type 2; any other error shows the generic error
     * dialog, as its type 3 does.
     */
    fun onActiveWalletCardsError(error: Any) {
        if (error is DataError.WalletError) {
            VcRegisterObserver(this, 2).onChanged(error)
        } else {
            // Any open progress dialog is closed before the generic error dialog is shown.
            dismissProgressDialog()
            Util.showDialog(activity, getStringForResource(R.string.default_error, strings),
                getStringForResource(R.string.default_error_message, strings),
                getStringForResource(R.string.default_close, strings))
        }
    }

    override
    /**
     * Clicks are ignored until the view model exists.
     */
    fun onClick(v: View?) {
        viewModel?.let {
            when (v?.id) {
                // Try again reruns the same user-info check that onCreateView starts.
                R.id.btnTryAgain -> {
                    checkUserInfo()
                }
                R.id.close_button -> {
                    activity!!.finish()
                }
                R.id.btn_next -> {
                    // As in onChanged, the dpan comes from the first attached row's tag. With no
                    // rows, text keeps its earlier value.
                    if (binding.rvDPAN.getChildAt(0) != null) {
                        val dpan = binding.rvDPAN.getChildAt(0).tag
                        text = dpan.toString()
                    }
                    // The click listener logs the Next event and sends the link request for the
                    // card selected in the adapter.
                    VcRegisterClickListener(this@VcRegisterStepOneFragment, 0).onClick(v)
                }
            }
        }
    }

    /**
     * An account takes priority and loads the cards directly. Without one, a customer with an id
     * loads the customer details. With neither, nothing is requested.
     */
    fun checkUserInfo() {
        // Collects notes so that a caught exception is logged together with them; the null-user
        // note is the only one added.
        val errorList = ArrayList<String>()
        try {
            if (userInfo == null) {
                errorList.add("UserInfoModelDO is null & reinitialize")
                userInfo = BaseApplication.getAppContext().userInfoModelDO
            }
            if (userInfo?.account != null) {
                loadCards()
            } else if (userInfo?.customer != null && userInfo?.customer?.id != null) {
                viewModel!!.loadCustomerDetails()
            }
        } catch (e: Exception) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(errorList, e)
        }
    }

    /**
     * The loader and the main content are never shown together: true hides clRoot behind the
     * indicator, and false does the reverse.
     */
    fun setLoading(isLoading: Boolean) {
        with(binding) {
            if (isLoading) {
                include.loadingIndicator.visibility = View.VISIBLE
                clRoot.visibility = View.GONE
            } else {
                include.loadingIndicator.visibility = View.GONE
                clRoot.visibility = View.VISIBLE
            }
        }
    }
}
