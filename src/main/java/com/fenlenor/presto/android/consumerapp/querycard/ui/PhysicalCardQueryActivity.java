/*
 * Shows the details of one physical fare card, decoded from a JSON media response in the launching
 * intent: balance, card number, status, passes, fare types and default trip, plus transfer windows
 * and transactions filled in later through the public bind methods. onCreate gets the view models,
 * decodes the response, fills the views from the first media entry and then registers observers on
 * screen texts, media events, login type and loader status. The login type and whether the card's
 * dpan matches a known virtual card decide which sections show and what the done, back and
 * view-account actions do. The decoded response, the dpan and the display text maps are shared by
 * the bind methods and the click handlers.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.compose.ui.platform.StringConcat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.model.BlockingReason;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPhyCcQueryBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.model.DefaultTripObj;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.home.adapters.TransitPassForVirtualCardAdapter;
import com.fenlenor.presto.android.consumerapp.home.model.ConcessionMediaGet;
import com.fenlenor.presto.android.consumerapp.home.model.ProvisionedMedias;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.querycard.adapters.PccQueryTransactionsAdapter;
import com.fenlenor.presto.android.consumerapp.querycard.adapters.TransferWindowAdapter;
import com.fenlenor.presto.android.consumerapp.querycard.di.QueryCardModule;
import com.fenlenor.presto.android.consumerapp.querycard.model.TransferProduct;
import com.fenlenor.presto.android.consumerapp.querycard.viewmodel.QueryCardVM;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.MediaGetDataClass;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter.PccQueryFareTypeAdapter;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.Event;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost;

/**
 * Handles its own clicks for the done and view-account buttons. Fields are public and are written
 * by onCreate, injection and the bind methods, and read by the adapters and observers built with
 * this activity.
 */
public class PhysicalCardQueryActivity extends AppBaseActivity implements View.OnClickListener {
    public ActivityPhyCcQueryBinding binding;
    /**
     * Decoded from mediaResponseJson in onCreate. It stays null when the extra is missing or
     * empty, and then all card-specific binding in onCreate is skipped.
     */
    public GetVirtualCardMediaGetResponse mediaResponse;
    public String mediaResponseJson;
    /**
     * The raw screen-text map from the content LiveData. It is later handed to the transactions
     * adapter as service provider names and stays null until the first non-null emission arrives.
     */
    public Map displayTexts;
    /**
     * Media-list index read by bindFareTypes. onCreate and bindTripStops use a literal 0, which is
     * the same entry.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the pass list and the display-text extras that onCreate hands to transitPassAdapter.
     */
    public final MediaGetDataClass mediaGetData = new MediaGetDataClass();
    /**
     * Set by the injection in injectComponent. Both ViewModelProvider lookups in onCreate use it,
     * so injection must run before them.
     */
    public ViewModelFactory viewModelFactory41;
    public QueryCardVM queryCardVm;
    public StrapiOnlyResultVM strapiViewModel;
    /**
     * Not constructed here. onCreate sets its passes and agency names and attaches it only when
     * the pass list is non-empty.
     */
    public TransitPassForVirtualCardAdapter transitPassAdapter;
    public PccQueryTransactionsAdapter transactionsAdapter;
    /**
     * Card dpan from the "dPan" extra. onCreate, bindTransactions and onClick use it as the key
     * for virtual card and media instance lookups.
     */
    public String mediaDpan;
    public String selectedValue;
    /**
     * Written by bindFareTypes: the first concession's name, or "" when the card has no
     * concessions.
     */
    public String concessionName;


    /**
     * RxJava Disposables to prevent memory leaks.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public final void injectComponent(SystemComponent component) {
        // The module is given a reference back to this activity before the query card component is
        // built from it, so anything it provides can be tied to this screen.
        QueryCardModule queryCardModule = new QueryCardModule();
        queryCardModule.physicalCardQueryActivity = this;
        component.createQueryCardComponent(queryCardModule).injectPhysicalCardQueryActivity(this);
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns null until onCreate has fetched queryCardVm.
        return queryCardVm;
    }

    public final Comparator<TransferProduct> transferComparator;

    {
        // Orders transfer products latest end first. Each end moment is built from the product's
        // end date and end time. Equal moments compare as equal, and missing moments sort last.
        transferComparator = (m1, m2) -> {
            Date startDate1 = Util.addMinutesToDate(m1.getEndDate(), m1.getEndTime());
            Date startDate2 = Util.addMinutesToDate(m2.getEndDate(), m2.getEndTime());
            long time1 = startDate1 != null ? startDate1.getTime() : Long.MIN_VALUE;
            long time2 = startDate2 != null ? startDate2.getTime() : Long.MIN_VALUE;
            // The arguments are swapped to give descending order. For ends at 10:00 and 09:30,
            // Long.compare(09:30, 10:00) is negative, so the 10:00 product sorts first.
            return Long.compare(time2, time1);

        };

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, and its root then becomes the content view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_phy_cc_query, null, false);
        setContentView(binding.getRoot());
        // Both view models come from the same factory and are scoped to this activity, so a
        // configuration change gets back the same instances.
        strapiViewModel = new ViewModelProvider(this, viewModelFactory41).get(StrapiOnlyResultVM.class);
        queryCardVm = new ViewModelProvider(this, viewModelFactory41).get(QueryCardVM.class);
        // Asks for the texts of the "PhysicalCardQueryScreen" key. The results arrive later
        // through the contents LiveData observed below.
        strapiViewModel.fetchDynamicContents("PhysicalCardQueryScreen");
        strapiViewModel.contents.observe(this, strapiScreenContents -> {
            // Null emissions are ignored. Each map is stored both as displayTexts and as
            // claimsMap, which bindFareTypes reads for its "valid until" label, and is then passed
            // on to an observer built with index 0.
            if (strapiScreenContents != null) {
                displayTexts = strapiScreenContents;
                claimsMap = strapiScreenContents;
                new PhysicalCardQueryObserver(this, 0).onChanged(strapiScreenContents);
            }
        });
        // The JSON is read only when the extras bundle exists and holds the
        // "mVirtualCardMediaResponse" key. Otherwise mediaResponseJson keeps its previous value.
        if (getIntent() != null && (getIntent() != null) && (getIntent().getExtras() != null) && getIntent().hasExtra("mVirtualCardMediaResponse")) {
            mediaResponseJson = getIntent().getExtras().getString("mVirtualCardMediaResponse");
        }

        if ((mediaResponseJson != null) && (!mediaResponseJson.isEmpty())) {
            mediaResponse = new Gson().fromJson(mediaResponseJson, GetVirtualCardMediaGetResponse.class);
            Map<String, String> concessionIDMap = new ArrayMap<>();
            if (mediaResponse != null && mediaResponse.getdisplaytxt() != null) {
                concessionIDMap.putAll(mediaResponse.getdisplaytxt());
            }

        }

        // Read directly from the intent. A missing "dPan" extra leaves it null, and the lookups
        // keyed by it then get null.
        mediaDpan = getIntent().getStringExtra("dPan");
        binding.passesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.passesRecyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.transactionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.transactionsRecyclerView);


        // Both lists are made non-focusable and focus is placed on initialFocusView, which keeps
        // the initial focus off the lists.
        binding.passesRecyclerView.setFocusable(false);
        binding.transactionsRecyclerView.setFocusable(false);
        binding.initialFocusView.requestFocus();


        // The optional section is always hidden on this screen.
        binding.optionalSection.setVisibility(View.GONE);

        // Any exception thrown while binding the card leaves the views set so far untouched and
        // sets the balance to "-". The listeners below are attached outside this block, so they
        // are attached even after a failure.
        try {
            // Only the first entry of the media list is shown. With no entries, only
            // notifyDataSetChanged below runs.
            if (mediaResponse != null && mediaResponse.getMediaList() != null && !(mediaResponse.getMediaList()).isEmpty()) {
                if (((mediaResponse.getMediaList().get(0)).getProducts() != null)
                        && ((mediaResponse.getMediaList().get(0)).getProducts().getFunds() != null)
                ) {
                    // The funds value is turned into a string and passed to the cents formatter.
                    String formatCurrency = Util.formatCentsAsCurrency(String.valueOf((mediaResponse.getMediaList().get(0)).getProducts().getFunds()));
                    String langSelect = sharedPreferences.getString("languageselect");
                    // A stored language of "fr" uses the HTML variant without superscript. Every
                    // other value uses the standard variant.
                    if (langSelect.equals("fr")) {
                        binding.balanceText.setText(Util.formatCurrencyHtmlNoSup(this, formatCurrency));
                    } else {
                        binding.balanceText.setText(Util.formatCurrencyHtml(this, formatCurrency));
                    }
                }
                if ((((mediaResponse.getMediaList().get(0)).getMediaInfo() != null)) && (((mediaResponse.getMediaList().get(0)).getMediaInfo().getVisibleCardNumber() != null))) {
                    binding.cardNumberText.setText(mediaResponse.getMediaList().get(0).getMediaInfo().getVisibleCardNumber());
                }

                // Status text is chosen in this order: HOTLISTED shown as "Hotlisted"; otherwise
                // the status of the first value the provisioned-medias iterator returns,
                // capitalized (for example "ACTIVE" becomes "Active"); otherwise the unknown
                // string, capitalized the same way.
                if (((mediaResponse.getMediaList().get(0)).getMediaInfo().getMediaStatus() != null)) {

                    if (((mediaResponse.getMediaList().get(0)).getMediaInfo().getMediaStatus().equals("HOTLISTED"))) {
                        String mediaStatus = ((mediaResponse.getMediaList().get(0)).getMediaInfo().getMediaStatus().substring(0, 1).toUpperCase() + mediaResponse.getMediaList().get(0).getMediaInfo().getMediaStatus().substring(1).toLowerCase());
                        binding.cardStatusText.setText(mediaStatus);
                    } else {
                        if (!mediaResponse.getMediaList().get(0).getMediaInfo().getProvisionedMedias().isEmpty()) {
                            ProvisionedMedias item = mediaResponse.getMediaList().get(0).getMediaInfo().getProvisionedMedias().values().iterator().next();
                            String status = (item.getStatus().substring(0, 1).toUpperCase() + item.getStatus().substring(1).toLowerCase());
                            binding.cardStatusText.setText(status);
                        } else {
                            String unknownstr = this.getResources().getString(R.string.unknown);
                            unknownstr = unknownstr.substring(0, 1).toUpperCase() + unknownstr.substring(1).toLowerCase();
                            binding.cardStatusText.setText(unknownstr);
                        }
                    }


                }


                if ((mediaResponse.getMediaList().get(0)).getProducts() != null) {
                    mediaGetData.transactionList = Util.getUniquePassesByProductId(mediaResponse.getMediaList().get(0).getProducts());
                }

                if (mediaResponse.getdisplaytxt() != null) {
                    mediaGetData.extras = mediaResponse.getdisplaytxt();
                }


                // An empty pass list shows the no-passes text, and the pass adapter is not
                // attached.
                if (mediaGetData.transactionList.isEmpty()) {
                    binding.noPassesText.setVisibility(View.VISIBLE);
                } else {
                    // A divider is added only between two or more items. The same rule is used for
                    // the other lists in this class.
                    if (mediaGetData.transactionList.size() > 1) {
                        binding.passesRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                    }
                    Util.getCustomerTypeValue();
                    transitPassAdapter.passes = mediaGetData.transactionList;
                    transitPassAdapter.agencyNames = mediaGetData.extras;
                    binding.passesRecyclerView.setAdapter(transitPassAdapter);
                }
                // For a registered login, a card whose dpan matches one of the user's virtual
                // cards shows its nickname and the view-account button. Any other card shows the
                // unlinked text, hides the transactions section and offers only done.
                if (Util.isLoginTypeMatch(LoginTypeEnum.getValue(LoginTypeEnum.Registered.name()))) {
                    if (MediaInstanceHelper.findVirtualCardByDpan(mediaDpan, MediaInstanceHelper.virtualCards) != null) {
                        binding.nicknameLabel.setVisibility(View.VISIBLE);
                        binding.nicknameDivider.setVisibility(View.VISIBLE);
                        binding.unlinkedCardText.setVisibility(View.GONE);
                        binding.unlinkedCardDivider.setVisibility(View.GONE);
                        // Any exception from the nickname lookup shows "-" as the nickname instead
                        // of aborting the screen.
                        try {
                            String customName = MediaInstanceHelper.getCustomNameByDpan(mediaDpan);
                            binding.nicknameText.setText(customName);
                        } catch (Exception e) {
                            binding.nicknameText.setText("-");
                        }

                        binding.viewAccountButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.unlinkedCardDivider.setVisibility(View.VISIBLE);
                        binding.unlinkedCardText.setVisibility(View.VISIBLE);
                        binding.nicknameLabel.setVisibility(View.GONE);
                        binding.nicknameDivider.setVisibility(View.GONE);
                        binding.transactionsSection.setVisibility(View.GONE);
                        binding.transactionsTitle.setVisibility(View.GONE);
                        binding.doneButton.setVisibility(View.VISIBLE);
                        binding.viewAccountButton.setVisibility(View.GONE);
                    }

                    // A card hotlisted with reason TRANSFERRED always ends with only done visible,
                    // even when it is linked. This runs after the branch above, so it overrides
                    // that branch's button choice.
                    if ((((mediaResponse.getMediaList().get(0)).getMediaInfo().getMediaStatus() != null)) && ((((mediaResponse.getMediaList().get(0)).getMediaInfo().getMediaStatus().equalsIgnoreCase(String.valueOf(FareMedia.StatusEnum.Hotlisted))) && (((mediaResponse.getMediaList().get(0)).getMediaInfo().getStatusReason() != null) && (((mediaResponse.getMediaList().get(0)).getMediaInfo().getStatusReason().equalsIgnoreCase(String.valueOf(BlockingReason.TRANSFERRED)))))))) {
                        binding.viewAccountButton.setVisibility(View.GONE);
                        binding.doneButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For any non-registered login, the nickname and all transaction views are
                    // hidden, and done is the only action.
                    binding.nicknameLabel.setVisibility(View.GONE);
                    binding.nicknameDivider.setVisibility(View.GONE);
                    binding.transactionsSection.setVisibility(View.GONE);
                    binding.transactionsTitle.setVisibility(View.GONE);
                    binding.noTransactionsText.setVisibility(View.GONE);
                    binding.transactionsRecyclerView.setVisibility(View.GONE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.viewAccountButton.setVisibility(View.GONE);
                }
                // Both run only when a media entry exists. Their exceptions fall into the same
                // catch, which sets the balance to "-".
                bindFareTypes();
                bindTripStops();
            }

            // Runs whether or not a media entry was found.
            transitPassAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            binding.balanceText.setText("-");
        }
        binding.doneButton.setOnClickListener(this);
        binding.viewAccountButton.setOnClickListener(this);

        {
            // In the fare-types header, the update message is hidden, the type is shown, and the
            // options row opens the fare-types page in a browser.
            binding.fareTypesHeader.tvFairUpdateMessage.setVisibility(View.GONE);
            binding.fareTypesHeader.tvFairUpdateType.setVisibility(View.VISIBLE);

            binding.fareTypesHeader.rlFairUpdateOptions.setOnClickListener(v -> {
                String linkurl = "";

                // The page language follows the device's default locale, not the "languageselect"
                // preference used for the balance above. "fr" picks the French path and anything
                // else the English one, both passed through BackendHost.url.
                if (Locale.getDefault().getLanguage().equals("fr")) {
                    linkurl = BackendHost.url("https://www.farecard.example/fr-CA/about/fare-types-and-discounts");
                } else {
                    linkurl = BackendHost.url("https://www.farecard.example/en/about/fare-types-and-discounts");
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkurl)));

            });
        }

        // Observers built with indices 1, 2 and 3 follow media events, login type and loader
        // status. They are registered after the initial binding has run.
        queryCardVm.mediaEventsLiveData.observe(this, new PhysicalCardQueryObserver(this, 1));

        queryCardVm.loginType.observe(this, new PhysicalCardQueryObserver(this, 2));

        queryCardVm.getLoaderStatus().observe(this, new PhysicalCardQueryObserver(this, 3));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposes the shared composite once. In RxJava, a disposable added after this is disposed
        // immediately.
        if ((disposables != null) && (!disposables.isDisposed()))
            disposables.dispose();
    }

    /**
     * An empty list changes nothing, so the title and list keep their layout visibility. A
     * non-empty list is sorted in place, so the caller's list is reordered, and it is shown
     * through a new adapter on every call.
     */
    public final void bindTransferWindows(ArrayList<TransferProduct> distinctTransferList) {
        if (!distinctTransferList.isEmpty()) {
            binding.transferWindowsTitle.setVisibility(View.VISIBLE);
            binding.transferWindowsRecyclerView.setVisibility(View.VISIBLE);
            // sort transfer list by transferProduct endTime
            Collections.sort(distinctTransferList, transferComparator);
            TransferWindowAdapter mtpTransferWindowAdapter = new TransferWindowAdapter(this);
            mtpTransferWindowAdapter.transferProducts = distinctTransferList;
            if (distinctTransferList.size() > 1) {
                binding.transferWindowsRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            }
            binding.transferWindowsRecyclerView.setAdapter(mtpTransferWindowAdapter);
        }
    }

    /**
     * Requires mediaResponse with at least one media entry that has a media profile. onCreate
     * calls this only inside its try block, after checking that the list is non-empty. The first
     * concession is shown in the fare-type card and the rest go into fareTypesRecyclerView.
     */
    public final void bindFareTypes() {
        Map<String, ConcessionMediaGet> concessionSet = Util.mapConcessionNames(
                mediaResponse.getMediaList().get(DEFAULT_INDEX).getMediaProfile().getResultConcession(),
                mediaResponse.getdisplaytxt()
        );
        String selectedValue = "";
        if (!concessionSet.isEmpty()) {
            ConcessionMediaGet concessionMediaGet;
            Set<String> ids = concessionSet.keySet();
            // The shown concession is the first key in the set's iteration order. Its id is then
            // used to exclude it from the "other concessions" list below.
            selectedValue = new ArrayList<String>(ids).get(0);
            concessionMediaGet = concessionSet.get(selectedValue);
            concessionName = concessionMediaGet.getName();
            Date expirationDate = Util.parseDateTime(concessionMediaGet.getExpirationDate());

            if ((expirationDate != null)) {
                binding.fareTypeCard.tvPeriodPassDate.setVisibility(View.VISIBLE);
                String simpleDateFormat;
                // The "valid until" date shows only for an expiration at or after now and before
                // Util.getMaxDate. For example, an expiration in the past hides the date row.
                if (expirationDate.compareTo(Util.getCanadaNowDate()) >= 0 && expirationDate.compareTo(Util.getMaxDate()) < 0) {
                    simpleDateFormat = WelraTraUtilKt.getStringForResource(R.string.valid_until,claimsMap)+ " " + Util.formatDateFrenchAware(concessionMediaGet.getExpirationDate());
                    binding.fareTypeCard.tvPeriodPassDate.setText(simpleDateFormat);

                } else {
                    binding.fareTypeCard.tvPeriodPassDate.setVisibility(View.GONE);
                }
            } else {
                binding.fareTypeCard.tvPeriodPassDate.setVisibility(View.GONE);

            }
            if (concessionName != null) {
                // Adult and Senior concessions never show a date, in any letter case, even when
                // the check above showed one.
                if (concessionName.equalsIgnoreCase("Adult") || concessionName.equalsIgnoreCase("Senior")) {
                    binding.fareTypeCard.tvPeriodPassDate.setVisibility(View.GONE);
                }
            }
            binding.fareTypeCard.ivFareTypeIcon.setVisibility(View.VISIBLE);
            // The title text is set, but its view stays hidden.
            binding.fareTypeCard.tvFareTypeTitle.setVisibility(View.GONE);
            binding.fareTypeCard.tvFareTypeTitle.setText(concessionMediaGet.getSpName());
            binding.fareTypeCard.ivFareTypeIcon.setImageResource(R.drawable.ic_mtp_prestocard_black);
            binding.fareTypeCard.ivFareTypeIcon.setContentDescription("Fare card");
            // The label comes from the display texts under a key built by i.b from "CONCESSION0_"
            // and the id. A missing key shows the "--" placeholder.
            String fareTypeLabel = mediaResponse.getdisplaytxt().get(StringConcat.concat("CONCESSION0_", concessionMediaGet.getId()));
            binding.fareTypeCard.tvFareType.setText(fareTypeLabel != null ? fareTypeLabel : "--");
        } else {
            // With no concessions, the card shows "--", hides the date and title, and makes the
            // icon INVISIBLE, so it still takes up space.
            concessionName = "";
            binding.fareTypeCard.tvFareType.setText("--");
            binding.fareTypeCard.tvPeriodPassDate.setText("");
            binding.fareTypeCard.tvPeriodPassDate.setVisibility(View.GONE);
            binding.fareTypeCard.ivFareTypeIcon.setVisibility(View.INVISIBLE);
            binding.fareTypeCard.tvFareTypeTitle.setVisibility(View.GONE);
        }
        // selectedValue is "" when there are no concessions, and that empty id is passed as the
        // selection to exclude.
        ArrayList<ConcessionMediaGet> concessionArray = Util.getOtherConcessions(selectedValue,
                mediaResponse.getMediaList().get(DEFAULT_INDEX).getMediaProfile().getResultConcession(),
                mediaResponse.getdisplaytxt());
        // The list of other fare types is shown, with dividers, only when there is at least one.
        // Otherwise it is hidden.
        if (!concessionArray.isEmpty()) {
            Map<String, String> conString = mediaResponse.getdisplaytxt();
            PccQueryFareTypeAdapter fareTypeAdapter = new PccQueryFareTypeAdapter();
            fareTypeAdapter.activity = this;
            fareTypeAdapter.items = concessionArray;
            fareTypeAdapter.labelMap = conString;
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.fareTypesRecyclerView.setVisibility(View.VISIBLE);
            binding.fareTypesRecyclerView.setLayoutManager(layoutManager);
            com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.fareTypesRecyclerView);
            binding.fareTypesRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            binding.fareTypesRecyclerView.setAdapter(fareTypeAdapter);
            fareTypeAdapter.notifyDataSetChanged();
        } else {
            binding.fareTypesRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Does nothing when mediaResponse is null or its media list is empty. Otherwise the
     * default-trip row shows only when both the origin and the destination stop names resolve.
     */
    public final void bindTripStops() {
        String sToStopName;
        String sFromStopName;
        int fromStopId;
        int toStopId;
        sFromStopName = null;
        sToStopName = null;
        if (mediaResponse != null && !mediaResponse.getMediaList().isEmpty()) {
            if (!mediaResponse.getMediaList().get(0).getMediaProfile().getDefaultTripObj().isEmpty()) {
                // Default trips are keyed by service provider id; this reads GO Transit's (1), whose
                // stops are the STOPS1_ texts below. Without one, tripobj is null.
                DefaultTripObj tripobj = mediaResponse.getMediaList().get(0).getMediaProfile().getDefaultTripObj().get(1);
                if (tripobj != null) {
                    // Stop ids become display-text keys; for example, id 42 becomes "STOPS1_42".
                    fromStopId = tripobj.getFromLocationId();
                    toStopId = tripobj.getToLocationId();

                    sFromStopName = mediaResponse.getdisplaytxt().get("STOPS1_" + fromStopId);
                    // A missing name becomes "", so the check below hides the row. Without a trip
                    // object, both names stay null, and the row is hidden too.
                    if (sFromStopName == null) {
                        sFromStopName = "";
                    }

                    sToStopName = mediaResponse.getdisplaytxt().get("STOPS1_" + toStopId);
                    if (sToStopName == null) {
                        sToStopName = "";
                    }


                }
                if (sFromStopName != null && (!sFromStopName.isEmpty()) && sToStopName != null && (!sToStopName.isEmpty())) {
                    binding.fromStopText.setText(sFromStopName);
                    binding.toStopText.setText(sToStopName);
                    binding.defaultTripLayout.setVisibility(View.VISIBLE);

                } else {
                    binding.defaultTripLayout.setVisibility(View.GONE);
                }
            } else {
                binding.defaultTripLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A non-empty list builds a new adapter, converts the events with Util.toActivityInfoList and
     * tags the adapter with the "CARDDETAILS" screen type. The adapter is attached before its data
     * is set, and the final notifyDataSetChanged redraws it.
     */
    public final void bindTransactions(List<Event> distinctPassList) {
        if (!distinctPassList.isEmpty()) {
            transactionsAdapter = new PccQueryTransactionsAdapter();
            transactionsAdapter.activity = this;
            LinearLayoutManager pccTransactionsLayoutManager = new LinearLayoutManager(this);
            binding.transactionsRecyclerView.setLayoutManager(pccTransactionsLayoutManager);
            binding.transactionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            if (distinctPassList.size() > 1) {
                binding.transactionsRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            }
            binding.transactionsRecyclerView.setAdapter(transactionsAdapter);
            transactionsAdapter.transactions = Util.toActivityInfoList(this, distinctPassList);
            transactionsAdapter.serviceProviderNames = displayTexts;
            transactionsAdapter.screenType = "CARDDETAILS";
            transactionsAdapter.notifyDataSetChanged();
        } else {
            // For an empty list, when MergedAppHelpers.isLoginType(LoginTypeEnum.Registered) is false, the whole
            // transactions area is hidden and only done remains.
            if (!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                binding.transactionsSection.setVisibility(View.GONE);
                binding.transactionsTitle.setVisibility(View.GONE);
                binding.noTransactionsText.setVisibility(View.GONE);
                binding.transactionsRecyclerView.setVisibility(View.GONE);
                binding.doneButton.setVisibility(View.VISIBLE);
                binding.viewAccountButton.setVisibility(View.GONE);
            } else {
                // For a registered login, an empty list on a linked card shows the title and the
                // no-transactions text. On an unlinked card, the title, the list and that text all
                // stay hidden.
                if (MediaInstanceHelper.findVirtualCardByDpan(mediaDpan, MediaInstanceHelper.virtualCards) != null) {
                    binding.transactionsTitle.setVisibility(View.VISIBLE);
                    binding.transactionsRecyclerView.setVisibility(View.GONE);
                    binding.noTransactionsText.setVisibility(View.VISIBLE);
                } else {
                    binding.transactionsTitle.setVisibility(View.GONE);
                    binding.transactionsRecyclerView.setVisibility(View.GONE);
                    binding.noTransactionsText.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Logs the analytics event first, then leaves by login type. VC anonymous clears the session
     * and goes to landing. Credit/debit anonymous restarts the MTP home as a fresh task and
     * finishes. Any other type signs in silently with the button-click call type.
     */
    public final void handleDoneAction() {
        logAnalyticsEvent(getString(R.string.Done_NFCquery_Btn), screenName, null);
        if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)) {
            clearSessionAndGoToLanding();
        } else if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)) {
            Intent mtpHomeIntent = new Intent(this, MTPHomeActivity.class);
            mtpHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mtpHomeIntent);
            finish();
        } else {
            signInSilently("", screenName, null,true, UserInfoCallType.Button_Click);
        }
    }



    @Override
    public final void onBackPressed() {
        // Takes the same branches as handleDoneAction but logs no analytics. super is never
        // called, so back never just closes this screen.
        if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)) {
            clearSessionAndGoToLanding();
        } else if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)) {
            Intent mtpHomeIntent = new Intent(this, MTPHomeActivity.class);
            mtpHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mtpHomeIntent);
            finish();
        } else {
            signInSilently("", screenName, null,true, UserInfoCallType.Button_Click);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button follows the back logic. Other items go to the base class.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // The click is dropped when the base class reports that clicks are not allowed right now.
        if (!AppBaseActivity.isClickAllowed()) return;
        int id = view.getId();
        if (id == R.id.doneButton) {
            handleDoneAction();
            return;
        }
        // Looks up the media instance for this card's dpan. With no match, the click falls back to
        // the done action.
        if (id == R.id.viewPrestoAccountButton) {
            MediaInstances item = MediaInstanceHelper.findMediaInstanceByDpan(mediaDpan);
            if (item != null) {
                // A pending redirect of type "CRDNC" is recorded with the instance id before the
                // dashboard starts.
                RedirectionHelper.getInstance().setPending("CRDNC", item.getMediaInstanceId());
                Intent dashboardIntent = new Intent(this, VcCardActivity.class);
                // The item was looked up before reset runs. Its values are then copied into the
                // selected instance, which is fetched after the reset and marked as pending data,
                // before VcCardActivity starts.
                MediaInstanceHelper.reset();
                MediaInstanceHelper.dataPending = true;
                MediaInstances currentMediaInstance = MediaInstanceHelper.getSelectedMediaInstance();
                currentMediaInstance.setMediaType("CRDNC");

                currentMediaInstance.setMediaInstanceId(item.getMediaInstanceId());
                currentMediaInstance.setCustomName(item.getCustomName());
                currentMediaInstance.setFpan(item.getFpan());
                currentMediaInstance.setDpan(item.getDpan());
                currentMediaInstance.setMediaSubType(item.getMediaSubType());
                currentMediaInstance.setVersionNbr(item.getVersionNbr());

                startActivity(dashboardIntent);
            } else {
                handleDoneAction();
            }
        }
    }

}
