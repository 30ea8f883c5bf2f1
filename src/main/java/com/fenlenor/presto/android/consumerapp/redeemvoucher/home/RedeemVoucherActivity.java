/*
 * Hosts voucher redemption. The Dagger component injects the services, factories and request
 * queue, and onCreate builds RedeemVoucherVM and StrapiOnlyResultVM. It then copies the launching
 * intent's extras into the view model, sets up a custom toolbar and observes three live data
 * streams through RedeemVoucherObserver. Both back and the home button go through
 * RedirectionHelper. Rx subscriptions held here and in the view model are disposed when the screen
 * stops.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityRedeemVoucherBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherComponent;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherModule;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherVMFactory;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel.MediaInput;
import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardDataSource;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public class RedeemVoucherActivity extends AppBaseActivity {
    /**
     * Created in onCreate; disposed in onStop and again checked in onDestroy.
     */
    public CompositeDisposable disposables;

    @Inject
    public RedeemVoucherVMFactory vmFactory;

    @Inject
    public RequestQueue requestQueue;

    @Inject
    public AndroidPayService androidPayService;

    @Inject
    public VirtualCardDataSource virtualCardDataSource;

    public RedeemVoucherVM viewModel;

    public ActivityRedeemVoucherBinding binding;

    public StrapiOnlyResultVM strapiViewModel;

    public RedeemVoucherComponent component;

    public TextView toolbarTitle;
    public ImageView backButton;

    /**
     * Filled from intent extras with null turned into an empty string; they stay null when the
     * intent carries no extras.
     */
    public String nickName, virtualConcessionName, vcBalance, fpan;

    /**
     * Observer id used for the loader stream.
     */
    public static final int DEFAULT_CODE = 0;

    @Inject
    public ViewModelFactory viewModelFactory45;

    @Override
    public final BaseViewModel getViewModel() {
        // Returns no base view model; this screen creates its own view models in onCreate.
        return null;
    }

    @Override
    public final void injectComponent(SystemComponent component) {
        // The injected fields are read in onCreate, so this injection must already have run by
        // then.
        this.component = component.createRedeemVoucherComponent(new RedeemVoucherModule());
        this.component.injectActivity(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Results go only to a fragment attached with the tag VoucherPaymentFragment; with none
        // attached they are not passed on.
        Fragment paymentFragment = getSupportFragmentManager()
                .findFragmentByTag("VoucherPaymentFragment");
        
        if (paymentFragment != null) {
            paymentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not simply finish; RedirectionHelper decides where to go.
        RedirectionHelper.getInstance().redirect(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_redeem_voucher, null, false, null);
        setContentView(binding.getRoot());

        Util.resetCallCount();

        binding.setLifecycleOwner(this);

        disposables = new CompositeDisposable();

        // Hands the injected services to the application object.
        BaseApplication.get(this).setServices(requestQueue, androidPayService, virtualCardDataSource);

        // Both view models are scoped to this activity, so they survive configuration changes with
        // it.
        viewModel = new ViewModelProvider(this, vmFactory).get(RedeemVoucherVM.class);
        strapiViewModel = new ViewModelProvider(this, viewModelFactory45).get(StrapiOnlyResultVM.class);
        binding.setViewModel(viewModel);
        // The view model opens the next steps in this screen's stepper container.
        viewModel.stepperHost = binding.getRoot();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);

            View customToolbarView = LayoutInflater.from(this).inflate(R.layout.layout_custom_toolbar, null, false);
            toolbarTitle = customToolbarView.findViewById(R.id.toolbar_title);
            backButton = customToolbarView.findViewById(R.id.back_button);
            backButton.setOnClickListener(new BackClickListener(this));

            ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT);

            actionBar.setCustomView(customToolbarView, params);
        }

        updateTitle();

        // Extras are read only when present; otherwise getConcessionLabel below receives a null
        // name.
        if (getIntent() != null && getIntent().getExtras() != null) {
            nickName = Util.nullToEmpty(getIntent().getStringExtra("NickName"));
            virtualConcessionName = Util.nullToEmpty(getIntent().getStringExtra("VirtualConcessionName"));
            vcBalance = Util.nullToEmpty(getIntent().getStringExtra("VCBalance"));
            fpan = Util.nullToEmpty(getIntent().getStringExtra("FPAN"));
            MediaInput mediaInput = new MediaInput(0);
            mediaInput.setDpan(getIntent().getStringExtra("Dpan"));
            mediaInput.setMediaType(getIntent().getStringExtra("MediaType"));
            mediaInput.setMediaSubType(getIntent().getStringExtra("MediaSubType"));
            mediaInput.setVersionNbr(getIntent().getStringExtra("VersionNo"));
            mediaInput.setFpan(fpan);
            mediaInput.setMediaProviderGnD();

            viewModel.fpan = fpan;
            viewModel.accountId = Util.nullToEmpty(getIntent().getStringExtra("accountID"));
        }

        // to set virtual concession label
        viewModel.virtualConcessionName = Util.getConcessionLabel(this, virtualConcessionName);

        // French, Italian, Portuguese and Spanish use the currency format without superscript;
        // every other language uses the default one.
        if (sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")
                || sharedPreferences.getString("languageselect").equalsIgnoreCase("it")
                || sharedPreferences.getString("languageselect").equalsIgnoreCase("pt")
                || sharedPreferences.getString("languageselect").equalsIgnoreCase("es")) {
            Util.formatCurrencyHtmlNoSup(this, vcBalance);
        } else {
            Util.formatCurrencyHtml(this, vcBalance);
        }


        viewModel.vcBalance = vcBalance;
        viewModel.nickName = nickName;
        // The second argument picks which RedeemVoucherObserver branch handles each stream: 0
        // loader, 1 error message, 2 dynamic content.
        viewModel.loaderLiveData.observe(this, new RedeemVoucherObserver(this, DEFAULT_CODE));
        viewModel.errorMessage.observe(this, new RedeemVoucherObserver(this, 1));

        // Content is requested by the redeem_voucher_screen key before its live data is observed.
        strapiViewModel.fetchDynamicContents(getString(R.string.redeem_voucher_screen));
        strapiViewModel.contents.observe(this, new RedeemVoucherObserver(this, 2));
    }

    /**
     * Example: a title of "Redeem \n  Voucher" becomes "Redeem Voucher", since every whitespace
     * run is split out and rejoined with one space; the null checks cover the case where no action
     * bar was set up.
     */
    public final void updateTitle() {
        if (toolbarTitle != null) {
            String rawTitle = WelraTraUtilKt.getStringForResource(R.string.redeem_voucher_title, claimsMap);
            String cleanedTitle = (!rawTitle.isEmpty() ?
                    TextUtils.join(" ", new Regex("\\s+").split(rawTitle, 0)) : rawTitle);
            toolbarTitle.setText(cleanedTitle);
        }
        if (backButton != null) {
            backButton.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.back, claimsMap));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposal only runs when the composite exists and is not yet disposed.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.dispose();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The toolbar home button takes the same redirect path as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return false;
    }


    @Override
    public final void onStop() {

        // Once disposed, the view model's composite stays disposed, and RxJava disposes anything
        // added to it afterwards right away.
        if (!viewModel.disposables.isDisposed())
            viewModel.disposables.dispose();

        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onStop();
    }
}
