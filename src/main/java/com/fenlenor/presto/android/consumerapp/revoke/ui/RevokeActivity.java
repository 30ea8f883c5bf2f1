/*
 * Revoke screen for a registered card. It inflates its layout, copies card details from the
 * launching intent into fields, and wires the revoke, decline and read-more actions. Dagger
 * injects the ViewModelFactory through injectComponent, and onCreate uses it to get a
 * StrapiOnlyResultVM for screen text and an MTPCommonVM for the revoke call. A revoke tap passes
 * the stored mediaInstance and mediaResponse to hotlistCard, and RevokeActivityObserver instances
 * tagged 0 to 3 react to the view models' output.
 */
package com.fenlenor.presto.android.consumerapp.revoke.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.belsavik.talrovo.sdk.ui.features.universalticket.main.ActionClickListener;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRevokeCardRegisteredBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.mtp.vm.MTPCommonVM;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.revoke.di.RevokeModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;

import java.util.Locale;

import javax.inject.Inject;

public class RevokeActivity extends AppBaseActivity {

    public LayoutRevokeCardRegisteredBinding binding;
    public static final int DEFAULT_VALUE = 0;
    public String nickname;
    public String gender;
    public String balance;
    /**
     * RevokeCardClickListener reads this field and mediaResponse at click time; each stays null
     * when its extra is absent.
     */
    public MediaInstances mediaInstance;

    public GetVirtualCardMediaGetResponse mediaResponse;

    @Inject
    public ViewModelFactory viewModelFactory;
    public StrapiOnlyResultVM strapiViewModel;
    /**
     * RevokeCardClickListener calls hotlistCard on this view model.
     */
    public MTPCommonVM mtpViewModel;

    // Lets the click listener run the inherited back handling.
    public static void callSuperOnBackPressed(RevokeActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void injectComponent(SystemComponent component) {
        // Creates a revoke subcomponent from a new RevokeModule, which fills this activity's
        // @Inject fields.
        component.createRevokeComponent(new RevokeModule()).injectRevokeActivity(this);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_revoke_card_registered, null, false, null);
        View view = binding.getRoot();
        setContentView(view);


        // Both view models are scoped to this activity through the same factory, so they outlive
        // configuration changes such as rotation.
        strapiViewModel = new ViewModelProvider(this, viewModelFactory).get(StrapiOnlyResultVM.class);
        mtpViewModel = new ViewModelProvider(this, viewModelFactory).get(MTPCommonVM.class);

        // The title comes from a helper that takes the revoke_title resource and the inherited
        // claimsMap.
        String title = WelraTraUtilKt.getStringForResource(R.string.revoke_title, claimsMap);
        setActionBarTitle(title);

        // The locale is captured here and handed to the read-more listener at the end of onCreate.
        Locale currentLocale = getResources().getConfiguration().locale;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Each extra below is guarded against a null intent, null extras and a missing key; a
        // missing extra leaves its field null.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("MaskedPan"))
            getIntent().getExtras().getString("MaskedPan");

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("Nickname"))
            nickname = getIntent().getExtras().getString("Nickname");

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("Gender"))
            gender = getIntent().getExtras().getString("Gender");

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("Balance"))
            balance = getIntent().getExtras().getString("Balance");

        // The cast runs only when the stored Serializable is not null, so a null value leaves
        // mediaInstance null.
        if (getIntent().getExtras().containsKey("mediaInstance")) {
            if (getIntent().getExtras().getSerializable("mediaInstance") != null)
                mediaInstance = (MediaInstances) getIntent().getExtras().getSerializable("mediaInstance");
        }

        BaseApplication.getAppContext().getUserInfoModelDO();



        // The extra is cast directly; a Serializable of another class would throw
        // ClassCastException here.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("mediaResponse"))
            mediaResponse = (GetVirtualCardMediaGetResponse) getIntent().getSerializableExtra("mediaResponse");

        binding.btnRevokeCard.setOnClickListener(new RevokeCardClickListener(this));

        binding.btnDeclineRevoke.setOnClickListener(new DeclineRevokeClickListener(this));
        // The revoke_title string used for the title is also the key for the dynamic content
        // fetch.
        strapiViewModel.fetchDynamicContents(getString(R.string.revoke_title));
        // RevokeActivityObserver instances are told apart by their int tag: 3 for content, 0 for
        // the second result, 1 for the fourth result and 2 for loader status. With this activity
        // as lifecycle owner, LiveData stops delivering to them once it is destroyed.
        strapiViewModel.contents.observe(this, new RevokeActivityObserver(this, 3));
        mtpViewModel.getSecondResult().observe(this, new RevokeActivityObserver(this, 0));
        mtpViewModel.getFourthResult().observe(this, new RevokeActivityObserver(this, 1));
        mtpViewModel.getLoaderStatus().observe(this, new RevokeActivityObserver(this, 2));


        // The read-more listener gets the action code 6, this activity and the locale captured
        // earlier.
        binding.txtRevokeReadMore.setOnClickListener(new ActionClickListener(6, this, currentLocale));
    }

    /**
     * Private bridge to super.onBackPressed, reached by the decline listener through
     * callSuperOnBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
