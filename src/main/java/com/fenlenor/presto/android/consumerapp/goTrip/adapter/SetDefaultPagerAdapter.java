/*
 * Binds a list of fare cards to ViewPager pages for choosing a default card, with one layout per
 * card kind. populateMedia fills mediaList, and instantiateItem builds each page from that entry
 * plus shared fields the caller assigns beforehand: travelsByCard, extraProductsByCard, passes,
 * virtualCardInfo, cardStatusCode, selectedDpan, lastUsedText, mediaListItem and
 * serviceProviderNames. When the pager asks getItemPosition about its pages, as ViewPager does on
 * notifyDataSetChanged, the page tagged with selectedIndex is re-bound in place from the current
 * field values and every page is reported unchanged. populateBindPass picks and shows the products
 * of a PRESTO card, and onClick turns previous and next taps into swipeListener calls when
 * TalkBack is on.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.ProductInstance;
import com.fenlenor.presto.android.consumerapp.common.model.Travel;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.common.util.Utility;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaListItem;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultHomeActivity;
import com.fenlenor.presto.android.consumerapp.home.model.ConcessionMediaGet;
import com.fenlenor.presto.android.consumerapp.home.model.FareMediaDataModel;
import com.fenlenor.presto.android.consumerapp.home.model.Pass;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.TransitAgencyLogoInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;
import com.viewpagerindicator.IconPagerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The adapter is also the click listener for every page's previous and next buttons, so onClick
 * must tell them apart by view id. Page content depends on the public fields below, which callers
 * set directly; changing them has no visible effect until a page is built or re-bound.
 */
public class SetDefaultPagerAdapter extends PagerAdapter implements IconPagerAdapter, View.OnClickListener {
    /**
     * Supplies resources, colors, the claimsMap handed to string lookups and the isTalkBackEnabled
     * check used by onClick.
     */
    public final SetGoDefaultHomeActivity activity;
    /**
     * Receives previous and next requests from onClick; while it is null, button taps do nothing.
     */
    public AccessiblitySwipeListener swipeListener;

    /**
     * When true, the card-blocked image on VIRTUAL pages is hidden after every other visibility
     * rule has run.
     */
    public boolean isBlocked = false;
    /**
     * Untyped list whose elements are cast to Pass; it drives the date range and agency logos on
     * VIRTUAL pages only, and just its first element supplies the dates. A null list leaves the
     * pass views as they were, while an empty one hides them.
     */
    public ArrayList passes;
    /**
     * Used two ways: a VIRTUAL page shows lastUsedText only when its media instance dpan equals
     * this value, and Utility.isCardHotlisted on it hides last-used text and pass logos.
     * Objects.equals makes two nulls count as a match.
     */
    public String selectedDpan;
    /**
     * Compared case-insensitively with "CRDNC_PHYS"; that value hides googlePayImage and the
     * blocked image. A null code skips the googlePayImage rule entirely and leaves the layout's
     * own visibility.
     */
    public String cardStatusCode;
    public final AppSharePreferences sharedPreferences;
    /**
     * Maps a card's visible id to a list whose elements are cast to Travel; only element 0 is
     * read, and its date becomes the relative "last updated" text. A missing, null or empty list
     * hides that text.
     */
    public HashMap travelsByCard;
    public final LayoutInflater inflater;
    /**
     * When null, VIRTUAL pages skip balance, concession and pass binding, so those views keep
     * their layout defaults.
     */
    public VirtualCardMediaInfo virtualCardInfo;
    /**
     * Compared with Customer.TypeEnum values to choose between nickname and card number;
     * populateMedia overwrites it on each call.
     */
    public int customerType;
    /**
     * Maps a card's visible id to extra ProductInstance lists that populateBindPass merges with,
     * or uses instead of, the products from fareMediaModel.
     */
    public HashMap extraProductsByCard;

    /**
     * Shared singleton; the PRESTO balance is read from it, not from the FareMedia, and both
     * binding paths read currentFareMediaBalance only after getProductsForSelectedFareMedia has
     * been called for the card being bound.
     */
    public final FareMediaDataModel fareMediaModel;
    /**
     * Pager position equals index in this list, so every page and the selectedIndex tag lookup
     * depend on its order; it only grows, through populateMedia.
     */
    public final ArrayList<Media> mediaList = new ArrayList<>();
    /**
     * -1 means no card is selected. While it stays -1, getItemPosition() refreshes nothing.
     */
    public int selectedIndex = -1;
    /**
     * HTML text shown on the one VIRTUAL page whose dpan matches selectedDpan; empty or null hides
     * it everywhere.
     */
    public String lastUsedText;
    /**
     * Holds the concession data shown on a CONTACTLESS page during re-binding, used only when its
     * media instance id equals that page's.
     */
    public MediaListItem mediaListItem;
    /**
     * Untyped lookup read with prefixed string keys: "CONCESSION0_" plus a concession id, and
     * "SERVICEPROVIDERNAMES0_" plus a product owner id. It must be set before a VIRTUAL page with
     * passes or any getConcessionName call is bound, because it is dereferenced without a null
     * check.
     */
    public Map serviceProviderNames;

    /**
     * One pager entry. PRESTO entries carry fareMedia and the other kinds carry mediaInstance.
     * type stays null for a media instance whose type string is neither recognised value, and
     * instantiateItem then inflates nothing and returns null for that position.
     */
    public static class Media {
        public FareMedia fareMedia = null;
        public MediaInstances mediaInstance = null;

        public MEDIA_TYPE type;
    }

    /**
     * Each value selects its own layout in instantiateItem and its own re-binding branch in
     * getItemPosition.
     */
    public enum MEDIA_TYPE {
        PRESTO,
        CONTACTLESS,
        VIRTUAL
    }

    /**
     * Implemented by the owner of the pager; onClick calls these only while TalkBack is enabled,
     * so button taps can move between cards.
     */
    public interface AccessiblitySwipeListener {
        void onNextCard();

        void onPreviousCard();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // instantiateItem() returns the page view itself as the key object, so identity comparison is enough.
        return view == obj;
    }

    /**
     * Only fetches collaborators; mediaList starts empty, so getCount returns 0 until
     * populateMedia runs.
     */
    public SetDefaultPagerAdapter(SetGoDefaultHomeActivity setGoDefaultHomeActivity) {
        this.activity = setGoDefaultHomeActivity;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so the cast to
        // LayoutInflater holds.
        this.inflater = (LayoutInflater) setGoDefaultHomeActivity.getSystemService("layout_inflater");
        this.sharedPreferences = AppSharePreferences.getInstance(BaseApplication.getAppContext());
        this.fareMediaModel = FareMediaDataModel.getInstance();
    }

    // Builds the page for the card at the given position and adds it to the pager.
    @Override
    public final Object instantiateItem(ViewGroup viewPager, int position) {
        // Stays null when the entry's type is null, since none of the three branches match.
        View page = null;
        // Each branch inflates its own layout and finds its views by id; several ids, such as
        // tvAmount and tvLastUpdated, are shared between layouts and reused by getItemPosition.
        if (this.mediaList.get(position).type == MEDIA_TYPE.PRESTO) {
            // Inflated without a parent, so the root's XML layout params are dropped and the pager
            // supplies its own when addView runs below.
            page = this.inflater.inflate(R.layout.layout_presto_card_set_go_default_trip, null, false);
            RelativeLayout prestoCard = (RelativeLayout) page.findViewById(R.id.rlPrestoCard);
            TextView customerNameText = (TextView) page.findViewById(R.id.tvCustomerName);
            TextView concessionText = (TextView) page.findViewById(R.id.tvConcession);
            TextView amountText = (TextView) page.findViewById(R.id.tvAmount);
            TextView lastUpdatedText = (TextView) page.findViewById(R.id.tvLastUpdated);
            TextView passTypeText = (TextView) page.findViewById(R.id.tvPassType);
            TextView passDatesText = (TextView) page.findViewById(R.id.tvPassStartEndDate);
            ImageView cardInfoImage = (ImageView) page.findViewById(R.id.ivCardInfo);
            LinearLayout cardPassLayout = (LinearLayout) page.findViewById(R.id.llCardPass);
            TextView multiplePassesText = (TextView) page.findViewById(R.id.textpasses);
            Button previousButton = (Button) page.findViewById(R.id.previouscardbutton);
            Button nextButton = (Button) page.findViewById(R.id.nextcardbutton);
            try {
                // The first page hides previous, the last page hides next, and middle pages show
                // previous. With a single card only previous is hidden.
                if (position != 0) {
                    if (position == this.mediaList.size() - 1) {
                        nextButton.setVisibility(View.GONE);
                    } else {
                        previousButton.setVisibility(View.VISIBLE);
                        previousButton.setOnClickListener(this);
                    }
                } else {
                    previousButton.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.toString();
            }
            // Both buttons get this listener whatever their visibility; onClick filters by id, and
            // a hidden button simply receives no taps.
            nextButton.setOnClickListener(this);
            previousButton.setOnClickListener(this);
            // These containers, together with the views found above, are handed to
            // populateBindPass, which chooses between the single-pass name and the multiple-passes
            // text.
            LinearLayout singlePassLayout = (LinearLayout) page.findViewById(R.id.layoutforonepass);
            LinearLayout agencyLogosLayout = (LinearLayout) page.findViewById(R.id.llHorizontalView);
            FareMedia fareMedia = this.mediaList.get(position).fareMedia;
            // Registered customers see the nickname; anyone else sees the visible id with the
            // verification number appended, so "1234" and "5" show as "12345". The content
            // description prefixes the matching label string.
            if (this.customerType == Customer.TypeEnum.Registered.getValue()) {
                customerNameText.setText(fareMedia.getNickName());
                customerNameText.setContentDescription(this.activity.getResources().getString(R.string.nickname) + fareMedia.getNickName());
            } else {
                customerNameText.setText(fareMedia.getVisibleId().concat(fareMedia.getVerificationNumber()));
                customerNameText.setContentDescription(this.activity.getResources().getString(R.string.text_cardnumber) + fareMedia.getVisibleId().concat(fareMedia.getVerificationNumber()));
            }
            // At a large font scale the concession line is dropped and the pass name scrolls as a
            // marquee instead.
            if (!Util.isLargeFontScale(this.activity)) {
                if (fareMedia.getProductConcession() != null) {
                    String concessionDisplayName = Util.getConcessionDisplayName(fareMedia.getProductConcession());
                    // With French selected, the display name is used as a preferences key and the
                    // stored value is shown; other languages show the display name directly.
                    if (this.sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")) {
                        concessionText.setText(this.sharedPreferences.getString(concessionDisplayName));
                        concessionText.setContentDescription(this.activity.getResources().getString(R.string.fare_type) + this.sharedPreferences.getString(concessionDisplayName));
                    } else {
                        concessionText.setText(concessionDisplayName);
                        concessionText.setContentDescription(this.activity.getResources().getString(R.string.fare_type) + concessionDisplayName);
                    }
                } else {
                    concessionText.setText("");
                }
            } else {
                // A repeat limit of -1 makes the marquee run forever, and TextView only animates a
                // marquee while the view is selected, hence setSelected(true).
                passTypeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                passTypeText.setMarqueeRepeatLimit(-1);
                passTypeText.setSingleLine(true);
                passTypeText.setSelected(true);
                concessionText.setVisibility(View.GONE);
            }
            // Runs before the balance read below, keeping the same order as the PRESTO re-binding
            // in getItemPosition.
            populateBindPass(fareMedia, singlePassLayout, multiplePassesText, passTypeText, cardPassLayout, passDatesText, agencyLogosLayout);
            FareMediaDataModel fareMediaDataModel = this.fareMediaModel;
            // An empty or null balance falls back to the zero-amount resource string, passed
            // through the same formatter so both cases render alike.
            if (!TextUtils.isEmpty(fareMediaDataModel.currentFareMediaBalance())) {
                amountText.setText(Util.formatCurrencyHtml(this.activity, fareMediaDataModel.currentFareMediaBalance()));
                amountText.setContentDescription(this.activity.getResources().getString(R.string.revoke_success_txt_label_balance) + Util.formatCurrencyHtml(this.activity, fareMediaDataModel.currentFareMediaBalance()));
            } else {
                amountText.setText(Util.formatCurrencyHtml(this.activity, this.activity.getResources().getString(R.string.zero_amount_balance)));
                amountText.setContentDescription(this.activity.getResources().getString(R.string.revoke_success_txt_label_balance) + Util.formatCurrencyHtml(this.activity, this.activity.getResources().getString(R.string.zero_amount_balance)));
            }
            HashMap travels = this.travelsByCard;
            // Each condition guards the next: map present, key present, value non-null, list
            // non-empty; only then is element 0 read.
            if (travels != null && travels.containsKey(fareMedia.getVisibleId()) && this.travelsByCard.get(fareMedia.getVisibleId()) != null && ((ArrayList) this.travelsByCard.get(fareMedia.getVisibleId())).size() > 0) {
                // Util.formatRelativeDate turns element 0's date into the text, which is then
                // parsed as HTML for display.
                String formatRelativeDate = Util.formatRelativeDate(this.activity, ((Travel) ((ArrayList) this.travelsByCard.get(fareMedia.getVisibleId())).get(0)).getDate());
                lastUpdatedText.setText(Html.fromHtml(formatRelativeDate));
                lastUpdatedText.setVisibility(View.VISIBLE);
                // Screen readers hear the as_if label, " ; " and the formatted date.
                lastUpdatedText.setContentDescription(this.activity.getResources().getString(R.string.as_if) + " ; " + formatRelativeDate);
            } else {
                lastUpdatedText.setVisibility(View.GONE);
            }
            // Taps on the card itself are consumed without any action.
            prestoCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                }
            });
            // The info icon is hidden on every PRESTO page; the VIRTUAL branch does the same.
            cardInfoImage.setVisibility(View.GONE);
        } else if (this.mediaList.get(position).type == MEDIA_TYPE.CONTACTLESS) {
            // Unlike the PRESTO and VIRTUAL branches, this page gets no balance, concession or
            // pass data here; the concession line is only filled during re-binding in
            // getItemPosition.
            page = this.inflater.inflate(R.layout.layout_contactless_set_go_default_trip, null, false);
            TextView cardHolderNameText = (TextView) page.findViewById(R.id.tvCardHolderName);
            TextView contactlessTitleText = (TextView) page.findViewById(R.id.tvContactlesstitle);
            ImageView cardTypeImage = (ImageView) page.findViewById(R.id.ivCardType);
            // Both lookups use R.id.ivCardType, so cardTypeImage and cardTypeLogo are the same
            // view and the logo and its content description land together.
            ImageView cardTypeLogo = (ImageView) page.findViewById(R.id.ivCardType);
            ConstraintLayout contactlessCard = (ConstraintLayout) page.findViewById(R.id.rlContactlessCard);
            // The holder line shows the media instance's custom name for every customer type.
            cardHolderNameText.setText(this.mediaList.get(position).mediaInstance.getCustomName());
            String mediaSubType = this.mediaList.get(position).mediaInstance.getMediaSubType();
            Button previousButton = (Button) page.findViewById(R.id.previouscardbutton);
            Button nextButton = (Button) page.findViewById(R.id.nextcardbutton);
            // Only the previous button is adjusted here; the next button keeps its layout
            // visibility on every contactless page, including the last.
            if (position == 0) {
                previousButton.setVisibility(View.GONE);
            } else {
                previousButton.setVisibility(View.VISIBLE);
                previousButton.setOnClickListener(this);
            }
            nextButton.setOnClickListener(this);
            // The string switch maps the subtype to text color, logo drawable, card background and
            // accessibility strings. A null subtype makes the switch throw NullPointerException,
            // as Java's string switch does.
            switch (mediaSubType) {
                // AMEX and MAST subtypes use black text, while INTR and VISA use white.
                case "OPENP_AMEX":
                    cardHolderNameText.setTextColor(this.activity.getColor(R.color.colorBlack));
                    contactlessTitleText.setTextColor(this.activity.getColor(R.color.colorBlack));
                    WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_americanexpress_logo, cardTypeLogo);
                    contactlessCard.setBackgroundResource(R.drawable.ic_mtp_amex_ac_card_bg);
                    // Strings come from WelraTraUtilKt.getStringForResource with
                    // activity.claimsMap rather than from getResources().
                    cardTypeImage.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_details_americanexpressImage, this.activity.claimsMap));
                    contactlessCard.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_americanexpressImage, this.activity.claimsMap));
                    break;
                case "OPENP_INTR":
                    cardHolderNameText.setTextColor(this.activity.getColor(R.color.colorWhite));
                    contactlessTitleText.setTextColor(this.activity.getColor(R.color.colorWhite));
                    WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_interac_logo, cardTypeLogo);
                    cardTypeImage.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_details_intracImage, this.activity.claimsMap));
                    contactlessCard.setBackgroundResource(R.drawable.ic_mtp_interact_card_bg);
                    contactlessCard.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_intracImage, this.activity.claimsMap));
                    break;
                case "OPENP_MAST":
                    cardHolderNameText.setTextColor(this.activity.getColor(R.color.colorBlack));
                    contactlessTitleText.setTextColor(this.activity.getColor(R.color.colorBlack));
                    WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_mastercard_logo, cardTypeLogo);
                    contactlessCard.setBackgroundResource(R.drawable.ic_mtp_master_ac_card_bg);
                    cardTypeImage.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_details_masterImage, this.activity.claimsMap));
                    contactlessCard.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_masterImage, this.activity.claimsMap));
                    break;
                case "OPENP_VISA":
                    cardHolderNameText.setTextColor(this.activity.getColor(R.color.colorWhite));
                    contactlessTitleText.setTextColor(this.activity.getColor(R.color.colorWhite));
                    WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_visa_logo, cardTypeLogo);
                    contactlessCard.setBackgroundResource(R.drawable.ic_mtp_visa_card_bg);
                    cardTypeImage.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_details_visaImage, this.activity.claimsMap));
                    contactlessCard.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_visaImage, this.activity.claimsMap));
                    break;
                // An unknown subtype makes the logo INVISIBLE, which keeps its space in the
                // layout.
                default:
                    cardTypeLogo.setVisibility(View.INVISIBLE);
                    break;
            }
        } else if (this.mediaList.get(position).type == MEDIA_TYPE.VIRTUAL) {
            // VIRTUAL pages are filled mostly from the adapter-wide fields virtualCardInfo,
            // passes, selectedDpan and cardStatusCode, so every VIRTUAL page shows the same
            // balance and passes; only the name, the last-used match and the googlePayImage media
            // check depend on the entry itself.
            page = this.inflater.inflate(R.layout.layout_presto_virtual_card, null, false);
            TextView lastUpdatedText = (TextView) page.findViewById(R.id.tvLastUpdated);
            TextView customerNameText = (TextView) page.findViewById(R.id.tvCustomerName);
            TextView concessionText = (TextView) page.findViewById(R.id.tvConcession);
            TextView amountText = (TextView) page.findViewById(R.id.tvAmount);
            TextView passTypeText = (TextView) page.findViewById(R.id.tvPassType);
            TextView passDatesText = (TextView) page.findViewById(R.id.tvPassStartEndDate);
            ImageView cardInfoImage = (ImageView) page.findViewById(R.id.ivCardInfo);
            ImageView googlePayImage = (ImageView) page.findViewById(R.id.iv_g_pay);
            ImageView cardBlockedImage = (ImageView) page.findViewById(R.id.img_card_blocked_lyt_card_blocked_sign);
            LinearLayout cardPassLayout = (LinearLayout) page.findViewById(R.id.llCardPass);
            TextView multiplePassesText = (TextView) page.findViewById(R.id.textpasses);
            Button previousButton = (Button) page.findViewById(R.id.previouscardbutton);
            Button nextButton = (Button) page.findViewById(R.id.nextcardbutton);
            // Same id as multiplePassesText, so both names refer to one view.
            TextView passesText = (TextView) page.findViewById(R.id.textpasses);
            cardBlockedImage.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.card_not_added_to_wallet_icon, this.activity.claimsMap));
            // Attached even when the image is later hidden; a hidden view receives no touches.
            cardBlockedImage.setOnTouchListener(new DefaultHomeTouchListener(this, cardBlockedImage));
            // Same previous and next rule as the PRESTO branch.
            try {
                if (position != 0) {
                    if (position == this.mediaList.size() - 1) {
                        nextButton.setVisibility(View.GONE);
                    } else {
                        previousButton.setVisibility(View.VISIBLE);
                        previousButton.setOnClickListener(this);
                    }
                } else {
                    previousButton.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.toString();
            }
            // Order matters: a hotlisted selectedDpan hides last-used text on every VIRTUAL page,
            // then empty text hides it, then only the matching page shows it. A non-matching page
            // with text keeps its layout visibility.
            String dpan = this.selectedDpan;
            if (dpan != null && Utility.isCardHotlisted(dpan)) {
                lastUpdatedText.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(this.lastUsedText)) {
                lastUpdatedText.setVisibility(View.GONE);
            } else if (Objects.equals(this.mediaList.get(position).mediaInstance.getDpan(), this.selectedDpan)) {
                lastUpdatedText.setVisibility(View.VISIBLE);
                lastUpdatedText.setText(Html.fromHtml(this.lastUsedText));
                lastUpdatedText.setContentDescription("Last used;" + this.lastUsedText);
            }
            nextButton.setOnClickListener(this);
            previousButton.setOnClickListener(this);
            LinearLayout singlePassLayout = (LinearLayout) page.findViewById(R.id.layoutforonepass);
            LinearLayout agencyLogosLayout = (LinearLayout) page.findViewById(R.id.llHorizontalView);
            // googlePayImage shows for CRDNC media and hides for others, but only when a status
            // code other than "CRDNC_PHYS" is present.
            if (this.cardStatusCode != null && !this.cardStatusCode.equalsIgnoreCase("CRDNC_PHYS")) {
                if (Util.isCrdncMedia(this.mediaList.get(position).mediaInstance)) {
                    String statusCode = this.cardStatusCode;
                    if (statusCode == null || !statusCode.equalsIgnoreCase("CRDNC_PHYS")) {
                        googlePayImage.setVisibility(View.VISIBLE);
                    } else {
                        googlePayImage.setVisibility(View.GONE);
                        cardBlockedImage.setVisibility(View.GONE);
                    }
                } else {
                    googlePayImage.setVisibility(View.GONE);
                }
            }
            String cardName;
            if (this.customerType == Customer.TypeEnum.Anonymous.getValue()) {
                // Anonymous customers see the card number: the first 17 characters of the fpan for
                // non-CRDNC media, the full fpan otherwise. A 19-character fpan shows characters 0
                // to 16; an fpan shorter than 17 characters makes substring throw
                // StringIndexOutOfBoundsException.
                cardName = !Util.isCrdncMedia(this.mediaList.get(position).mediaInstance) ? this.mediaList.get(position).mediaInstance.getFpan().substring(0, 17) : this.mediaList.get(position).mediaInstance.getFpan();
                customerNameText.setContentDescription(this.activity.getResources().getString(R.string.text_cardnumber) + cardName);
            } else {
                // Any non-anonymous customer sees the media instance's custom name, announced with
                // the nickname label.
                cardName = this.mediaList.get(position).mediaInstance.getCustomName();
                customerNameText.setContentDescription(this.activity.getResources().getString(R.string.nickname) + cardName);
            }
            customerNameText.setText(cardName);
            String statusCode = this.cardStatusCode;
            // Applied after the rules above, so "CRDNC_PHYS" hides both images regardless of what
            // those rules set.
            if (statusCode != null && statusCode.equalsIgnoreCase("CRDNC_PHYS")) {
                googlePayImage.setVisibility(View.GONE);
                cardBlockedImage.setVisibility(View.GONE);
            }
            if (this.virtualCardInfo != null) {
                // The blocked image is turned on first and then hidden by "CRDNC_PHYS" or
                // isBlocked, so either condition wins over this default. The pass area starts
                // hidden and is shown again only when passes exist.
                cardBlockedImage.setVisibility(View.VISIBLE);
                cardPassLayout.setVisibility(View.GONE);
                passesText.setVisibility(View.GONE);
                String currentStatusCode = this.cardStatusCode;
                if (currentStatusCode != null && currentStatusCode.equalsIgnoreCase("CRDNC_PHYS")) {
                    cardBlockedImage.setVisibility(View.GONE);
                }
                if (this.isBlocked) {
                    cardBlockedImage.setVisibility(View.GONE);
                }
                // When products are null the balance text keeps its layout value.
                if (this.virtualCardInfo.getProducts() != null) {
                    // getFunds() is turned into a string with String.valueOf before formatting, so
                    // funds of 1250 are passed as "1250" to Util.formatCentsAsCurrency.
                    String formatCentsAsCurrency = Util.formatCentsAsCurrency(String.valueOf(this.virtualCardInfo.getProducts().getFunds()));
                    // Four language codes, fr, it, pt and es, take the NoSup formatter; every
                    // other language code takes formatCurrencyHtml.
                    if (this.sharedPreferences.getString("languageselect").equalsIgnoreCase("fr") || this.sharedPreferences.getString("languageselect").equalsIgnoreCase("it") || this.sharedPreferences.getString("languageselect").equalsIgnoreCase("pt") || this.sharedPreferences.getString("languageselect").equalsIgnoreCase("es")) {
                        amountText.setText(Util.formatCurrencyHtmlNoSup(this.activity, formatCentsAsCurrency));
                        amountText.setContentDescription(this.activity.getResources().getString(R.string.revoke_success_txt_label_balance) + Util.formatCurrencyHtmlNoSup(this.activity, formatCentsAsCurrency));
                    } else {
                        amountText.setText(Util.formatCurrencyHtml(this.activity, formatCentsAsCurrency));
                        amountText.setContentDescription(this.activity.getResources().getString(R.string.revoke_success_txt_label_balance) + Util.formatCurrencyHtml(this.activity, formatCentsAsCurrency));
                    }
                }
                if (!Util.isLargeFontScale(this.activity)) {
                    // Each concession overwrites the text, so with several concessions the one met
                    // last in the map's iteration order is shown; an empty map leaves the layout
                    // text.
                    for (String concessionKey : this.virtualCardInfo.getMediaProfile().getResultConcession().keySet()) {
                        concessionText.setContentDescription(this.activity.getResources().getString(R.string.fare_type) + getConcessionName(this.virtualCardInfo.getMediaProfile().getResultConcession().get(concessionKey).getId()));
                        concessionText.setText(getConcessionName(this.virtualCardInfo.getMediaProfile().getResultConcession().get(concessionKey).getId()));
                    }
                } else {
                    passTypeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    passTypeText.setMarqueeRepeatLimit(-1);
                    passTypeText.setSingleLine(true);
                    passTypeText.setSelected(true);
                    concessionText.setVisibility(View.GONE);
                }
                // All five views must exist in the layout, otherwise pass binding is skipped
                // without notice.
                if (!(passTypeText == null || passDatesText == null || multiplePassesText == null || singlePassLayout == null || agencyLogosLayout == null)) {
                    ArrayList passList = this.passes;
                    if (passList != null) {
                        // An empty list hides the pass area; a null list leaves it as set above.
                        if (passList.size() <= 0) {
                            cardPassLayout.setVisibility(View.GONE);
                            passesText.setVisibility(View.GONE);
                        } else {
                            if (!Util.isLargeFontScale(this.activity)) {
                                // Shows the first pass's activation and expiration dates joined by
                                // " - ", each formatted by Util.formatDateWithSuffix and parsed as
                                // HTML; at large font scale the dates are hidden instead.
                                passDatesText.setText(Html.fromHtml(Util.formatDateWithSuffix(((Pass) this.passes.get(0)).getActivationDate()) + " - " + Util.formatDateWithSuffix(((Pass) this.passes.get(0)).getExpirationDate())));
                            } else {
                                passDatesText.setVisibility(View.GONE);
                            }
                            // Clears logos from any earlier binding so they do not pile up.
                            agencyLogosLayout.removeAllViews();
                            if (Utility.isCardHotlisted(this.selectedDpan)) {
                                cardPassLayout.setVisibility(View.GONE);
                                passesText.setVisibility(View.GONE);
                                agencyLogosLayout.setVisibility(View.GONE);
                            } else {
                                cardPassLayout.setVisibility(View.VISIBLE);
                                passesText.setVisibility(View.VISIBLE);
                                agencyLogosLayout.setVisibility(View.VISIBLE);
                            }
                            // VIRTUAL pages never use the single-pass layout; passes are shown
                            // only as logos.
                            singlePassLayout.setVisibility(View.GONE);
                            // Adds one logo per pass whose owner resolves to a provider name, with
                            // no de-duplication here, so two passes of one provider give two logos
                            // until getItemPosition re-binds the page. A pass whose provider name
                            // is missing adds nothing.
                            for (int index = 0; index < this.passes.size(); index++) {
                                // For example, a product owner id of 7 gives the key
                                // "SERVICEPROVIDERNAMES0_7".
                                String providerKey = "SERVICEPROVIDERNAMES0_" + ((Pass) this.passes.get(index)).getProductOwnerId();
                                String providerName = (String) this.serviceProviderNames.get(providerKey);
                                // The hotlist check is repeated for each pass; when it holds, no
                                // logo is added and the pass area stays hidden.
                                if (Utility.isCardHotlisted(this.selectedDpan)) {
                                    cardPassLayout.setVisibility(View.GONE);
                                    passesText.setVisibility(View.GONE);
                                    agencyLogosLayout.setVisibility(View.GONE);
                                } else if (providerName != null) {
                                    ImageView agencyLogo = (ImageView) this.inflater.inflate(R.layout.imageview_transitpass, null, false);
                                    agencyLogo.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    // The returned info supplies the drawable and a logoUrl string
                                    // that serves as the logo's content description.
                                    TransitAgencyLogoInfo transitAgencyLogo = Util.getTransitAgencyLogo(providerName);
                                    WelraTraUtilKt.loadImageIntoView(transitAgencyLogo.logoResId, agencyLogo);
                                    agencyLogo.setContentDescription(transitAgencyLogo.logoUrl);
                                    agencyLogosLayout.addView(agencyLogo);
                                }
                            }
                        }
                    }
                }
            }
            cardInfoImage.setVisibility(View.GONE);
        }
        // A null page is neither tagged nor added, and the null is returned as the key.
        if (page != null) {
            try {
                // The position tag is what getItemPosition() matches against selectedIndex to find the page to
                // refresh. If adding the page throws, the page is still returned as the key.
                page.setTag(Integer.valueOf(position));
                // Index 0 inserts the page as the pager's first child.
                viewPager.addView(page, 0);
            } catch (Exception e) {
                e.toString();
            }
        }
        return page;
    }

    // Removes a page view from the pager.
    @Override
    public final void destroyItem(ViewGroup viewPager, int position, Object obj) {
        // obj is the page view returned by instantiateItem, so the cast to View holds.
        viewPager.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        // Page count tracks mediaList directly, so it changes only after populateMedia appends.
        return this.mediaList.size();
    }

    // Refreshes the page of the currently selected card in place.
    @Override
    public final int getItemPosition(Object obj) {
        // A null key, or a view without an Integer tag, is left alone and reported unchanged.
        if (obj != null) {
            // The key is cast to ViewGroup here and to LinearLayout in each branch, so the root of
            // each card layout must be a LinearLayout or the cast throws ClassCastException.
            View view = (ViewGroup) obj;
            if (!(view.getTag() == null || !(view.getTag() instanceof Integer) || ((Integer) view.getTag()).intValue() != this.selectedIndex)) {

                // The branch is chosen from the selected entry's type, not from the view, so
                // mediaList must keep the order it had when the page was built.
                if (this.mediaList.get(this.selectedIndex).type == MEDIA_TYPE.VIRTUAL) {
                    LinearLayout page = (LinearLayout) obj;
                    TextView amountText = (TextView) page.findViewById(R.id.tvAmount);
                    TextView lastUpdatedText = (TextView) page.findViewById(R.id.tvLastUpdated);
                    ImageView googlePayImage = (ImageView) page.findViewById(R.id.iv_g_pay);
                    TextView concessionText = (TextView) page.findViewById(R.id.tvConcession);
                    TextView passTypeText = (TextView) page.findViewById(R.id.tvPassType);
                    LinearLayout singlePassLayout = (LinearLayout) page.findViewById(R.id.layoutforonepass);
                    TextView passDatesText = (TextView) page.findViewById(R.id.tvPassStartEndDate);
                    LinearLayout cardPassLayout = (LinearLayout) page.findViewById(R.id.llCardPass);
                    TextView passesText = (TextView) page.findViewById(R.id.textpasses);
                    LinearLayout agencyLogosLayout = (LinearLayout) page.findViewById(R.id.llHorizontalView);
                    ImageView cardBlockedImage = (ImageView) page.findViewById(R.id.img_card_blocked_lyt_card_blocked_sign);
                    cardBlockedImage.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.card_not_added_to_wallet_icon, this.activity.claimsMap));
                    // The blocked image is reset to visible first and each later rule can only
                    // hide it, so it stays visible only when no rule applies.
                    cardBlockedImage.setVisibility(View.VISIBLE);
                    String statusCode = this.cardStatusCode;
                    // Same googlePayImage rule as instantiateItem; "CRDNC_PHYS" then hides both
                    // images.
                    if (statusCode != null && !statusCode.equalsIgnoreCase("CRDNC_PHYS")) {
                        if (Util.isCrdncMedia(this.mediaList.get(this.selectedIndex).mediaInstance)) {
                            googlePayImage.setVisibility(View.VISIBLE);
                        } else {
                            googlePayImage.setVisibility(View.GONE);
                        }
                    }
                    String currentStatusCode = this.cardStatusCode;
                    if (currentStatusCode != null && currentStatusCode.equalsIgnoreCase("CRDNC_PHYS")) {
                        googlePayImage.setVisibility(View.GONE);
                        cardBlockedImage.setVisibility(View.GONE);
                    }
                    // The pass area starts hidden and is shown again only when passes exist.
                    cardPassLayout.setVisibility(View.GONE);
                    passesText.setVisibility(View.GONE);
                    if (this.virtualCardInfo != null) {
                        if (this.isBlocked) {
                            cardBlockedImage.setVisibility(View.GONE);
                        }
                        // Unlike instantiateItem, a hotlisted selectedDpan is only checked on the
                        // matching page, and the text is updated even when it stays hidden.
                        if (TextUtils.isEmpty(this.lastUsedText)) {
                            lastUpdatedText.setVisibility(View.GONE);
                        } else if (Objects.equals(this.mediaList.get(this.selectedIndex).mediaInstance.getDpan(), this.selectedDpan)) {
                            if (Utility.isCardHotlisted(this.selectedDpan)) {
                                lastUpdatedText.setVisibility(View.GONE);
                            } else {
                                lastUpdatedText.setVisibility(View.VISIBLE);
                            }
                            lastUpdatedText.setText(Html.fromHtml(this.lastUsedText));
                            lastUpdatedText.setContentDescription("Last used;" + this.lastUsedText);
                        }
                        // Same balance formatting and language rule as instantiateItem.
                        if (this.virtualCardInfo.getProducts() != null) {

                            String formatCentsAsCurrency = Util.formatCentsAsCurrency(String.valueOf(this.virtualCardInfo.getProducts().getFunds()));
                            if (this.sharedPreferences.getString("languageselect").equalsIgnoreCase("fr") || this.sharedPreferences.getString("languageselect").equalsIgnoreCase("it") || this.sharedPreferences.getString("languageselect").equalsIgnoreCase("pt") || this.sharedPreferences.getString("languageselect").equalsIgnoreCase("es")) {
                                amountText.setText(Util.formatCurrencyHtmlNoSup(this.activity, formatCentsAsCurrency));
                                amountText.setContentDescription(this.activity.getResources().getString(R.string.revoke_success_txt_label_balance) + Util.formatCurrencyHtmlNoSup(this.activity, formatCentsAsCurrency));
                            } else {
                                amountText.setText(Util.formatCurrencyHtml(this.activity, formatCentsAsCurrency));
                                amountText.setContentDescription(this.activity.getResources().getString(R.string.revoke_success_txt_label_balance) + Util.formatCurrencyHtml(this.activity, formatCentsAsCurrency));
                            }
                        }
                        // Runs at every font scale here, unlike instantiateItem, which hides the
                        // concession line at large scale; the last concession in iteration order
                        // wins.
                        for (String concessionKey : this.virtualCardInfo.getMediaProfile().getResultConcession().keySet()) {
                            concessionText.setContentDescription(this.activity.getResources().getString(R.string.fare_type) + getConcessionName(this.virtualCardInfo.getMediaProfile().getResultConcession().get(concessionKey).getId()));
                            concessionText.setText(getConcessionName(this.virtualCardInfo.getMediaProfile().getResultConcession().get(concessionKey).getId()));
                        }
                        if (!(passTypeText == null || passDatesText == null || singlePassLayout == null || agencyLogosLayout == null)) {
                            ArrayList passList = this.passes;
                            if (passList != null) {
                                if (passList.size() > 0) {
                                    // Dates are shown at every font scale here, taken from the
                                    // first pass as in instantiateItem.
                                    passDatesText.setText(Html.fromHtml(Util.formatDateWithSuffix(((Pass) this.passes.get(0)).getActivationDate()) + " - " + Util.formatDateWithSuffix(((Pass) this.passes.get(0)).getExpirationDate())));
                                    agencyLogosLayout.removeAllViews();
                                    if (Utility.isCardHotlisted(this.selectedDpan)) {
                                        agencyLogosLayout.setVisibility(View.GONE);
                                        cardPassLayout.setVisibility(View.GONE);
                                        passesText.setVisibility(View.GONE);
                                    } else {
                                        cardPassLayout.setVisibility(View.VISIBLE);
                                        passesText.setVisibility(View.VISIBLE);
                                        agencyLogosLayout.setVisibility(View.VISIBLE);
                                    }
                                    singlePassLayout.setVisibility(View.GONE);
                                    // Records providers already shown so each provider name gets
                                    // one logo. With passes whose owners map to names X, Y and X,
                                    // only X and Y appear; two owner ids that map to the same name
                                    // also collapse into one logo.
                                    HashMap shownProviders = new HashMap<>();
                                    for (int index = 0; index < this.passes.size(); index++) {
                                        String providerKey = "SERVICEPROVIDERNAMES0_" + ((Pass) this.passes.get(index)).getProductOwnerId();
                                        String providerName = (String) this.serviceProviderNames.get(providerKey);
                                        // Computed before the hotlist check; containsValue on a
                                        // null name is false, and a null name adds nothing anyway.
                                        boolean alreadyShown = shownProviders.containsValue(providerName);
                                        // Hotlisting hides logos and text here; cardPassLayout was
                                        // already hidden by the same check before the loop.
                                        if (Utility.isCardHotlisted(this.selectedDpan)) {
                                            agencyLogosLayout.setVisibility(View.GONE);
                                            passesText.setVisibility(View.GONE);
                                        } else if (providerName != null && !alreadyShown) {
                                            ImageView agencyLogo = (ImageView) this.inflater.inflate(R.layout.imageview_transitpass, null, false);
                                            agencyLogo.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                            TransitAgencyLogoInfo transitAgencyLogo = Util.getTransitAgencyLogo(providerName);
                                            // A pass with more than one product group id shows the
                                            // multi_ta_group drawable instead of its agency logo,
                                            // while the content description still comes from the
                                            // agency logo info.
                                            if (((Pass) this.passes.get(index)).getProductGroupIds().size() > 1) {
                                                WelraTraUtilKt.loadImageIntoView(R.drawable.multi_ta_group, agencyLogo);
                                            } else {

                                                WelraTraUtilKt.loadImageIntoView(transitAgencyLogo.logoResId, agencyLogo);
                                            }
                                            agencyLogo.setContentDescription(transitAgencyLogo.logoUrl);
                                            // A logo whose logoUrl equals this literal is neither
                                            // added nor recorded, so later passes of that provider
                                            // are checked again and also skipped. logoUrl must be
                                            // non-null, since equalsIgnoreCase is called on it.
                                            if (!transitAgencyLogo.logoUrl.equalsIgnoreCase("Presto")) {
                                                agencyLogosLayout.addView(agencyLogo);
                                                shownProviders.put(providerKey, providerName);
                                            }
                                        }
                                    }
                                } else {
                                    cardPassLayout.setVisibility(View.GONE);
                                    passesText.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                } else if (this.mediaList.get(this.selectedIndex).type == MEDIA_TYPE.CONTACTLESS) {
                    // Re-binds the contactless page, adding the concession line that
                    // instantiateItem leaves empty.
                    LinearLayout page = (LinearLayout) obj;
                    TextView cardHolderNameText = (TextView) page.findViewById(R.id.tvCardHolderName);
                    TextView contactlessTitleText = (TextView) page.findViewById(R.id.tvContactlesstitle);
                    ImageView cardTypeLogo = (ImageView) page.findViewById(R.id.ivCardType);
                    ConstraintLayout contactlessCard = (ConstraintLayout) page.findViewById(R.id.rlContactlessCard);
                    // The holder name is refreshed from the selected entry, which is this page's
                    // entry because its tag matched selectedIndex.
                    cardHolderNameText.setText(this.mediaList.get(this.selectedIndex).mediaInstance.getCustomName());
                    String mediaSubType = this.mediaList.get(this.selectedIndex).mediaInstance.getMediaSubType();
                    Button previousButton = (Button) page.findViewById(R.id.previouscardbutton);
                    Button nextButton = (Button) page.findViewById(R.id.nextcardbutton);
                    TextView concessionTypeText = (TextView) page.findViewById(R.id.tvConcessionType);
                    MediaListItem listItem = this.mediaListItem;
                    // The concession is shown only when mediaListItem describes this same media
                    // instance; otherwise, or when any part is null, the line is cleared.
                    if (listItem == null || listItem.getMediaInfo() == null || this.mediaList.get(this.selectedIndex).mediaInstance == null || !this.mediaList.get(this.selectedIndex).mediaInstance.getMediaInstanceId().equals(this.mediaListItem.getMediaInfo().getMediaInstanceId())) {
                        concessionTypeText.setText("");
                    } else {
                        // The first key of the resulting HashMap is taken, so with several
                        // concessions the choice follows hash iteration order, not any insertion
                        // order.
                        HashMap mapConcessionNames = Util.mapConcessionNames(this.mediaListItem.getMediaProfile().getConcessions(), this.serviceProviderNames);
                        if (!mapConcessionNames.isEmpty()) {
                            ConcessionMediaGet concessionMediaGet = (ConcessionMediaGet) mapConcessionNames.get((String) new ArrayList<>(mapConcessionNames.keySet()).get(0));
                            if (concessionMediaGet == null || TextUtils.isEmpty(concessionMediaGet.getName())) {
                                concessionTypeText.setText("");
                            } else {
                                // Util.getConcessionLabel turns the concession name into the
                                // displayed label.
                                concessionTypeText.setText(Util.getConcessionLabel(this.activity, concessionMediaGet.getName()));
                            }
                        } else {
                            concessionTypeText.setText("");
                        }
                    }
                    // Same button rule as in instantiateItem(). With one card, index 0 hides previous and next
                    // stays visible.
                    try {
                        int index = this.selectedIndex;
                        if (index == 0) {
                            previousButton.setVisibility(View.GONE);
                        } else if (index == this.mediaList.size() - 1) {
                            nextButton.setVisibility(View.GONE);
                        } else {
                            previousButton.setVisibility(View.VISIBLE);
                            previousButton.setOnClickListener(this);
                        }
                    } catch (Exception e) {
                        e.toString();
                    }
                    // The next button keeps the listener set in instantiateItem.
                    previousButton.setOnClickListener(this);
                    // Every case returns, and nothing in getItemPosition() follows this switch.
                    switch (mediaSubType) {
                        case "OPENP_AMEX":
                            cardHolderNameText.setTextColor(this.activity.getColor(R.color.colorBlack));
                            contactlessTitleText.setTextColor(this.activity.getColor(R.color.colorBlack));
                            // Unlike instantiateItem, the concession line is recolored to match
                            // the holder name and title.
                            concessionTypeText.setTextColor(this.activity.getColor(R.color.colorBlack));
                            WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_americanexpress_logo, cardTypeLogo);
                            contactlessCard.setBackgroundResource(R.drawable.ic_mtp_amex_ac_card_bg);
                            cardTypeLogo.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_details_americanexpressImage, this.activity.claimsMap));
                            contactlessCard.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_americanexpressImage, this.activity.claimsMap));
                            return POSITION_UNCHANGED;
                        case "OPENP_INTR":
                            cardHolderNameText.setTextColor(this.activity.getColor(R.color.colorWhite));
                            contactlessTitleText.setTextColor(this.activity.getColor(R.color.colorWhite));
                            concessionTypeText.setTextColor(this.activity.getColor(R.color.colorWhite));
                            WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_interac_logo, cardTypeLogo);
                            cardTypeLogo.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_details_intracImage, this.activity.claimsMap));
                            contactlessCard.setBackgroundResource(R.drawable.ic_mtp_interact_card_bg);
                            contactlessCard.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_intracImage, this.activity.claimsMap));
                            return POSITION_UNCHANGED;
                        case "OPENP_MAST":
                            cardHolderNameText.setTextColor(this.activity.getColor(R.color.colorBlack));
                            contactlessTitleText.setTextColor(this.activity.getColor(R.color.colorBlack));
                            concessionTypeText.setTextColor(this.activity.getColor(R.color.colorBlack));
                            WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_mastercard_logo, cardTypeLogo);
                            contactlessCard.setBackgroundResource(R.drawable.ic_mtp_master_ac_card_bg);
                            cardTypeLogo.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_details_masterImage, this.activity.claimsMap));
                            contactlessCard.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_masterImage, this.activity.claimsMap));
                            return POSITION_UNCHANGED;
                        case "OPENP_VISA":
                            cardHolderNameText.setTextColor(this.activity.getColor(R.color.colorWhite));
                            contactlessTitleText.setTextColor(this.activity.getColor(R.color.colorWhite));
                            concessionTypeText.setTextColor(this.activity.getColor(R.color.colorWhite));
                            WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_visa_logo, cardTypeLogo);
                            contactlessCard.setBackgroundResource(R.drawable.ic_mtp_visa_card_bg);
                            cardTypeLogo.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_details_visaImage, this.activity.claimsMap));
                            contactlessCard.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_visaImage, this.activity.claimsMap));
                            return POSITION_UNCHANGED;
                        default:
                            // Any other subtype hides the logo but keeps its space in the layout.
                            cardTypeLogo.setVisibility(View.INVISIBLE);
                            return POSITION_UNCHANGED;
                    }
                } else if (this.mediaList.get(this.selectedIndex).type == MEDIA_TYPE.PRESTO) {
                    // PRESTO re-binding repeats the last-updated rule from instantiateItem, but
                    // every view lookup is null-checked here.
                    HashMap travels = this.travelsByCard;
                    if (travels != null && travels.containsKey(this.mediaList.get(this.selectedIndex).fareMedia.getVisibleId()) && this.travelsByCard.get(this.mediaList.get(this.selectedIndex).fareMedia.getVisibleId()) != null && ((ArrayList) this.travelsByCard.get(this.mediaList.get(this.selectedIndex).fareMedia.getVisibleId())).size() > 0) {
                        String formatRelativeDate = Util.formatRelativeDate(this.activity, ((Travel) ((ArrayList) this.travelsByCard.get(this.mediaList.get(this.selectedIndex).fareMedia.getVisibleId())).get(0)).getDate());
                        TextView lastUpdatedText = (TextView) ((LinearLayout) obj).findViewById(R.id.tvLastUpdated);
                        if (lastUpdatedText != null) {
                            lastUpdatedText.setText(Html.fromHtml(formatRelativeDate));
                            lastUpdatedText.setVisibility(View.VISIBLE);
                            lastUpdatedText.setContentDescription(this.activity.getResources().getString(R.string.as_if) + " ; " + formatRelativeDate);
                        }
                    } else {
                        TextView lastUpdatedText = (TextView) ((LinearLayout) obj).findViewById(R.id.tvLastUpdated);
                        if (lastUpdatedText != null) {
                            lastUpdatedText.setVisibility(View.GONE);
                        }
                    }
                    LinearLayout page = (LinearLayout) obj;
                    TextView passTypeText = (TextView) page.findViewById(R.id.tvPassType);
                    TextView passDatesText = (TextView) page.findViewById(R.id.tvPassStartEndDate);
                    LinearLayout cardPassLayout = (LinearLayout) page.findViewById(R.id.llCardPass);
                    TextView multiplePassesText = (TextView) page.findViewById(R.id.textpasses);
                    LinearLayout singlePassLayout = (LinearLayout) page.findViewById(R.id.layoutforonepass);
                    LinearLayout agencyLogosLayout = (LinearLayout) page.findViewById(R.id.llHorizontalView);
                    ImageView cardInfoImage = (ImageView) page.findViewById(R.id.ivCardInfo);
                    TextView amountText = (TextView) page.findViewById(R.id.tvAmount);
                    // The FareMedia comes from the selected entry, which matches this page because
                    // the tag matched selectedIndex.
                    FareMedia fareMedia = this.mediaList.get(this.selectedIndex).fareMedia;
                    FareMediaDataModel fareMediaDataModel = this.fareMediaModel;
                    // Called before the balance is read, matching instantiateItem, where
                    // populateBindPass makes the same call first; the returned list is not used at
                    // this point.
                    fareMediaDataModel.getProductsForSelectedFareMedia(fareMedia);
                    if (amountText != null) {
                        if (!TextUtils.isEmpty(fareMediaDataModel.currentFareMediaBalance())) {
                            amountText.setText(Util.formatCurrencyHtml(this.activity, fareMediaDataModel.currentFareMediaBalance()));
                            amountText.setContentDescription(this.activity.getResources().getString(R.string.revoke_success_txt_label_balance) + Util.formatCurrencyHtml(this.activity, fareMediaDataModel.currentFareMediaBalance()));
                        } else {
                            amountText.setText(Util.formatCurrencyHtml(this.activity, this.activity.getResources().getString(R.string.zero_amount_balance)));
                            amountText.setContentDescription(this.activity.getResources().getString(R.string.revoke_success_txt_label_balance) + Util.formatCurrencyHtml(this.activity, this.activity.getResources().getString(R.string.zero_amount_balance)));
                        }
                    }
                    // Pass binding runs only when all six views exist in the layout.
                    if (passTypeText != null && passDatesText != null && cardPassLayout != null && multiplePassesText != null && singlePassLayout != null && agencyLogosLayout != null) {
                        populateBindPass(this.mediaList.get(this.selectedIndex).fareMedia, singlePassLayout, multiplePassesText, passTypeText, cardPassLayout, passDatesText, agencyLogosLayout);
                    }
                    if (cardInfoImage != null) {
                        cardInfoImage.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Every path reports POSITION_UNCHANGED, so the pager never recreates or removes pages;
        // updates happen only by editing the selected view in place.
        return POSITION_UNCHANGED;
    }

    /**
     * Looks up "CONCESSION0_" plus the id, so id "12" reads key "CONCESSION0_12"; a missing or
     * null entry gives "" through Objects.toString's default.
     */
    public final String getConcessionName(String concessionId) {
        return Objects.toString(this.serviceProviderNames.get("CONCESSION0_" + concessionId), "");
    }

    /**
     * Appends without clearing, so a second call repeats every card. PRESTO cards come first in
     * their given order, then media instances in theirs: two fare media plus instances of type
     * OPENP and CRDNC give positions 0 and 1 as PRESTO, 2 as CONTACTLESS and 3 as VIRTUAL. A null
     * media type string throws NullPointerException.
     */
    public final void populateMedia(List<FareMedia> fareMedias, int customerType, ArrayList<MediaInstances> mediaInstances) {
        this.customerType = customerType;
        for (FareMedia fareMedia : fareMedias) {
            Media media = new Media();
            media.fareMedia = fareMedia;
            media.type = MEDIA_TYPE.PRESTO;
            this.mediaList.add(media);
        }
        Iterator<MediaInstances> iterator = mediaInstances.iterator();
        while (iterator.hasNext()) {
            MediaInstances mediaInstance = iterator.next();
            Media media = new Media();
            // The comparison ignores case; any other type string leaves media.type null.
            if (mediaInstance.getMediaType().equalsIgnoreCase("OPENP")) {
                media.type = MEDIA_TYPE.CONTACTLESS;
            } else if (mediaInstance.getMediaType().equalsIgnoreCase("CRDNC")) {
                media.type = MEDIA_TYPE.VIRTUAL;
            }
            media.mediaInstance = mediaInstance;
            this.mediaList.add(media);
        }
    }

    /**
     * Picks which products to show for a PRESTO card and fills the passed views. Model products
     * that start or end in the current month are sorted by start date, the card's extras are
     * appended, and owners are de-duplicated; with no model products, or none in the month, only
     * the de-duplicated extras are used. The result is sorted by name and shown as one name or a
     * multiple-passes line, plus one agency logo per product.
     */
    public final void populateBindPass(FareMedia fareMedia, LinearLayout singlePassLayout, TextView multiplePassesText, TextView passTypeText, LinearLayout cardPassLayout, TextView passDatesText, LinearLayout agencyLogosLayout) {
        List<ProductInstance> productsForSelectedFareMedia = this.fareMediaModel.getProductsForSelectedFareMedia(fareMedia);
        // Stays empty when neither source yields anything, which hides the pass area at the end.
        ArrayList products = new ArrayList();
        if (productsForSelectedFareMedia == null || productsForSelectedFareMedia.size() <= 0) {
            HashMap extraProducts = this.extraProductsByCard;
            if (!(extraProducts == null || extraProducts.get(fareMedia.getVisibleId()) == null || ((List) this.extraProductsByCard.get(fareMedia.getVisibleId())).size() <= 0)) {
                products = filterUniqueOwners((List) this.extraProductsByCard.get(fareMedia.getVisibleId()));
            }
        } else {
            // Calendar.MONTH is zero-based, but both sides of the comparison use it, so the check
            // holds. Worked example: if today is in month M, a product valid from the 20th of M-1
            // to the 5th of M is kept because its end month matches, while one running from M-1 to
            // M+1 is dropped because neither end lies in M.
            Calendar now = Calendar.getInstance();
            int currentMonth = now.get(Calendar.MONTH);
            int currentYear = now.get(Calendar.YEAR);
            ArrayList currentMonthProducts = new ArrayList();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            for (ProductInstance product : productsForSelectedFareMedia) {
                // The "T" is replaced so ISO-style timestamps fit the "yyyy-MM-dd HH:mm:ss"
                // pattern, which parses in the default time zone. A product whose dates are
                // missing or do not parse is skipped without notice.
                try {
                    String startDateText = product.getValidityStartDate().replace("T", " ");
                    String endDateText = product.getValidityEndDate().replace("T", " ");
                    Date startDate = simpleDateFormat.parse(startDateText);
                    Calendar start = Calendar.getInstance();
                    start.setTime(startDate);
                    Date endDate = simpleDateFormat.parse(endDateText);
                    Calendar end = Calendar.getInstance();
                    end.setTime(endDate);
                    // Keep only products whose validity starts or ends in the current month.
                    if ((start.get(Calendar.YEAR) == currentYear && start.get(Calendar.MONTH) == currentMonth) || (end.get(Calendar.YEAR) == currentYear && end.get(Calendar.MONTH) == currentMonth)) {
                        currentMonthProducts.add(product);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            if (currentMonthProducts.size() > 0) {
                // Earlier start dates sort first; a product with a null start date compares equal
                // to any other.
                Collections.sort(currentMonthProducts, new Comparator<ProductInstance>() {
                    @Override
                    public final int compare(ProductInstance productInstance, ProductInstance productInstance2) {
                        if (productInstance.getValidityStartDate() == null || productInstance2.getValidityStartDate() == null) {
                            return 0;
                        }
                        return Util.parseDateTime(productInstance.getValidityStartDate()).compareTo(Util.parseDateTime(productInstance2.getValidityStartDate()));
                    }
                });
                HashMap extraProducts = this.extraProductsByCard;
                if (!(extraProducts == null || extraProducts.get(fareMedia.getVisibleId()) == null || ((List) this.extraProductsByCard.get(fareMedia.getVisibleId())).size() <= 0)) {
                    // Extras go after the sorted in-month products, so when an extra shares an
                    // owner with an in-month product, filterUniqueOwners keeps the in-month one.
                    currentMonthProducts.addAll((Collection) this.extraProductsByCard.get(fareMedia.getVisibleId()));
                }
                products = filterUniqueOwners(currentMonthProducts);
            } else {
                HashMap extraProducts = this.extraProductsByCard;
                if (!(extraProducts == null || extraProducts.get(fareMedia.getVisibleId()) == null || ((List) this.extraProductsByCard.get(fareMedia.getVisibleId())).size() <= 0)) {
                    products = filterUniqueOwners((List) this.extraProductsByCard.get(fareMedia.getVisibleId()));
                }
            }
        }
        // Sorts by product name with nulls last: names B, null and A end up as A, B, null. The
        // date order used for de-duplication above is lost here.
        Collections.sort(products, new Comparator<ProductInstance>() {
            @Override
            public final int compare(ProductInstance productInstance, ProductInstance productInstance2) {
                if (productInstance.getProductName() == null || productInstance2.getProductName() == null) {
                    return productInstance.getProductName() == null ? (productInstance2.getProductName() == null ? 0 : 1) : -1;
                }
                return productInstance.getProductName().compareTo(productInstance2.getProductName());
            }
        });
        if (products.size() > 0) {
            // Exactly one product shows its name; several show the multiple-passes text instead of
            // any name.
            if (products.size() == 1) {
                singlePassLayout.setVisibility(View.VISIBLE);
                multiplePassesText.setVisibility(View.GONE);
                // The French name is used only when French is selected and that name is non-null;
                // otherwise the default name is shown.
                if (((ProductInstance) products.get(0)).getProductNameFR() == null || !this.sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")) {
                    passTypeText.setText(((ProductInstance) products.get(0)).getProductName());
                } else {
                    passTypeText.setText(((ProductInstance) products.get(0)).getProductNameFR());
                }
            } else if (products.size() > 1) {
                singlePassLayout.setVisibility(View.GONE);
                multiplePassesText.setVisibility(View.VISIBLE);
            }
            cardPassLayout.setVisibility(View.VISIBLE);
            if (!Util.isLargeFontScale(this.activity)) {
                // Dates come from the alphabetically first product after the name sort, which need
                // not be the earliest one.
                passDatesText.setText(Html.fromHtml(Util.formatDateWithSuffix(((ProductInstance) products.get(0)).getValidityStartDate()) + " - " + Util.formatDateWithSuffix(((ProductInstance) products.get(0)).getValidityEndDate())));
            } else {
                passDatesText.setVisibility(View.GONE);
            }
            // Cleared so a re-bind replaces rather than adds logos.
            agencyLogosLayout.removeAllViews();
            Iterator iterator = products.iterator();
            while (iterator.hasNext()) {
                ProductInstance productInstance = (ProductInstance) iterator.next();
                ImageView agencyLogo = (ImageView) this.inflater.inflate(R.layout.imageview_transitpass, null, false);
                agencyLogo.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Sets a content description from the owner id first; the generic branch below
                // replaces it with the logo info's logoUrl, while the two special owner strings
                // keep it.
                if (productInstance.getProdInstAttCollection() != null) {
                    agencyLogo.setContentDescription(Util.localizeOcTranspo(productInstance.getProdInstAttCollection().get("ProductOwnerId")));
                }
                if (productInstance.getProdInstAttCollection() != null) {
                    String ownerId = productInstance.getProdInstAttCollection().get("ProductOwnerId");
                    // Two specific owner strings load a dedicated drawable; any other owner,
                    // including null, goes through Util.getTransitAgencyLogo.
                    if (ownerId == null || (!ownerId.equals("Durham Region Transit") && !ownerId.equals("Durham Region Transit (DRT)"))) {

                        TransitAgencyLogoInfo transitAgencyLogo = Util.getTransitAgencyLogo(ownerId);
                        WelraTraUtilKt.loadImageIntoView(transitAgencyLogo.logoResId, agencyLogo);
                        agencyLogo.setContentDescription(transitAgencyLogo.logoUrl);
                    } else {
                        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_drt_official_logo, agencyLogo);
                    }
                } else {
                    // With no attribute collection, getTransitAgencyLogo is asked with null, and
                    // its result supplies the logo and description.
                    TransitAgencyLogoInfo transitAgencyLogo = Util.getTransitAgencyLogo(null);
                    WelraTraUtilKt.loadImageIntoView(transitAgencyLogo.logoResId, agencyLogo);
                    agencyLogo.setContentDescription(transitAgencyLogo.logoUrl);
                }
                agencyLogosLayout.addView(agencyLogo);
            }
        } else {
            // With no products the whole pass area is hidden; the single and multiple views keep
            // their previous visibility.
            cardPassLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
        // Next goes to onNextCard; previous and the previousemptybutton id go to onPreviousCard;
        // any other id is ignored. Either action needs a non-null swipeListener and TalkBack
        // enabled, otherwise the tap does nothing.
        int id = view.getId();
        if (id != R.id.nextcardbutton) {
            if (id != R.id.previouscardbutton && id != R.id.previousemptybutton) {
                return;
            }
            if (this.swipeListener != null && this.activity.isTalkBackEnabled()) {
                this.swipeListener.onPreviousCard();
                return;
            }
        } else if (this.swipeListener != null && this.activity.isTalkBackEnabled()) {
            this.swipeListener.onNextCard();
        }
    }

    // Keeps only the first product of each product owner.
    public static ArrayList<ProductInstance> filterUniqueOwners(List<ProductInstance> list) {
        // Keeps the first product for each ProductOwnerId in input order, scanning the kept list
        // for every product. Owners A, B, A, null, null give A, B, null, null, because a product
        // with no attribute collection or no owner never matches and is always kept. A null or
        // empty input returns an empty list, never null.
        ArrayList<ProductInstance> uniqueProducts = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (ProductInstance product : list) {
                if (uniqueProducts.size() > 0) {
                    Iterator<ProductInstance> iterator = uniqueProducts.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            ProductInstance existing = iterator.next();
                            // A match breaks out without adding; reaching the end of the kept list
                            // adds the product.
                            if (existing.getProdInstAttCollection() != null && product.getProdInstAttCollection() != null && existing.getProdInstAttCollection().get("ProductOwnerId") != null && product.getProdInstAttCollection().get("ProductOwnerId") != null && existing.getProdInstAttCollection().get("ProductOwnerId").equals(product.getProdInstAttCollection().get("ProductOwnerId"))) {
                                break;
                            }
                        } else {
                            uniqueProducts.add(product);
                            break;
                        }
                    }
                } else {
                    uniqueProducts.add(product);
                }
            }
        }
        return uniqueProducts;
    }
}
