/*
 * Each invoke builds a FragmentContainerView with a freshly generated id, registers a result
 * listener for the "CHECKOUT_RESULT" key and adds a new CCLoadFundFragment into that container.
 * The listener is bound to the activity's lifecycle through a cast of the given context, so the
 * context must be an AppBaseActivity or the cast throws ClassCastException. Checkout details come
 * back through CheckoutResultListener, which passes them to onCheckoutComplete and then sets
 * showFragment to true.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CheckoutDetails
import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CCLoadFundFragment

/**
 * Creates a FragmentContainerView hosting CCLoadFundFragment for the given load amount and
 * listens on [fragmentManager] for the fragment's checkout result.
 */
class LoadFundFragmentViewFactory(
    private val fragmentManager: FragmentManager,
    private val amount: Double,
    private val onCheckoutComplete: (CheckoutDetails) -> Unit,
    private val showFragment: MutableState<Boolean>,
) : (Context) -> View {

    override fun invoke(context: Context): View {
        val container = FragmentContainerView(context).apply {
            // The transaction below targets the container by this id, so the container needs a
            // real id and not View.NO_ID.
            id = View.generateViewId()
        }

        // Registering with the same key again replaces the earlier listener on this
        // FragmentManager, so repeated invokes leave only the newest one active.
        fragmentManager.setFragmentResultListener(
            "CHECKOUT_RESULT",
            context as AppBaseActivity,
            CheckoutResultListener(onCheckoutComplete, showFragment),
        )

        // commit only schedules the add, so the fragment is attached later, after this method has
        // already returned the container.
        fragmentManager.commit {
            add(container.id, CCLoadFundFragment().apply {
                arguments = Bundle().apply {
                    // The arguments carry the constructor's amount together with fixed values:
                    // NEW_MEDIA true, CRDNC "PhysicalCC" and step 2 out of a total of 5.
                    putDouble("LOAD_AMOUNT", amount)
                    putBoolean("NEW_MEDIA", true)
                    putInt("StepCounter", 2)
                    putString("CRDNC", "PhysicalCC")
                    putInt("TotalStepCounter", 5)
                }
            }, null)
        }
        return container
    }
}
