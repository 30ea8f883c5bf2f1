/*
 * Sets up the unlink screen. onCreate gets the signed-in user from the application and the card
 * with its nickname, gender and balance from the intent. It passes the user and card to UnlinkVM
 * and copies several bound views into public fields. It then attaches UnlinkActivityObserver to
 * eight view model streams and UnlinkClickListener to two buttons, and requests the screen's
 * dynamic contents. The view model is built and given its user and card before any observer
 * attaches or the fetch starts.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutUnlinkCardBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.unlink.di.UnlinkModule;
import com.fenlenor.presto.android.consumerapp.unlink.viewmodel.UnlinkVM;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse;

import java.io.Serializable;
import java.util.Map;

import javax.inject.Inject;

/**
 * Asks to unlink a card from the account (account/unlinkMedia). UnlinkActivityObserver handles
 * each of UnlinkVM's LiveData by kind; UnlinkClickListener handles the buttons.
 */
public class UnlinkActivity extends AppBaseActivity {
    public LayoutUnlinkCardBinding binding;
    /**
     * Set by the unlink component's members injector; onCreate needs it before it builds UnlinkVM.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    public UnlinkVM viewModel;
    public Map<String, String> contents;
    public Map claimsMap;
    public UserInfoModelDO userInfo;
    public MediaInstances mediaInstance;
    public GetVirtualCardMediaGetResponse mediaResponse;
    public GetVirtualCardMediaGetResponse cardMediaResponse;
    public Serializable currentAutoloadSubscription;
    public GetVirtualCardProductligibilitytResponse eligibleProductResponse;
    public GetVirtualCardMediaEventActionTypeResponse eventResponse;
    public String nickname;
    public String gender;
    public String balance;
    public String accountId;
    public int userType;
    public boolean savedTap;
    public boolean pendingFlag;
    public boolean hasPendingRefresh;
    public View gpayErrorLayout;
    public View primaryButton;
    public View negativeBalanceLayout;
    public View mssaNegativeBalanceLayout;
    public TextView errorInfoText;
    public Button viewDetailsButton;

    @Override
    public final void injectComponent(SystemComponent component) {
        component.createUnlinkComponent(new UnlinkModule()).injectUnlinkActivity(this);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    /** The close button leaves the screen. */
    public static void onCloseClick(UnlinkActivity activity) {
        activity.finish();
    }

    public final void showLoader() {
        showProgressDialog();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_unlink_card);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UnlinkVM.class);
        // The application's user may be null. The guard below then leaves accountId null instead
        // of failing.
        userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
        // The "mediaInstance" extra is cast to MediaInstances. A missing extra gives null, which
        // reaches the view model as is.
        mediaInstance = (MediaInstances) getIntent().getSerializableExtra("mediaInstance");
        nickname = getIntent().getStringExtra("Nickname");
        gender = getIntent().getStringExtra("Gender");
        balance = getIntent().getStringExtra("Balance");
        // Both the user and its account must exist; otherwise accountId stays null.
        if (userInfo != null && userInfo.getAccount() != null) {
            accountId = userInfo.getAccount().getAccountId();
        }
        // The root views of the included error and balance layouts are copied into fields, so they
        // can be reached without the binding.
        gpayErrorLayout = binding.viewError.getRoot();
        primaryButton = binding.btnUnlinkCard;
        negativeBalanceLayout = binding.negativeBalanceView.getRoot();
        mssaNegativeBalanceLayout = binding.prestoNegativeBalanceView.getRoot();
        // errorInfoText is bound to txtUsernameRevoke, and viewDetailsButton to btnDeclineUnlink.
        errorInfoText = binding.txtUsernameRevoke;
        viewDetailsButton = binding.btnDeclineUnlink;
        // The user and card go to the view model before anything observes it or asks it for data.
        viewModel.setUserInfo(userInfo);
        viewModel.setMediaInstances(mediaInstance);

        // Case numbers pick the observer branch: 0 data error, 1 dynamic contents, 2 unlink
        // result, 3 wallet card media, 4 wallet response, 5 wallet error, 6 save-link response, 7
        // loader status.
        viewModel.getDataErrorLiveData().observe(this, new UnlinkActivityObserver(this, 0));
        viewModel.getDynamicContentsLiveData().observe(this, new UnlinkActivityObserver(this, 1));
        viewModel.getUnlinkResultLiveData().observe(this, new UnlinkActivityObserver(this, 2));
        viewModel.getWalletCardMediaLiveData().observe(this, new UnlinkActivityObserver(this, 3));
        viewModel.getWalletResponseLiveData().observe(this, new UnlinkActivityObserver(this, 4));
        viewModel.getWalletErrorLiveData().observe(this, new UnlinkActivityObserver(this, 5));
        viewModel.getSaveLinkResponseLiveData().observe(this, new UnlinkActivityObserver(this, 6));
        viewModel.getLoaderStatusLiveData().observe(this, new UnlinkActivityObserver(this, 7));

        // Case 5 goes on the unlink button and case 1 on the decline button, which is the same
        // view held in viewDetailsButton.
        binding.btnUnlinkCard.setOnClickListener(new UnlinkClickListener(this, 5));
        binding.btnDeclineUnlink.setOnClickListener(new UnlinkClickListener(this, 1));
        // Runs last, once every observer is attached. The argument is this screen's name.
        viewModel.fetchDynamicContents("UnlinkActivity");
    }
}
