/*
 * Serves the transaction fragment's LiveData streams, chosen by eventType: type 0 swaps in a new
 * page list and refreshes the adapter, ignoring null, and any other type reloads transaction
 * history when the Boolean is true.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import androidx.lifecycle.Observer;

import java.util.List;

public final class MTPCardFragmentObserver implements Observer<Object> {
    public final int eventType;
    public final MTPCardActivityFragment fragment;

    public MTPCardFragmentObserver(MTPCardActivityFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {

        switch (eventType) {

            case 0:
                final List pageList = (List) value;

                if (pageList != null) {
                    // The list reference is assigned, not copied, so the adapter and the source
                    // share the same list.
                    fragment.adapter.items = pageList;
                    fragment.adapter.notifyDataSetChanged();
                }

                break;
            default:
                final Boolean faqVisible = (Boolean) value;
                if (faqVisible) {
                    fragment.viewModel.loadTransactionHistory();
                }
                break;
        }
    }
}
