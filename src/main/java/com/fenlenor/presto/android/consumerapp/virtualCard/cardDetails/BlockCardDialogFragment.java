package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Dialog telling the user the card is blocked; VirtualCardDetailInfo shows it (tag "block") on the
 * card-block error event.
 */
public class BlockCardDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_card_blocked, container, false);
    }
}
