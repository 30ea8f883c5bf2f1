/*
 * A Dialog base class that is built with a given theme and keeps the creating context for its
 * subclasses.
 */
package com.fenlenor.presto.android.consumerapp.common.ui;

import android.app.Dialog;
import android.content.Context;

public class CommonDialog extends Dialog {
    public final Context context;

    public CommonDialog(Context context, int themeId) {
        super(context, themeId);

        this.context= context;
    }
}
