package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Splash binding with no observed fields; its only state is the dirtyFlags word, which k() sets
 * and b() clears.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.animate, 1);
    }
    /**
     * Starts at 0 and this constructor does not call k() itself, so h() reports false until k()
     * runs.
     */
    public long dirtyFlags;

    public ActivitySplashBindingImpl(DataBindingComponent DataBindingComponent, View root, RelativeLayout mboundView0) {
        super(DataBindingComponent, root, mboundView0);
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        q();
    }

    @Override
    public final boolean n(Object localFieldId, int fieldId, int state) {
        return false;
    }
}
