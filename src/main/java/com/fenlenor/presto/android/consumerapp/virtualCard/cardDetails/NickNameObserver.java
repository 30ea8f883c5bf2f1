/*
 * Handles the server's answer to a nickname change on the virtual card details screen and always
 * dismisses the progress dialog first. On ACCEPTED, it stores a non-empty requested nickname as
 * the selected media instance's custom name and continues through navigateAfterLoginCheck. On
 * REJECTED_MEDIA_NAME_ALREADY_EXISTS, it tints the input as failed and shows an error on the info
 * tab. Any other status only closes the progress dialog.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;

public final class NickNameObserver implements Observer {
    public final String nickName;
    public final VirtualCardDetailActivity activity;
    public final EditText nickNameInput;

    public NickNameObserver(VirtualCardDetailActivity activity,
                            String nickName, EditText nickNameInput) {
        this.activity = activity;
        this.nickName = nickName;
            this.nickNameInput = nickNameInput;
    }

    @Override
    public final void onChanged(Object o) {

        // The raw Observer delivers Object, so the cast fails for any other response type. A null
        // response throws at getStatus below.
        AddNickNameResponseModel response = (AddNickNameResponseModel) o;
        int requestCodeNfc = VirtualCardDetailActivity.REQUEST_CODE_NFC;
        VirtualCardDetailActivity activity = this.activity;
        activity.dismissProgressDialog();
        if (response.getStatus().equalsIgnoreCase("ACCEPTED")) {
            if (nickName != null && !nickName.isEmpty()) {
                MediaInstances instance = MediaInstanceHelper.getSelectedMediaInstance();
                MediaInstanceHelper.getSelectedMediaInstance().setCustomName(this.nickName);
            }
            activity.navigateAfterLoginCheck();
        } else if (response.getStatus().equalsIgnoreCase("REJECTED_MEDIA_NAME_ALREADY_EXISTS")) {
            // mutate gives this input its own drawable state, so the failure tint does not carry
            // over to other views that share the same background.
            nickNameInput.getBackground().mutate();
            nickNameInput.getBackground()
                    .setColorFilter(activity.getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
            nickNameInput.setTextColor(activity.getResources().getColor(R.color.validation_failed_border_text_color));
            // Pager item 3 is cast to VirtualCardDetailInfo. The size check skips the error text
            // when the pager holds fewer than four fragments.
            if (3 < activity.getPagerAdapter().getFragments().size()) {
                VirtualCardDetailInfo fragmentInfo = (VirtualCardDetailInfo) activity.getPagerAdapter().getItem(3);
                fragmentInfo.nicknameClearLayout.setVisibility(View.VISIBLE);
                fragmentInfo.binding.nickNameErrorTextView.setText(WelraTraUtilKt.getStringForResource(R.string.nick_name_already_exists, fragmentInfo.displayText));
            }
        }


    }

}
