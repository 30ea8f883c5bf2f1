/*
 * Shows only the maintenance layout and sets the screen name the base activity uses. It injects
 * itself through a new sign-in component and has no view model, so getViewModel returns null.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule;

public class Maintennace extends AppBaseActivity {

    @Override
    public final void injectComponent(SystemComponent component) {
        (component.createSignInComponent(new SignInModule())).inject(this);

    }

    @Nullable
    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set straight from its resource id, with no data binding or view lookups
        // afterwards.
        setContentView(R.layout.layout_maintenance);
        screenName = getString(R.string.screen_maintenanace);

    }
}
