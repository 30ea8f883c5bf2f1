package com.fenlenor.presto.android.consumerapp.accessibility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** The settings switch the layouts and bindings name; it behaves as a SwitchCompat. */
public class AccessibleSwitchCompat extends SwitchCompat {

    public AccessibleSwitchCompat(Context context) {
        super(context);
    }

    public AccessibleSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccessibleSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
