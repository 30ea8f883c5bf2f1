/*
 * Hosts the physical-card conversion screen. It gets its dependencies injected, builds a
 * VcCardViewModel through the injected factory, and asks it for this screen's dynamic contents. It
 * then attaches numbered CardConversionHandler and StatusResponseObserver instances to the view
 * model's observable fields. Back navigation and the Yes button of every dialog listener here run
 * one shared callback, which restarts VcCardActivity in a fresh task. The confirm listeners reset
 * the shared paymentPending flag, and a comparator orders ProvisionedMedias by numeric version,
 * highest first.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.auto.factory.processor.MergedAppHelpers
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil
import com.fenlenor.presto.android.consumerapp.databinding.ActivityCardConversionPhysCcBinding
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.transferflow.dagger.CardConversionPhyccModule
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger.VcCardActivityVMFactory
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import javax.inject.Inject

class CardConversionPhysicalCCActivity: AppBaseActivity(){

    /**
     * Pending-payment flag on the activity; both OnConfirmListener classes at the end reset it to
     * false when confirmed.
     */
    var paymentPending = false

    /** The selected card's dpan, set by CardConversionHandler before each status update. */
    var mDpan = ""

    /**
     * Filled by injectCardConversionPhysical in injectComponent; it must be set before onCreate
     * reaches the ViewModelProvider call, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var factory: VcCardActivityVMFactory
    lateinit var vm: VcCardViewModel
    /**
     * Assigned right after super.onCreate, before the icon click listener reads it.
     */
    lateinit var mBinding: ActivityCardConversionPhysCcBinding
    override fun getViewModel(): BaseViewModel {
        return vm
    }

    public override fun injectComponent(systemComponent: SystemComponent) {
        if (systemComponent != null) {
            systemComponent.createCardConversionPhyccComponent(CardConversionPhyccModule()).injectCardConversionPhysical(this)
        }
    }

    /**
     * Enabled from creation, so it takes every back press while this activity is active; the
     * dialog listeners call handleOnBackPressed directly to reuse the same exit path.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Only the "Registered" login type takes the branch that clears pending redirection
            // and passes a Role extra.
            val isLoggedIn = MergedAppHelpers.isLoginTypeNamed("Registered")
            if (isLoggedIn) {
                RedirectionHelper.getInstance().clearPending()
                LoggerImp.getInstance()
                val intent = Intent(this@CardConversionPhysicalCCActivity, VcCardActivity::class.java)
                // The Role extra comes from Util.getRoleFromClaims, applied to the B2C claims held
                // by RedirectionHelper.
                intent.putExtra("Role", Util.getRoleFromClaims(RedirectionHelper.getB2cClaims()))
                // CLEAR_TASK together with NEW_TASK discards the whole back stack, so
                // VcCardActivity becomes the task root and back cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            } else {
                // Other login types get the same task restart without the Role extra or the
                // redirection reset.
                val intent = Intent(this@CardConversionPhysicalCCActivity, VcCardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent and then set as content, so the binding root fills the
        // activity's content view.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_card_conversion_phys_cc, null, false)
        setContentView(mBinding.root)

        // The provider builds the model with the injected factory and returns the same instance
        // for this activity while it is retained.
        vm = ViewModelProvider(this, factory).get(VcCardViewModel::class.java)

        vm.fetchDynamicContents("CardConversionPhysicalCCScreen")

        // Each observer receives this activity and an integer tag. Tags 0 and 1 occur in both
        // handler classes, so a tag only identifies a case together with its class.
        vm.dynamicContents.observe(this, CardConversionHandler(this,4))

        vm.result.observe(this, CardConversionHandler(this,0))

        vm.product.observe(this, StatusResponseObserver(this,0))

        vm.dynamicContent.observe(this, StatusResponseObserver(this,1))

        vm.errorLiveData.observe(this, CardConversionHandler(this,1))

        vm.page.observe(this, CardConversionHandler(this,2))

        vm.card.observe(this, CardConversionHandler(this,3))

        mBinding.icon.setOnClickListener(ActivityClickListener(this,4))

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

    }

    /**
     * Nested, not inner, so it keeps an explicit activity reference, and it can still reach the
     * private backPressedCallback. Yes leaves the screen exactly as the back button does; No does
     * nothing.
     */
    class HandleObservers1DialogListener(activity: CardConversionPhysicalCCActivity) :
        ConsumerAppDialog.ConsumerAppDialogListener {
        private val owner: CardConversionPhysicalCCActivity = activity
        override fun onYesClicked() {
            owner.backPressedCallback.handleOnBackPressed()
        }

        override fun onNoClicked() {}
    }

    /**
     * Same behaviour as HandleObservers1DialogListener: Yes runs the back-press exit and No does
     * nothing.
     */
    class HandleObservers2DialogListener(activity: CardConversionPhysicalCCActivity) :
        ConsumerAppDialog.ConsumerAppDialogListener {
        private val owner: CardConversionPhysicalCCActivity = activity
        override fun onYesClicked() {
            owner.backPressedCallback.handleOnBackPressed()
        }

        override fun onNoClicked() {}
    }

    /**
     * Same behaviour as HandleObservers1DialogListener.
     */
    class HandleObservers3DialogListener(activity: CardConversionPhysicalCCActivity) :
        ConsumerAppDialog.ConsumerAppDialogListener {
        private val owner: CardConversionPhysicalCCActivity = activity
        override fun onYesClicked() {
            owner.backPressedCallback.handleOnBackPressed()
        }

        override fun onNoClicked() {}
    }

    /**
     * Same behaviour as HandleObservers1DialogListener.
     */
    class HandleObservers4DialogListener(activity: CardConversionPhysicalCCActivity) :
        ConsumerAppDialog.ConsumerAppDialogListener {
        private val owner: CardConversionPhysicalCCActivity = activity
        override fun onYesClicked() {
            owner.backPressedCallback.handleOnBackPressed()
        }

        override fun onNoClicked() {}
    }

    /**
     * Same behaviour as HandleObservers1DialogListener: Yes leaves through the back-press path.
     */
    class GetMediaInstanceDataDialogListener(activity: CardConversionPhysicalCCActivity) :
        ConsumerAppDialog.ConsumerAppDialogListener {
        private val owner: CardConversionPhysicalCCActivity = activity
        override fun onYesClicked() {
            owner.backPressedCallback.handleOnBackPressed()
        }

        override fun onNoClicked() {}
    }

    /**
     * Sorts ProvisionedMedias by versionNbr parsed as Int, in descending order. Both arguments
     * must be ProvisionedMedias, or the casts throw ClassCastException.
     */
    class VersionNbrComparator :
        Comparator<Any> {
        override fun compare(
            provisionedMedia: Any,
            t1: Any
        ): Int { // both the objects are passed as args
            // The arguments are swapped, which reverses the order. For versions "3" and "10",
            // compare("3","10") becomes compareValues(10, 3) > 0, so "10" sorts first. Null or
            // non-numeric versions become null, which compareValues ranks lowest, so they end up
            // last.
            return compareValues(
                (t1 as com.fenlenor.presto.android.consumerapp.home.model.ProvisionedMedias).getVersionNbr()?.toIntOrNull(),
                (provisionedMedia as com.fenlenor.presto.android.consumerapp.home.model.ProvisionedMedias).getVersionNbr()?.toIntOrNull()
            )
        }
    }

    class B2cAppCreatedListener : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
        override fun onCreated(application: IMultipleAccountPublicClientApplication) {
            throw NullPointerException()
        }

        override fun onError(exception: MsalException) {
            throw NullPointerException()
        }
    }

    /**
     * Confirming clears paymentPending on the owning activity.
     */
    class HandleObservers6Listener1 (activity: CardConversionPhysicalCCActivity) : WalletUtil.OnConfirmListener{
        private val owner: CardConversionPhysicalCCActivity = activity

        override fun onConfirm() {
           owner.paymentPending = false
        }

    }

    /**
     * Does the same as HandleObservers6Listener1: confirming sets paymentPending back to false.
     */
    class HandleObservers6Listener2 (activity: CardConversionPhysicalCCActivity) : WalletUtil.OnConfirmListener{
        private val owner: CardConversionPhysicalCCActivity = activity

        override fun onConfirm() {
            owner.paymentPending = false
        }

    }
}
