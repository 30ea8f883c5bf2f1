/*
 * Clear-button handler for the nickname field: it empties the text, hides nicknameClearLayout and
 * paints the field's background and text black.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.graphics.PorterDuff;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

class NicknameClearClickListener implements View.OnClickListener {
    public final VirtualCardDetailInfo fragment;
    @Override
    public final void onClick(View view) {
        // setText("") also fires the fragment's TextWatcher, which hides the clear button once the
        // field is empty.
        fragment.nicknameEdit.setText("");
        fragment.nicknameClearLayout.setVisibility(View.GONE);
        // mutate() gives this field its own drawable state, so the color filter does not spread to
        // other views that share the same background.
        fragment.nicknameEdit.getBackground().mutate();
        fragment.nicknameEdit.getBackground().setColorFilter(fragment.getResources().getColor(R.color.font_color_black), PorterDuff.Mode.SRC_ATOP);
        fragment.nicknameEdit.setTextColor(fragment.getResources().getColor(R.color.font_color_black));
    }


    public NicknameClearClickListener(VirtualCardDetailInfo fragment) {
        this.fragment = fragment;

    }
}
