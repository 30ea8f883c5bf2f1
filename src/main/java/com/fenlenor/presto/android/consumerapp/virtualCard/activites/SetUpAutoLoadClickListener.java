/*
 * Click listener tied to one SetUpAutoLoadActivityForVirtualCard through a final field. It keeps
 * that activity reachable for as long as a view holds the listener.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites;

import android.view.View;

/**
 * Forwards every click, whichever view sent it, to the activity's showCancelAutoloadDialog.
 */
public final class SetUpAutoLoadClickListener implements View.OnClickListener {

    public final SetUpAutoLoadActivityForVirtualCard activity;

    public SetUpAutoLoadClickListener(SetUpAutoLoadActivityForVirtualCard setUpAutoLoadActivityForVirtualCard) {
        this.activity = setUpAutoLoadActivityForVirtualCard;
    }

    @Override
    public void onClick(View view) {
        activity.showCancelAutoloadDialog();
    }
}
