/*
 * Builds a read-only card details screen for a card that is blocked, under refund or not
 * activated. onCreate first copies the launching intent's extras into the public fields. It then
 * takes one of two display paths: the virtual-card path, which uses the selected media instance
 * captured when the activity object was built, or the fare-media path, which uses the serialized
 * FareMedia extra and its blocking reason. The visibility steps run in order, so the inactive-card
 * and pending-data checks at the end override icons that either branch may have shown. The options
 * menu handles only the web chat item, which opens a contact page in a browser.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.model.BlockingReason;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.common.util.Utility;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityBlockedCardDetailsBinding;
import com.fenlenor.presto.android.consumerapp.home.model.FareMediaDataModel;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.di.VirtualCardDetailsModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import java.util.List;
import java.util.Locale;
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost;

public class BlockedCardDetailActivity extends AppBaseActivity {

    public ActivityBlockedCardDetailsBinding binding;
    public boolean isVcCard;
    public FareMedia fareMedia;
    /**
     * fpanText shows the card number or the nickname, and concessionText shows the concession;
     * both are bound to views in onCreate before anything writes to them.
     */
    public TextView fpanText, concessionText;;
    /**
     * productConcession and concessionName start as empty strings, so the concession text is set
     * from them even when no extra supplies a value; nickName stays null until a FareMedia
     * nickname or a media instance name is found.
     */
    public String  productConcession = "", nickName, concessionName = "";
    /**
     * Defaults to true, so the hiding block at the end of onCreate runs only when the
     * IS_CARD_ACTIVATED extra is present and false.
     */
    public boolean isCardActivated = true;
    /**
     * LOCAL is the default; on the fare-media path it reaches the refund switch's default case and
     * leaves the layout as inflated.
     */
    public BlockingReason blockingReason = BlockingReason.LOCAL;


    /**
     * No view model is supplied; the screen reads everything from intent extras, shared
     * preferences and MediaInstanceHelper.
     */
    @Override
    public final BaseViewModel getViewModel() { return null; }

    @Override
    public final void injectComponent(SystemComponent appComponent) {
        appComponent.createVirtualCardDetailsComponent(new VirtualCardDetailsModule()).inject(this);
    }

    /**
     * Evaluated once when the activity object is constructed, before onCreate runs, so a selection
     * made later in MediaInstanceHelper is not seen here; it may be null, and each use below
     * checks for that.
     */
    public final MediaInstances mediaInstances =
            MediaInstanceHelper.INSTANCE.getSelectedMediaInstance();
    public TextView blockedInfoText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root can go straight to setContentView.
        binding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_blocked_card_details, null, false, null);
        setContentView(binding.getRoot());
        setActionBarTitle(getString(R.string.card_details_title));
        if (getSupportActionBar() != null) { getSupportActionBar().setDisplayHomeAsUpEnabled(true); }
        FareMediaDataModel cachedCardData = FareMediaDataModel.getInstance();
        fpanText = binding.tvInfo;
        concessionText = binding.amountText;
        blockedInfoText = binding.infoText;

        if (getIntent().getExtras().containsKey("isDeviceIdMatched")) {
            boolean isMatched = getIntent().getBooleanExtra("isDeviceIdMatched", false);
        }
        if (getIntent().getExtras().containsKey("provisionedStatus")) {
            String provisionedStatus = getIntent().getExtras().getString("provisionedStatus");
        }
        // isVcCard stays false unless this extra is present, which sends onCreate down the
        // fare-media path.
        if (getIntent().getExtras().containsKey("isVcCard")) {
            isVcCard = getIntent().getBooleanExtra("isVcCard", false);
        }
        if (getIntent().getExtras().containsKey("FareMedia")) {
            fareMedia = (FareMedia) getIntent().getSerializableExtra("FareMedia");
            // productConcession keeps its empty default when the card has no concession; otherwise
            // it holds the display name built by Util.
            if (fareMedia.getProductConcession() != null)
                productConcession = Util.getConcessionDisplayName(fareMedia.getProductConcession());
            if (fareMedia.getNickName() != null) {
                nickName = fareMedia.getNickName();
            }
        }
        if (getIntent().getExtras().containsKey("ConcessionName")) {
            concessionName = getIntent().getExtras().getString("ConcessionName");
        }

        if (getIntent().getExtras().containsKey("IS_CARD_ACTIVATED")) {
            isCardActivated = getIntent().getExtras().getBoolean("IS_CARD_ACTIVATED");
        }

        if (getIntent().getExtras().containsKey("MEDIA")) {
            // The extra holds a BlockingReason constant name. The LOCAL default applies only when
            // the key maps to null, and valueOf throws for any name that is not a constant of the
            // enum.
            String blockingReasonValue = getIntent().getExtras().getString("MEDIA",
                    BlockingReason.LOCAL.name());
            blockingReason = BlockingReason.valueOf(blockingReasonValue);
        }

        if (isVcCard) {
            // The second icon is shown only for a non-physical card found by its DPAN in the
            // helper's virtual card list; with no match or no media state, the layout's own
            // visibility stays.
            if (mediaInstances != null && mediaInstances.getDpan() != null) {
                List<VirtualCardMediaInfo> mVirtualCardList =
                    MediaInstanceHelper.INSTANCE.virtualCards;
                VirtualCardMediaInfo virtualCardMediaInfo =
                    MediaInstanceHelper.INSTANCE.findVirtualCardByDpan(mediaInstances.getDpan(),
                        mVirtualCardList);

                if (virtualCardMediaInfo != null && virtualCardMediaInfo.getMediaState() != null) {
                    if (Utility.isPhysicalCard(virtualCardMediaInfo)) {
                        binding.ivIcon2.setVisibility(View.GONE);
                    } else {
                        binding.ivIcon2.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (mediaInstances != null) {
                // On this path the media instance's custom name replaces any FareMedia nickname,
                // even when that custom name is null.
                nickName = mediaInstances.getCustomName();
            }
        } else {

            // Any reason other than LOCAL or a refund shows the blocked-service message. LinkMovementMethod
            // makes its spans tappable, and the transparent highlight stops a colour flash on tap.
            if (blockingReason != BlockingReason.LOCAL && blockingReason != BlockingReason.MEDIA_REFUND
                    && blockingReason != BlockingReason.MEDIA_REFUND_PROCESSING) {
                binding.tvTitle.setText(getString(R.string.blockedCardTitle));
                binding.tvTitle.setContentDescription(getString(R.string.blockedCardTitle));
                blockedInfoText.setText(Util.getBlockedServiceMessage(this));
                // The content description uses the plain string resource rather than the message
                // built by Util, so screen readers get the text without the tappable spans.
                blockedInfoText.setContentDescription(getString(R.string.blocked_svc_error_info_msg));
                blockedInfoText.setMovementMethod(LinkMovementMethod.getInstance());
                blockedInfoText.setHighlightColor(getResources().getColor(R.color.transparent));
            } else {
                // Only the two refund reasons change anything here: each shows its own refund
                // panel and hides the title and the amount card.
                switch (blockingReason) {
                case MEDIA_REFUND:
                    binding.linearBig.refundCardDetails.setVisibility(View.VISIBLE);
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.amountCardView.setVisibility(View.GONE);
                    break;
                case MEDIA_REFUND_PROCESSING:
                    binding.linearBig.llRefundReviewInProgress.setVisibility(View.VISIBLE);
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.amountCardView.setVisibility(View.GONE);
                    break;
                default:
                    break;
                }
            }

        }
        // Runs after both branches, so an inactive card hides the title, the amount card and both
        // icons whatever was set above.
        if(!isCardActivated){
            binding.tvTitle.setVisibility(View.GONE);
            binding.amountCardView.setVisibility(View.GONE);
            binding.ivIcon2.setVisibility(View.GONE);
            binding.ivIcon.setVisibility(View.GONE);
        }

        // Pending data also hides both icons, overriding the icon choice made on the virtual-card
        // path.
        if (MediaInstanceHelper.INSTANCE.dataPending) {
            binding.ivIcon2.setVisibility(View.GONE);
            binding.ivIcon.setVisibility(View.GONE);
        }

        // On the virtual-card path the card details are filled only when a media instance is
        // selected.
        if (isVcCard) {
            if (mediaInstances != null && mediaInstances.getFpan() != null) {
                binding.tvMetroTicket.setText(Util.formatWithSpaces(mediaInstances.getFpan()));
                // Non-registered users see the formatted card number; registered users see the
                // nickname instead.
                if (!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                    if (mediaInstances.getFpan() != null) {
                        fpanText.setText(Util.formatWithSpaces(mediaInstances.getFpan()));
                    }
                } else {
                    fpanText.setText(nickName);
                }
                // For French, the concession shown is read from shared preferences using the
                // concession name as the key; any other language shows the name as is.
                if (sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")) {
                    concessionText.setText(sharedPreferences.getString(concessionName));
                } else {
                    concessionText.setText(concessionName);
                }
            }
        } else {
            // The ticket line is filled only when there is a FareMedia with a visible id, but the
            // concession text below is set either way, falling back to the empty default.
            if (fareMedia != null && fareMedia.getVisibleId() != null) {
                binding.tvMetroTicket.setText(Util.formatWithSpaces(fareMedia.getVisibleId()));
                if (!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                    if (mediaInstances != null && mediaInstances.getFpan() != null) {
                        fpanText.setText(Util.formatWithSpaces(fareMedia.getVisibleId()));
                    }
                } else {
                    fpanText.setText(nickName);
                }
            }

            if (sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")) {
                concessionText.setText(sharedPreferences.getString(productConcession));
            } else {
                concessionText.setText(productConcession);
            }

        }
    }

    /**
     * Returns true without adding items here; the web chat handler below still runs for any item
     * with that id that the base class supplies.
     */
    @Override public final boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.web_chat:
                // French is chosen when either the device locale or the in-app setting is French.
                // Any other locale opens the English page.
                if (Locale.getDefault().getLanguage().equals("fr") || sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")) {
                    Intent browserIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(BackendHost.url("https://www.transitcard.example/fr-ca/contact-us")));
                    // resolveActivity avoids starting an intent when no app can open the page; the
                    // tap is still consumed either way.
                    if (browserIntent1.resolveActivity(getPackageManager()) != null) {
                        startActivity(browserIntent1);
                    }
                } else {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(BackendHost.url("https://www.transitcard.example/en/contact-us")));
                    if (browserIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(browserIntent);
                    }
                }
                return true;
        }
        // Any other item, including the up arrow enabled in onCreate, goes to the base class.
        return super.onOptionsItemSelected(item);
    }

}
