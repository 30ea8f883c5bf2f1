/*
 * Handles the nickname fragment's live data streams, with kind choosing the branch: 0 processes
 * the add nickname response, 1 forwards loader status and any other kind forwards error maps, both
 * to static helpers on VcPurchaseFlowNickNameFragment. On an accepted nickname it writes the name
 * into the matching media of the fragment's cached user info and moves the purchase activity to
 * its completion step.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.NewMediaOrdered;

import java.util.Iterator;

/**
 * Observer used by the nickname fragment of the purchase flow; {@code kind} selects which live data stream it handles.
 */

public final class VcPurchaseFlowNickNameObserver implements Observer {
    public final int kind;
    public final VcPurchaseFlowNickNameFragment fragment;

    public VcPurchaseFlowNickNameObserver(VcPurchaseFlowNickNameFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;

    }

    @Override
    public void onChanged(Object p)
    {
        switch (this.kind)
        {
            case 0:
                AddNickNameResponseModel addNickNameResponseModel =(AddNickNameResponseModel) p;
                // The status is matched exactly with equals, so case matters;
                // REJECTED_MEDIA_NAME_ALREADY_EXISTS shows a nickname already added alert with an
                // empty title, and any other status shows a technical error alert, neither moving
                // the flow forward.
                if (addNickNameResponseModel.getStatus().equals("ACCEPTED"))
                {
                    UserInfoModelDO userInfoModelDO = this.fragment.userInfo;
                    // Every link from the user info down to the first newly ordered dpan must be
                    // present and non-empty; otherwise the local rename is skipped, but the
                    // completion step below still runs.
                    if (userInfoModelDO != null && userInfoModelDO.getAccount() != null && userInfoModelDO.getAccount().getMediaInstances() != null && !userInfoModelDO.getAccount().getMediaInstances().isEmpty() && this.fragment.purchaseSyncResponse.getNewMediaOrdered() != null && !this.fragment.purchaseSyncResponse.getNewMediaOrdered().isEmpty() && this.fragment.purchaseSyncResponse.getNewMediaOrdered().get(0).getDpan() != null) {
                        Iterator<MediaInstances> it = userInfoModelDO.getAccount().getMediaInstances().iterator();
                        // Name the first media whose dpan matches the newly ordered one
                        while (it.hasNext())
                        {
                            MediaInstances next = it.next();
                            // The comparison ignores case and skips media with a null or empty
                            // dpan.
                            if (next.getDpan()  != null && !next.getDpan().isEmpty() && next.getDpan().equalsIgnoreCase(this.fragment.purchaseSyncResponse.getNewMediaOrdered().get(0).getDpan()))
                            {
                                // The same trimmed text is passed to showCompletionStep, so for
                                // input "  Work  " both receive "Work".
                                next.setCustomName(this.fragment.nickNameEditText.getText().toString().trim());
                                break;
                            }
                        }
                    }

                    // The completion step needs the fragment still attached and hosted by the
                    // purchase activity; otherwise nothing happens after the rename. The step
                    // passed on is the fragment's stepCounter plus one.
                    if (this.fragment.getActivity() != null && (this.fragment.hostActivity instanceof VcPurchaseFlowActivity)) {
                        ((VcPurchaseFlowActivity) this.fragment.hostActivity).showCompletionStep(this.fragment.purchaseSyncResponse, this.fragment.nickNameEditText.getText().toString().trim(), this.fragment.stepCounter+1);
                    }

                }
                else if (addNickNameResponseModel.getStatus().equals("REJECTED_MEDIA_NAME_ALREADY_EXISTS"))
                {
                    (this.fragment).showAlert(this.fragment.requireActivity(), "", this.fragment.getString(R.string.error_vc_purchase_flow_nickname_nickname_already_added), false );
                }
                else {
                    (this.fragment).showAlert(this.fragment.requireActivity(), this.fragment.requireContext().getString(R.string.technical_error), this.fragment.requireContext().getString(R.string.pushnotificationerror), false);
                }
                break;
            case 1:
                VcPurchaseFlowNickNameFragment.onLoaderStatus(this.fragment, (LoaderStatus) p);
                break;
            default:
                VcPurchaseFlowNickNameFragment.onErrorMap(this.fragment, (ErrorMap) p);
        }
    }
}
