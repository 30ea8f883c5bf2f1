/*
 * Builds the card dashboard in onCreate: it reads user info from the application, picks the
 * selected card from the FareMedia extra or the card list, hands that card to the view model and
 * pager adapter, registers one observer per LiveData, then starts performTasks for the card.
 * Results flow back through PrestoCardsObserver into the public maps keyed by visible id, which
 * the adapter shares by reference for travels and pending products. Many fields are public so the
 * observer and listener classes can read and write them. openCardDetails later reads the same maps
 * to fill the details intent.
 */
package com.fenlenor.presto.android.consumerapp.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetPendingProductsLoadedInMediaRequest;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.PendingProductInMediaModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ProductsLoadedInMediaModel;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPrestoCardsBinding;
import com.fenlenor.presto.android.consumerapp.home.adapters.CustomViewPager;
import com.fenlenor.presto.android.consumerapp.home.adapters.PrestoCardsPagerAdapter;
import com.fenlenor.presto.android.consumerapp.home.dagger.HomeModule;
import com.fenlenor.presto.android.consumerapp.home.model.IsAutoLoadAllowedMediaRequest;
import com.fenlenor.presto.android.consumerapp.home.viewmodel.PrestoCardsCallback;
import com.fenlenor.presto.android.consumerapp.home.viewmodel.PrestoCardsVM;
import com.fenlenor.presto.android.consumerapp.home.viewmodel.PrestoCardsViewFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;

import callbacks.CompletionCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The physical card dashboard: the selected card's page with its balance, passes and trips, and
 * the auto-load, auto-renew, load-pass and transfer actions. Opened with the "FareMedia", "Role"
 * and "visibleId" extras. PrestoCardsObserver handles each of the view model's LiveData by case.
 */
public class PrestoCardsActivity extends AppBaseActivity {
    public static int stableMarker;

    /**
     * Set by the HomeModule component in injectComponent; viewModelFactory must be present before
     * onCreate asks ViewModelProvider for the view model.
     */
    @Inject
    public PrestoCardsViewFactory viewModelFactory;
    @Inject
    public PrestoCardsPagerAdapter cardPagerAdapter;
    @Inject
    public AppSharePreferences appSharePreferences;

    /**
     * Taken from ViewModelProvider, so the same view model instance is returned after a
     * configuration change while this activity's other fields are rebuilt.
     */
    public PrestoCardsVM viewModel;
    public ActivityPrestoCardsBinding binding;
    public CustomViewPager cardsViewPager;
    public View progressBar;
    public View progressBarBackground;
    public View autoRenewContainer;
    /**
     * Built in code and wrapped around the bound layout root rather than inflated from the layout.
     */
    public SwipeRefreshLayout swipeRefreshLayout;

    public UserInfoModelDO userInfo;
    public Customer customer;
    public String customerFullName;
    /**
     * From the Role extra, defaulting to the anonymous type; it chooses where the card list comes
     * from and is passed to performTasks and the pending-products request.
     */
    public int userType;
    public FareMedia selectedFareMedia;
    /**
     * Starts empty so getCurrentFareMedia returns null instead of failing when no user info was
     * loaded.
     */
    public ArrayList fareMediaList = new ArrayList();
    public SubscriptionInstance autoRenewSubscription;
    public ArrayList loadPassProducts;
    public PendingProductInMediaModel pendingProductModel;
    /**
     * PendingActionLauncher copies pendingAction into this field before the service providers are
     * loaded.
     */
    public String purchaseFlowSource = "";
    public String pendingAction = "";
    public Boolean isPaymentInProgress = false;
    public boolean isNfcFlowActive;
    public int cardSwipeCount;

    /**
     * Keyed by a card's visible id. The adapter holds travelsByMedia and pendingProductsByMedia by
     * reference, so entries written here appear after notifyDataSetChanged; the other two are read
     * by PendingActionLauncher and openCardDetails.
     */
    public HashMap eligibleProductsByMedia = new HashMap();
    public HashMap travelsByMedia = new HashMap();
    public HashMap subscriptionsByMedia = new HashMap();
    public HashMap pendingProductsByMedia = new HashMap();

    public UserInfoCallBack userInfoLoadedCallback = new UserInfoReceiver(this);
    /** Runs the action named in pendingAction once the service providers are loaded (case 3). */
    public final PendingActionLauncher pendingActionLauncher = new PendingActionLauncher();

    /**
     * Inner class working on the activity's fields; with no selected card, loadPassProducts keeps
     * its previous value.
     */
    public final class PendingActionLauncher {
        public void launch() {
            purchaseFlowSource = pendingAction;
            if (selectedFareMedia != null) {
                // Null when no eligible products are stored for that card yet.
                loadPassProducts = (ArrayList) eligibleProductsByMedia.get(selectedFareMedia.getVisibleId());
            }
            viewModel.loadServiceProviders();
        }
    }

    @Override
    public void injectComponent(SystemComponent component) {
        component.createHomeComponent(new HomeModule(this)).inject(this);
    }

    @Override
    public BaseViewModel getViewModel() {
        // Null until onCreate has created the view model.
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenName = "PrestoCardsActivity";
        binding = DataBindingUtil.setContentView(this, R.layout.activity_presto_cards);
        cardsViewPager = binding.viewPagerCards;
        progressBar = binding.progressBar;
        progressBarBackground = binding.progressBarLayout;
        autoRenewContainer = binding.chkBalanceLayout;
        // The bound root is detached from the content frame DataBindingUtil put it in, then
        // wrapped in the refresh layout, which becomes the new content view. Without removeView,
        // addView would throw because a view can have only one parent.
        swipeRefreshLayout = new SwipeRefreshLayout(this);
        ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        swipeRefreshLayout.addView(binding.getRoot());
        setContentView(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new CardActionListener(this, 0));
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PrestoCardsVM.class);
        // May be null, in which case customer, the customer name and the card list stay at their
        // defaults.
        userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
        if (userInfo != null) {
            customer = userInfo.getCustomer();
        }
        userType = getIntent().getIntExtra("Role", Customer.TypeEnum.Anonymous.getValue());
        if (customer != null) {
            // Requires personal data and its name to be set whenever a customer exists; the two
            // names are joined with one space.
            customerFullName = customer.getPersonalData().getName().getFirstName() + " " + customer.getPersonalData().getName().getLastName();
        }
        // A FareMedia extra wins over the visibleId lookup below, which runs only when this leaves
        // the card null.
        if (getIntent().hasExtra("FareMedia")) {
            selectedFareMedia = (FareMedia) getIntent().getSerializableExtra("FareMedia");
        }
        if (userInfo != null) {
            // A registered user with a customer gets the customer's cards; anyone else, including
            // a registered user whose customer is null, gets a copy of the user info's cards, or
            // an empty list when those are null.
            fareMediaList = userType == Customer.TypeEnum.Registered.getValue() && customer != null
                    ? buildFareMediaList(customer.getFareMedias())
                    : (userInfo.getFareMedias() != null ? new ArrayList(userInfo.getFareMedias()) : new ArrayList());
        }
        if (selectedFareMedia == null) {
            selectedFareMedia = getCurrentFareMedia();
        }
        viewModel.setUserInfo(userInfo);
        viewModel.setCustomer(customer);
        viewModel.selectedFareMedia = selectedFareMedia;

        // The adapter is set up before setAdapter so the first pages are drawn with this context
        // and these maps.
        cardPagerAdapter.context = this;
        cardPagerAdapter.initState = "1";
        cardPagerAdapter.travelsByCard = travelsByMedia;
        cardPagerAdapter.productsByCard = pendingProductsByMedia;
        // Without a card the adapter gets no selected media and nothing is loaded below.
        if (selectedFareMedia != null) {
            cardPagerAdapter.setSelectedMedia(userType, selectedFareMedia);
        }
        cardsViewPager.setAdapter(cardPagerAdapter);

        // Each PrestoCardsObserver tag selects its case inside that class, so a tag must stay with
        // the LiveData it matches; the tags are not registered in numeric order.
        viewModel.getConvertResult().observe(this, new PrestoCardsObserver(this, 0));
        viewModel.getTaskProgress().observe(this, new PrestoCardsObserver(this, 1));
        viewModel.getEligibleProducts().observe(this, new PrestoCardsObserver(this, 3));
        viewModel.getCardDetails().observe(this, new PrestoCardsObserver(this, 4));
        viewModel.getSubscriptionStatus().observe(this, new PrestoCardsObserver(this, 6));
        viewModel.getTravelHistory().observe(this, new PrestoCardsObserver(this, 5));
        // Errors end the progress dialog and refresh spinner before handleApiError runs, with null
        // as its second argument.
        viewModel.getErrorMessage().observe(this, error -> {
            refreshCardUi();
            handleApiError((DataError) error, null);
        });
        viewModel.getTasksComplete().observe(this, new PrestoCardsObserver(this, 8));
        viewModel.getCheckoutResult().observe(this, new PrestoCardsObserver(this, 17));
        viewModel.getTaskResult().observe(this, new PrestoCardsObserver(this, 10));
        viewModel.getPerformTasksResult().observe(this, new PrestoCardsObserver(this, 13));
        viewModel.getLoaderStatusTwo().observe(this, new PrestoCardsObserver(this, 14));
        viewModel.getFareMediaList().observe(this, new PrestoCardsObserver(this, 15));
        viewModel.getPendingCards().observe(this, new PrestoCardsObserver(this, 16));
        viewModel.getLoaderStatus().observe(this, new PrestoCardsObserver(this, 18));

        if (selectedFareMedia != null) {
            cardPagerAdapter.ensureInitialized();
            refreshCardView("onCreate");
        }
    }

    /** The registered customer's cards, or an empty list. */
    public ArrayList buildFareMediaList(List fareMedias) {
        ArrayList list = new ArrayList();
        if (fareMedias != null) {
            list.addAll(fareMedias);
        }
        return list;
    }

    /** The card whose visible id came with the intent, else the first card. */
    public FareMedia getCurrentFareMedia() {
        // A null or empty list gives null, so onCreate leaves the card unset.
        if (fareMediaList == null || fareMediaList.isEmpty()) {
            return null;
        }
        String visibleId = getIntent().getStringExtra("visibleId");
        for (Object item : fareMediaList) {
            FareMedia fareMedia = (FareMedia) item;
            // Case-insensitive, so a visibleId extra of "abc" matches a card shown as "ABC"; a
            // missing extra or no match falls through to the first card.
            if (visibleId != null && visibleId.equalsIgnoreCase(fareMedia.getVisibleId())) {
                return fareMedia;
            }
        }
        return (FareMedia) fareMediaList.get(0);
    }

    /** Loads the subscriptions, trips and eligible products of the selected card. */
    public void refreshCardView(String reason) {
        if (selectedFareMedia == null) {
            return;
        }
        // Refreshes the view model's copy first, since the selected card may have changed since
        // onCreate set it.
        viewModel.selectedFareMedia = selectedFareMedia;
        viewModel.performTasks(userType, selectedFareMedia);
    }

    public void refreshCardUi() {
        // Used by the error observer so neither the dialog nor the pull-to-refresh spinner stays
        // on after a failed request.
        dismissProgressDialog();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The pager reads from the maps it already shares, so only a change notice is sent here.
     */
    public void showProducts(FareMedia fareMedia, ArrayList products) {
        cardPagerAdapter.notifyDataSetChanged();
    }

    public void showTravelHistory(FareMedia fareMedia, ArrayList travels) {
        // Reassigns the same map reference the adapter already holds before redrawing.
        cardPagerAdapter.travelsByCard = travelsByMedia;
        cardPagerAdapter.notifyDataSetChanged();
    }

    public void showNoTransactions() {
        cardPagerAdapter.notifyDataSetChanged();
    }

    public void showNoTransactionsAnonymous() {
        cardPagerAdapter.notifyDataSetChanged();
    }

    public void showNfcSnackbar() {
    }

    /** Asks whether auto-load is allowed on the card; AutoLoadResponseObserver acts on the answer. */
    public void startAutoLoadCheck(String visibleId, String action) {
        showProgressDialog();
        // The request names the card by its visible id and the FARECARD type.
        IsAutoLoadAllowedMediaRequest request = new IsAutoLoadAllowedMediaRequest();
        FareMediaTypeSystemStringTuple fareMediaInfo = new FareMediaTypeSystemStringTuple();
        fareMediaInfo.setMItem1(visibleId);
        fareMediaInfo.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
        fareMediaInfo.setMItem3("GnD");
        request.setFareMediaInfo(fareMediaInfo);
        // Each call adds another AutoLoadResponseObserver on the same LiveData, each tied to this
        // activity's lifecycle.
        viewModel.getAutoLoadStatus().observe(this, (androidx.lifecycle.Observer) new AutoLoadResponseObserver(this, action));
        viewModel.checkAutoLoad(request);
    }

    /** Called back with whether the mobile wallet can pay; opens the load of the given amount. */
    public void onMobileWalletAvailabilityChecked(double amount, boolean isRegistered, boolean available) {
        // Only stores the three values on the view model; the availability flag goes into
        // isLoading.
        viewModel.amount = amount;
        viewModel.isRegisteredCustomer = isRegistered;
        viewModel.isLoading = available;
    }

    /** Loads the card's pending products (PFM); PrestoCardsObserver then loads the products on the card and opens the details. */
    public void loadPendingProducts(boolean fromRefresh, boolean isBlocked) {
        // With no card, nothing is requested and no progress dialog is shown.
        if (selectedFareMedia == null) {
            return;
        }
        showProgressDialog();
        GetPendingProductsLoadedInMediaRequest request = new GetPendingProductsLoadedInMediaRequest();
        FareMediaTypeSystemStringTuple fareMediaInfo = new FareMediaTypeSystemStringTuple();
        fareMediaInfo.setMItem1(selectedFareMedia.getVisibleId());
        fareMediaInfo.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
        fareMediaInfo.setMItem3("GnD");
        request.setFareMediaInfo(fareMediaInfo);
        request.setRole(userType);
        // The outcome goes to two PrestoCardsCallback handlers on the same view model, tagged 22
        // and 23, and to a CompletionCallback tagged 23.
        viewModel.collectApiCall(viewModel.getRemoteDataSource().getPfmDataSource().getPendingProductsToBeLoaded(request),
                new PrestoCardsCallback<>(viewModel, 22), new PrestoCardsCallback<>(viewModel, 23), new CompletionCallback(23));
    }

    public void openCardDetails(PendingProductInMediaModel pendingModel, ProductsLoadedInMediaModel loadedModel,
                                boolean isCardEligible, boolean isAutoLoadAllowed) {
        // Dismissed before the card check, so the dialog ends even when no intent is sent.
        dismissProgressDialog();
        if (selectedFareMedia == null) {
            return;
        }
        String visibleId = selectedFareMedia.getVisibleId();
        Intent intent = new Intent(this, CardDetailsActivity.class);
        intent.putExtra("FareMedia", selectedFareMedia);
        intent.putExtra("UserType", userType);
        intent.putExtra("Customer", customer);
        // Map lookups may be null: subscriptions and travels are put even then, but eligible
        // products only when stored for this card.
        intent.putExtra("SubscriptionForMedia", (Serializable) subscriptionsByMedia.get(visibleId));
        if (eligibleProductsByMedia.get(visibleId) != null) {
            intent.putExtra("EligibleProducts", (Serializable) eligibleProductsByMedia.get(visibleId));
        }
        intent.putExtra("PendingProductInMediaModel", pendingModel);
        intent.putExtra("productsLoadedInMediaModel", loadedModel);
        intent.putExtra("travelModelModel", (Serializable) travelsByMedia.get(visibleId));
        intent.putExtra("IsCardEligible", isCardEligible);
        intent.putExtra("IsAutoLoadAllowed", isAutoLoadAllowed);
        startActivity(intent);
    }
}
