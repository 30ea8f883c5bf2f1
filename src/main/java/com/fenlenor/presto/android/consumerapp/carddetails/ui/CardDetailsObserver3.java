/*
 * LiveData observer for the CardDetailsInfo fragment; the type given at construction fixes what
 * onChanged does. Type 0 reads a virtual-card media response and either continues through the
 * fragment's button listener or shows a negative-balance dialog. Type 1 shows or hides the
 * activity's progress dialog from a loader status. Any other type passes an API error to the
 * activity's error handler with a CardDetailsRetryListener. Each branch casts the incoming object
 * to the class it expects, so an observer must only watch LiveData of that kind.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;

import java.util.Iterator;

public final class CardDetailsObserver3 implements Observer {
    public final CardDetailsInfo info;
    public final int type;

    public CardDetailsObserver3(CardDetailsInfo cardDetailsInfo,int type) {
        this.type = type;
        this.info = cardDetailsInfo;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                GetVirtualCardMediaGetResponse getVirtualCardMediaGetResponse = (GetVirtualCardMediaGetResponse) obj;
                // A null media list changes nothing: the flag keeps its old value and no dialog or
                // callback follows.
                if (getVirtualCardMediaGetResponse.getMediaList() != null) {
                    // An empty list counts as having no negative balance, so the flow continues.
                    if (getVirtualCardMediaGetResponse.getMediaList().isEmpty()) {
                        this.info.nicknameChanged = true;
                    } else {
                        // Cards are scanned in order and the loop stops at the first one with
                        // negative funds. For example, funds 5, -2, 7 set the flag true, then
                        // false, and 7 is never read. The flag ends true only if no card is
                        // negative.
                        Iterator<VirtualCardMediaInfo> it = getVirtualCardMediaGetResponse.getMediaList().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (it.next().getProducts().getFunds().intValue() < 0) {
                                this.info.nicknameChanged = false;
                                break;
                            } else {
                                this.info.nicknameChanged = true;
                            }
                        }
                    }
                    // At this point nicknameChanged holds the scan result: true means no negative
                    // balance was found.
                    if (this.info.nicknameChanged) {
                        this.info.buttonListener.onDismiss();
                    } else {
                        Util.showDialog(this.info.getActivity(), this.info.getString(R.string.negative_balanceError_info_For_TransferFlow), this.info.getString(R.string.negative_balanceError_title_For_TransferFlow), this.info.getString(R.string.default_close));
                    }
                }
                break;
            case 1: {
                LoaderStatus loaderStatus = (LoaderStatus) obj;
                CardDetailsInfo cardDetailsInfo = this.info;
                // Any status other than SHOW_LOADER, including null, dismisses the dialog.
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    ((AppBaseActivity) cardDetailsInfo.requireActivity()).showProgressDialog();
                } else {
                    ((AppBaseActivity) cardDetailsInfo.requireActivity()).dismissProgressDialog();
                }
                break;
            }
            default: {
                // errorMap.value is cast to DataError. The retry listener's onUnauthorizedError
                // dismisses this fragment's progress dialog.
                ErrorMap errorMap = (ErrorMap) obj;
                CardDetailsInfo cardDetailsInfo = this.info;
                ((AppBaseActivity) cardDetailsInfo.requireActivity()).handleApiError((DataError) errorMap.value, new CardDetailsRetryListener(cardDetailsInfo));
            }
        }
    }
}
