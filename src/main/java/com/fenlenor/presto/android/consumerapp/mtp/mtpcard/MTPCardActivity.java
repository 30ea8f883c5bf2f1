/*
 * Hosts the card screen. It reads the card's identifiers from the launching intent and builds an
 * activity-scoped MTPCardViewModel that its fragments share. It wires view-model and
 * dynamic-content LiveData to observer classes that receive this activity. Event-bus events reach
 * MTPCardEventHandler through a subscription made in onStart and cleared in onStop. At the end of
 * onCreate the lock tile is shown or hidden from the matching entry in
 * MediaInstanceHelper.virtualCards. Many fields are public so that the listener, observer and
 * handler classes can read and drive the activity.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.service.AddNickNameService;
import com.fenlenor.presto.android.consumerapp.weldevan.ui.IUserInfoCallBack;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.model.BlockingReason;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.common.util.Utility;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpCardBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardActivityVMFactory;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardComponent;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardModule;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaStatus;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.schedulers.ExecutorScheduler;

import javax.inject.Inject;

public class MTPCardActivity extends MTPBaseActivity implements MTPCardInfoFragment.ButtonClickListner, IUserInfoCallBack {


    public static final int DEFAULT_INT = 0;
    @Inject
    public MTPAnalyticsManager analyticsManager;
    @Inject
    public ViewModelFactory viewModelFactory;
    @Inject
    public MTPCardActivityVMFactory mtpCardVMFactory;
    @Inject
    public MTPCache cache;

    /**
     * Created in onCreate from mtpCardVMFactory and scoped to this activity, so
     * MTPCardActivityFragment gets the same instance through requireActivity().
     */
    public MTPCardViewModel viewModel;

    public ActivityMtpCardBinding binding;

    public String customerId = null;
    public String accountId = null;
    public String nickName;
    public String fareType = null;
    public String cardType;
    public boolean keepMeLoggedIn = false;
    public String instanceId = null;
    public String referenceId = null;
    @Inject
    public AddNickNameService addNickNameService;
    /**
     * Holds only the event-bus subscription. subscribeData adds to it only while it is empty, and
     * onStop clears it rather than disposing it so that onStart can subscribe again.
     */
    public CompositeDisposable disposables4;


    public MTPCardInfoFragment infoFragment;
    public View lockTileParent;

    public ImageView lockIcon;
    public TextView lockInfoText;
    public StrapiOnlyResultVM strapiViewModel;

    // Dagger component of this screen, also used by its fragments for injection
    public MTPCardComponent component;

    /**
     * Builds this screen's Dagger component from the app component and injects this activity. The
     * injected factories and cache must be set before onCreate reads them, and the fragments need
     * component to be non-null for their own injection.
     */
    @Override
    public final void injectComponent(SystemComponent component) {
        this.component = component.createMTPCardComponent(new MTPCardModule());
        this.component.injectMtpCardActivity(this);
    }

    /**
     * Saves the given user info and lets RedirectionHelper redirect from this screen.
     **/
    public final void redirectWithUserInfo(UserInfoModelDO userInfoModelDO) {
        RedirectionHelper.getInstance().saveUserInfo(userInfoModelDO);
        RedirectionHelper.getInstance().redirect(this);
    }

    /**
     * Shows the message view's text (the rename result) as a short toast. The title view is the
     * nickname label the message belongs to; the toast does not use it.
     */
    public final void showToast(TextView messageView, TextView titleView) {
        Toast.makeText(this, messageView.getText(), Toast.LENGTH_SHORT).show();
    }

    public final void subscribeData() {
        // The empty check keeps at most one subscription. Both onStart and the refresh path in
        // onActivityResult call this, and a call made while a subscription is held does nothing.
        if (disposables4.size() == 0) {
            CompositeDisposable compositeDisposable = disposables4;
            // The scheduler wraps the main-thread executor, so MTPCardEventHandler receives events
            // on the UI thread.
            compositeDisposable.add(eventBus.subject
                    .observeOn(new ExecutorScheduler(appExecutors.mainThread(), false))
                    .subscribe(new MTPCardEventHandler(this)));
        }
    }

    public static void backPressedIf(MTPCardActivity view, Boolean next) {
        // next must not be null, because unboxing a null Boolean throws NullPointerException.
        if (next) {
            view.callSuperOnBackPressed();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 9009 is examined, and only when it carries
        // mtp_card_activity_refresh_needed set to true does it re-subscribe and reload the
        // transaction history.
        if (requestCode == 9009 && resultCode == RESULT_OK) {
            boolean isRefreshNeeded = data.getBooleanExtra("mtp_card_activity_refresh_needed", false);
            if (isRefreshNeeded) {
                // Re-subscribes in case onStop cleared the subscription while the other screen was
                // in front; subscribeData skips this when a subscription is already held.
                subscribeData();
                viewModel.loadTransactionHistory();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created first so that onStart's subscribeData finds a non-null composite.
        disposables4 = new CompositeDisposable();
        // Inflated with no parent and then set as the content view, so binding.getRoot() is the
        // activity's whole layout.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_mtp_card, null, false);
        setContentView(binding.getRoot());

        // mtpCardVMFactory must already be injected here. The fragment asks the same owner through
        // requireActivity() and receives this instance.
        viewModel = new ViewModelProvider(this, mtpCardVMFactory).get(MTPCardViewModel.class);
        strapiViewModel = new ViewModelProvider(this, viewModelFactory).get(StrapiOnlyResultVM.class);
        binding.setViewModel(viewModel);
        BaseApplication.getAppContext().getUserInfoModelDO();
        // Each field keeps its default when its extra is absent. The view model gets the customer id only when the
        // intent carries extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().hasExtra("contactless_nickname")) {
                nickName = Util.nullToEmpty(getIntent().getStringExtra("contactless_nickname"));
            }
            if (getIntent().hasExtra("contactless_cardtype")) {
                cardType = getIntent().getStringExtra("contactless_cardtype");
            }
            if (getIntent().hasExtra("CustomerId"))
                customerId = getIntent().getExtras().getString("CustomerId");

            if (getIntent().hasExtra("AccountId")) {
                accountId = getIntent().getStringExtra("AccountId");
            }
            if (getIntent().hasExtra("KeepMeLoggedIn")) {
                keepMeLoggedIn = getIntent().getBooleanExtra("KeepMeLoggedIn", false);
            }
            if (getIntent().hasExtra("contactless_referenceid")) {
                referenceId = getIntent().getStringExtra("contactless_referenceid");
            }
            if (getIntent().hasExtra("contactless_instanceid")) {
                instanceId = getIntent().getStringExtra("contactless_instanceid");
            }
            if (getIntent().hasExtra("contactless_fare_type")) {
                fareType = getIntent().getStringExtra("contactless_fare_type");
            }
            viewModel.customerId = customerId;
        }
        // The label and version are read from the cache once, before any content arrives, and are
        // handed to MTPCardDataObserver along with the fetched contents.
        String cacheLabel = cache.label;
        int cacheVersion = cache.version;

        // Fetch the dynamic content of this screen and observe it
        strapiViewModel.fetchDynamicContents(getString(R.string.mtpCardScreen));

        strapiViewModel.contents.observe(this,
                new MTPCardDataObserver(this, cacheLabel, cacheVersion)
        );
        // One observer class is reused for three streams, differing only in the number it is
        // given: 1 for pending status, 2 for loader status and 0 for refresh status.
        viewModel.getPendingStatusState().observe(this, new MTPCardEventObserver(this,
                1
        ));
        viewModel.getLoaderStatusState().observe(this, new MTPCardEventObserver(this,
                2
        ));
        viewModel.getRefreshStatusState().observe(this, new MTPCardEventObserver(this,
                0
        ));
        // lockTileParent is the included lock tile. Its background container is found through the
        // root view by the id lockCardTileParent.
        lockTileParent = binding.cardBlockedUIContactless;
        View layout = (ConstraintLayout) lockTileParent.getRootView().findViewById(R.id.lockCardTileParent);
        // Every card whose media instance id equals instanceId sets the tile, so when several
        // cards match, the last one wins. With a null instanceId or no match, the tile keeps its
        // layout visibility. A hotlisted card with the MEDIA_IN_DEBT reason shows the warning
        // tile. A hotlisted card that Utility.isCardBlocked reports shows the locked tile. Any
        // other matching card hides it.
        for (VirtualCardMediaInfo virtualCard : MediaInstanceHelper.virtualCards) {
            if (instanceId != null && instanceId.equals(virtualCard.getMediaInfo().getMediaInstanceId())) {
                if (MediaStatus.HOTLISTED.name().equals(virtualCard.getMediaInfo().getMediaStatus())) {
                    // In-debt is tested first, so a card that is both in debt and blocked shows
                    // the debt message.
                    if (com.google.auto.factory.processor.MergedAppHelpers.hasStatusReason(virtualCard, BlockingReason.MEDIA_IN_DEBT.name())) {
                        lockTileParent.setVisibility(View.VISIBLE);
                        layout.setBackgroundColor(getColor(R.color.notification_warning_color));
                        int color = getColor(R.color.mtp_text_black);
                        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_banner_block_black, lockIcon = (ImageView) (binding.cardBlockedUIContactless.findViewById(R.id.iv_lock)));
                        lockIcon.setColorFilter(color);
                        lockInfoText = ((TextView) (binding.cardBlockedUIContactless.findViewById(R.id.tv_lockInfo)));
                        lockInfoText.setText(WelraTraUtilKt.getStringForResource(R.string.card_in_debt, viewModel.displayTextMap));
                        lockInfoText.setTextColor(color);
                        // continue skips the hide step below; the blocked branch does the same.
                        continue;
                    } else if (Utility.isCardBlocked(virtualCard)) {
                        lockTileParent.setVisibility(View.VISIBLE);
                        layout.setBackgroundColor(getColor(R.color.blocked_banner_bg_color));
                        int color = getColor(R.color.colorWhite);
                        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_banner_lock_black, lockIcon = (ImageView) (binding.cardBlockedUIContactless.findViewById(R.id.iv_lock)));
                        lockIcon.setColorFilter(color);
                        lockInfoText = ((TextView) (binding.cardBlockedUIContactless.findViewById(R.id.tv_lockInfo)));
                        lockInfoText.setText(WelraTraUtilKt.getStringForResource(R.string.your_card_is_locked, viewModel.displayTextMap));
                        lockInfoText.setTextColor(color);
                        continue;
                    }
                }
                // Reached for a matching card that is not hotlisted, or one that is hotlisted but
                // neither in debt nor blocked.
                lockTileParent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes back directly, and the item is still passed to the base
        // class, whose result is returned.
        if (android.R.id.home == item.getItemId()) {
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        subscribeData();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // clear, unlike dispose, ends the subscription but keeps disposables4 able to take new
        // ones, which lets onStart's subscribeData add a fresh subscription.
        if (disposables4 != null && !disposables4.isDisposed()) {
            disposables4.clear();
        }
    }

    /**
     * Lets the static backPressedIf reach the base-class back handling of a given activity.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

}
