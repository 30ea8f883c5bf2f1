/*
 * Screen built from the revoke failure layout, with the action bar hidden, offering retry-removal
 * and return-home buttons. It copies the same card extras as RevokeActivity into its own fields.
 * Its injected ViewModelFactory supplies a StrapiOnlyResultVM for screen content and an
 * MTPCommonVM, whose second result, fourth result and loader status are observed alongside the
 * content. Both buttons use RevokeCardFailureClickListener and all four observers use
 * RevokeCardFailureObserver, each told apart by an int tag.
 */
package com.fenlenor.presto.android.consumerapp.revoke.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRevokeCardFailBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.mtp.vm.MTPCommonVM;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.revoke.di.RevokeModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;

import javax.inject.Inject;

public class RevokeCardFailureActivity extends AppBaseActivity {

    public LayoutRevokeCardFailBinding binding;
    public static final int DEFAULT_VALUE = 0;
    public String nickname;
    public String gender;
    public String balance;
    /**
     * Set to this same activity during onCreate; it is null before then.
     */
    public RevokeCardFailureActivity activity;
    public MediaInstances mediaInstance;
    public GetVirtualCardMediaGetResponse mediaResponse;

    @Inject
    public ViewModelFactory viewModelFactory48;

    public StrapiOnlyResultVM strapiViewModel;

    public MTPCommonVM mtpViewModel;


    @Override
    public final void injectComponent(SystemComponent component) {
        // Creates a revoke subcomponent from a new RevokeModule, which fills this activity's
        // @Inject fields.
        component.createRevokeComponent(new RevokeModule()).injectRevokeCardFailureActivity(this);
    }


    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_revoke_card_fail, null, false, null);
        View view = binding.getRoot();
        setContentView(view);
        // Both view models are scoped to this activity, so they outlive configuration changes.
        strapiViewModel = new ViewModelProvider(this, viewModelFactory48).get(StrapiOnlyResultVM.class);
        mtpViewModel = new ViewModelProvider(this, viewModelFactory48).get(MTPCommonVM.class);

        // The action bar is hidden only when one exists, so a theme without it does not fail here.
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        activity = this;

        //Get intent data
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("MaskedPan"))
            getIntent().getExtras().getString("MaskedPan");

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("Nickname"))
            nickname = getIntent().getExtras().getString("Nickname");

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("Gender"))
            gender = getIntent().getExtras().getString("Gender");

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("Balance"))
            balance = getIntent().getExtras().getString("Balance");

        // The cast runs only when the stored Serializable is not null; otherwise mediaInstance
        // stays null.
        if (getIntent().getExtras().containsKey("mediaInstance")) {
            if (getIntent().getExtras().getSerializable("mediaInstance") != null)
                mediaInstance = (MediaInstances) getIntent().getExtras().getSerializable("mediaInstance");
        }

        BaseApplication.getAppContext().getUserInfoModelDO();



        // The extra is cast directly, so a Serializable of another class would throw
        // ClassCastException.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("mediaResponse"))
            mediaResponse = (GetVirtualCardMediaGetResponse) getIntent().getSerializableExtra("mediaResponse");

        // Tag 0 goes to the retry-removal button and tag 1 to the return-home button.
        binding.btnRetryRemoval.setOnClickListener(new RevokeCardFailureClickListener(this, 0));
        binding.btnReturnHome.setOnClickListener(new RevokeCardFailureClickListener(this, 1));
        // Content is fetched under the failure screen's own string key rather than revoke_title.
        strapiViewModel.fetchDynamicContents(getString(R.string.revoke_card_failure_screen));

        // The tags here follow a different order from RevokeActivity: 0 for content, 1 for the
        // second result, 2 for the fourth result and 3 for loader status.
        strapiViewModel.contents.observe(this, new RevokeCardFailureObserver(this, 0));

        mtpViewModel.getSecondResult().observe(this, new RevokeCardFailureObserver(this, 1));
        mtpViewModel.getFourthResult().observe(this, new RevokeCardFailureObserver(this, 2));
        mtpViewModel.getLoaderStatus().observe(this, new RevokeCardFailureObserver(this, 3));

    }

}
