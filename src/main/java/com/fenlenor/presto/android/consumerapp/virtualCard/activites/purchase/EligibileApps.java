package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * One app offered by AppChooserDialog: the installed activity and the intent it can open.
 */
public class EligibileApps {
    public final ResolveInfo appInfo;
    public final Intent intent;

    public EligibileApps(ResolveInfo appInfo, Intent intent) {
        this.appInfo = appInfo;
        this.intent = intent;
    }
}
