/*
 * Handles the four buttons of AddCardSuccessFragment according to the id given at construction. Id
 * 0 logs the success event and calls signInSilently, the same call a back press makes. Every other
 * id writes a label into fragment.source and repeats the DPAN fetch, so the fragment's observers
 * receive a new result that comes with that source.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments

import android.view.View
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowVM

class ButtonClickListener(private val fragment: AddCardSuccessFragment, private val buttonId:Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (buttonId) {
            0-> {
                FirebaseEventLogs.logEvent("REGISTER_PRESTO_CARD_SUCCESS",
                    fragment.javaClass.simpleName)
                fragment.activity?.signInSilently("", "launch", null, true, UserInfoCallType.Button_Click)
            }

            1->{
                // source is written before the fetch starts, so it already holds the right label
                // when the result comes back.
                fragment.source ="load fund"
                fragment.purchaseFlowVM?.fetchVirtualCardByPan(fragment.dpan!!,
                    PurchaseFlowVM.FetchType.DPAN
                )
            }

            2->{
                fragment.source ="auto load"
                fragment.purchaseFlowVM?.fetchVirtualCardByPan(fragment.dpan!!,
                    PurchaseFlowVM.FetchType.DPAN
                )
            }

            else->{
                // Id 3 and any other id not handled above end up here.
                fragment.source ="auto renew"
                fragment.purchaseFlowVM?.fetchVirtualCardByPan(fragment.dpan!!,
                    PurchaseFlowVM.FetchType.DPAN
                )
            }

        }

    }
}
