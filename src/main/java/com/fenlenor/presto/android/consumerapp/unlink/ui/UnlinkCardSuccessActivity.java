/*
 * Builds the unlink-success screen. It inflates the layout, hides any action bar and sends the
 * button to RedirectionHelper. It then asks a StrapiOnlyResultVM, made by the injected factory,
 * for this screen's dynamic content and hands the result to UnlinkObserver.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutUnlinkCardSuccessBinding;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.unlink.di.UnlinkModule;

import java.util.Map;

import javax.inject.Inject;

/**
 * Shown after a card is unlinked. UnlinkObserver (type 3) fills the texts from the screen's
 * dynamic content and the Nickname, Gender and Balance extras; done goes home.
 */
public class UnlinkCardSuccessActivity extends AppBaseActivity {
    public LayoutUnlinkCardSuccessBinding binding;
    /**
     * Neither field is assigned in this class.
     */
    public Map claimsMap;
    public String gender;
    @Inject
    public ViewModelFactory viewModelFactory;
    public StrapiOnlyResultVM strapiViewModel;

    @Override
    public final void injectComponent(SystemComponent component) {
        component.createUnlinkComponent(new UnlinkModule()).injectUnlinkCardSuccess(this);
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The content view model lives in strapiViewModel instead, so the base class gets null.
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing no parent and false for attach means the root is returned unattached, and the
        // next line makes it the content view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_unlink_card_success, null, false, null);
        setContentView(binding.getRoot());
        strapiViewModel = new ViewModelProvider(this, viewModelFactory).get(StrapiOnlyResultVM.class);
        // Called twice because the bar may be absent, as on a theme without one.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The same redirect singleton handles every tap, and the screen is passed as the starting
        // activity.
        binding.btnUnlinkCard.setOnClickListener(view -> RedirectionHelper.getInstance().redirect(this));
        // The key is the enum constant's name, "UnlinkCardSuccessActivity".
        strapiViewModel.fetchDynamicContents(ScreenNameEnum.UnlinkCardSuccessActivity.name());
        // Attaching after the fetch still works: LiveData delivers its latest value to a new
        // active observer.
        strapiViewModel.contents.observe(this, new UnlinkObserver(this, 3));
    }
}
