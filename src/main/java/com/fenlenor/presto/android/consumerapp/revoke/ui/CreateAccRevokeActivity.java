/*
 * Screen built from the anonymous revoke card layout that offers two choices. The create-account
 * button opens RegisterActivity, and the decline button runs the inherited back handling through a
 * static bridge. Nothing is injected into this screen and it supplies no view model.
 */
package com.fenlenor.presto.android.consumerapp.revoke.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRevokeCardAnonymoussBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;

public class CreateAccRevokeActivity extends AppBaseActivity {

    public LayoutRevokeCardAnonymoussBinding binding;

    // Lets the click listener run the inherited back handling.
    public static void callSuperOnBackPressed(CreateAccRevokeActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void injectComponent(SystemComponent component) {

    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns null, so the screen has no view model of its own.
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and left unattached; the next lines make its root
        // the content view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_revoke_card_anonymouss, null, false, null);
        View view = binding.getRoot();
        setContentView(view);

        // Pan mode moves the window content instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setActionBarTitle(getString(R.string.revoke_title));
        // The action bar can be absent, for example under a theme without one, so it is checked
        // before the up arrow is enabled.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.btnRevokeCreateAccount.setOnClickListener(new CreateAccountClickListener(this));

        binding.btnDeclineCancel.setOnClickListener(new CreateAccDeclineClickListener(this));

    }

    /**
     * Private bridge to super.onBackPressed; the listener classes cannot call super themselves, so
     * they reach it through callSuperOnBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
