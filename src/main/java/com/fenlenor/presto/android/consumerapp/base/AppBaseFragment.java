/*
 * Abstract platform Fragment with fixed view creation: every subclass supplies prepareView, which
 * runs first, and the view returned is whatever the platform Fragment's own onCreateView yields.
 */
package com.fenlenor.presto.android.consumerapp.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AppBaseFragment extends Fragment {


    public abstract void prepareView();

    /**
     * Prepares the view to display
     */

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the superclass call so subclass setup is done before the view is returned;
        // onCreateView is final, so this hook is the only way for subclasses to join view
        // creation.
        prepareView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
