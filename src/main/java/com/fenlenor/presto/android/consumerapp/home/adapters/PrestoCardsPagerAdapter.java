/*
 * Builds the pages of a card carousel in a ViewPager, one page per fare card in fareMediaList,
 * each showing the nickname or card number, concession, balance, last travel date and logos for
 * the card's passes. instantiateItem inflates and fills a page and tags it with its position.
 * After notifyDataSetChanged, getItemPosition finds the page whose tag equals selectedPosition and
 * refills it in place. Both paths share bindPassInfo, which gets passes from dataModel, narrows
 * them with getCurrentMonthProducts and dedupeByOwner, and draws them. Travel and product lists
 * come from maps keyed by the card's visible id, and taps on a card go through handleCardClick to
 * the hosting activity.
 */
package com.fenlenor.presto.android.consumerapp.home.adapters;

import android.content.Context;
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

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.ProductInstance;
import com.fenlenor.presto.android.consumerapp.common.model.Travel;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity;
import com.fenlenor.presto.android.consumerapp.home.model.FareMediaDataModel;
import com.viewpagerindicator.IconPagerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The maps and lists below are raw types and are cast to FareMedia, Travel, ProductInstance or
 * List at each use; the annotation silences the unchecked warnings those casts produce.
 */
@SuppressWarnings("unchecked")
public class PrestoCardsPagerAdapter extends PagerAdapter implements IconPagerAdapter {

    /**
     * Inflates both the page layout and one logo view per pass, so it must be set before the pager
     * builds its first page.
     */
    public LayoutInflater inflater;
    /**
     * Maps a card's visible id to a list of Travel records; only element 0 is ever read, and its
     * date becomes the last-updated text.
     */
    public HashMap travelsByCard;
    /**
     * Maps a card's visible id to a list of ProductInstance; getCurrentMonthProducts appends these
     * after the current-month passes, or uses them alone when none match.
     */
    public HashMap productsByCard;
    /**
     * Read for the "languageselect" key, where "fr" (any case) picks French pass names; in French
     * it is also looked up with the concession display name as key to get the translated label.
     */
    public AppSharePreferences sharedPreferences;

    /**
     * Supplies resources and strings, and is cast to AppBaseActivity when drawing logos and to
     * PrestoCardsActivity when a card is tapped.
     */
    public Context context;

    /**
     * Compared with Customer.TypeEnum.Registered: registered customers see the card nickname, all
     * others the visible id formatted with spaces.
     */
    public int customerType;
    /**
     * Raw list of FareMedia, indexed both by page position in instantiateItem and by
     * selectedPosition in getItemPosition.
     */
    public ArrayList fareMediaList;

    /**
     * Gives the products of a card and the balance text; the balance on every page comes from
     * currentFareMediaBalance(), not from the page's own card.
     */
    public FareMediaDataModel dataModel;
    /**
     * Returned by getCount; setSelectedMedia sets it to the size of the list it installs.
     */
    public int pageCount;
    /**
     * Page that getItemPosition refreshes, matched against the Integer tag instantiateItem puts on
     * each page view.
     */
    public int selectedPosition;
    /**
     * getItemPosition refreshes anything only while this equals "fairmediaCard" ignoring case, and
     * it is dereferenced there, so it must not be null by then.
     */
    public String cardType;
    /**
     * Any value other than "2" lets ensureInitialized trigger one refresh.
     */
    public String initState;
    /**
     * When true the info icon can appear on eligible cards and a tap on the card body opens the
     * card; the icon's own tap listener ignores this flag.
     */
    public boolean showCardInfo;

    /**
     * Removes the page view that instantiateItem added; the object is that view, since instantiateItem returns it.
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }



    /**
     * Forces cardType to the value getItemPosition() requires before it refreshes anything. It then runs notifyDataSetChanged()
     * once, until initState is changed again. initState must be non-null before this call.
     */
    public final void ensureInitialized()
    {
        cardType = "fairmediaCard";
        if(cardType.equalsIgnoreCase("fairmediaCard"))
        {
            if(!initState.equalsIgnoreCase("2"))
            {
                // The pager then calls getItemPosition for each live page, and only the page
                // tagged with selectedPosition is refilled; initState is set to "2" after this
                // call.
                notifyDataSetChanged();
                initState = "2";
            }
        }
    }

    /**
     * Installs a one-element list, so pageCount becomes 1 and only position 0 maps to a card; a
     * null fareMedia still yields one page. selectedPosition is left unchanged, and the pager
     * learns the new count only when notifyDataSetChanged is called.
     */
    public final void setSelectedMedia(int customertype, FareMedia fareMedia){
        ArrayList<FareMedia> fareMedias = new ArrayList<FareMedia>();
        fareMedias.add(fareMedia);
        fareMediaList = fareMedias;
        pageCount = fareMediaList.size();
        customerType = customertype;
    }

    // Cards that are not yet active or are being transferred/replaced ignore the click.
    public static void handleCardClick(PrestoCardsPagerAdapter this_, int int_position)
    {
        final Context context = this_.context;
        // A null or empty list, or a position at or past its end, makes the tap do nothing.
        if (this_.fareMediaList != null && this_.fareMediaList.size() > 0 && int_position < this_.fareMediaList.size()) {
            // Thirteen statuses end the tap here. InitializedAndNotActivated is among them, while
            // getItemPosition handles that status by returning early before the info icon is
            // touched.
            if (((FareMedia) this_.fareMediaList.get(int_position)).getStatus() == FareMedia.StatusEnum.InitializedAndNotActivated.getValue() ||
                ((FareMedia) this_.fareMediaList.get(int_position)).getStatus() == FareMedia.StatusEnum.Inactive.getValue() ||
                ((FareMedia) this_.fareMediaList.get(int_position)).getStatus() == FareMedia.StatusEnum.NotActivated.getValue() ||
                ((FareMedia) this_.fareMediaList.get(int_position)).getStatus() == FareMedia.StatusEnum.ActivationCancelled.getValue() ||
                ((FareMedia) this_.fareMediaList.get(int_position)).getStatus() == FareMedia.StatusEnum.InactiveFareCardStatus.getValue() ||
                ((FareMedia) this_.fareMediaList.get(int_position)).getStatus() == FareMedia.StatusEnum.ActivationInProcess.getValue() ||
                ((FareMedia) this_.fareMediaList.get(int_position)).getStatus() == FareMedia.StatusEnum.TransferInProcess.getValue() ||
                ((FareMedia) this_.fareMediaList.get(int_position)).getStatus() == FareMedia.StatusEnum.TransferCancelled.getValue() ||
                ((FareMedia) this_.fareMediaList.get(int_position)).getStatus() == FareMedia.StatusEnum.TransferSuccessful.getValue() ||
                ((FareMedia) this_.fareMediaList.get(int_position)).getStatus() == FareMedia.StatusEnum.ReplaceInProcess.getValue() ||
                ((FareMedia) this_.fareMediaList.get(int_position)).getStatus() == FareMedia.StatusEnum.ReplaceCancelled.getValue() ||
                ((FareMedia) this_.fareMediaList.get(int_position)).getStatus() == FareMedia.StatusEnum.ReplaceSuccessful.getValue() ||
                ((FareMedia) this_.fareMediaList.get(int_position)).getStatus() == FareMedia.StatusEnum.InProcess.getValue())
            {
                return;
            }
            // Blocked and Hotlisted cards load pending products with the second flag true; every
            // other status reaches the second branch with false, and only if the context is a
            // PrestoCardsActivity.
            if (((FareMedia) this_.fareMediaList.get(int_position)).getStatus() == FareMedia.StatusEnum.Blocked.getValue() ||
                ((FareMedia) this_.fareMediaList.get(int_position)).getStatus() == FareMedia.StatusEnum.Hotlisted.getValue())
            {
                ((PrestoCardsActivity)context).loadPendingProducts(false, true);
            } else if(context != null && context instanceof PrestoCardsActivity) {
                ((PrestoCardsActivity)(context)).loadPendingProducts(false, false);
            }
        }
    }


    /**
     * Fills the pass area of one page: textView1 is the multiple-passes label and textView2 the
     * single pass name, as both callers pass them. Any exception, including a context that is not
     * an AppBaseActivity, is absorbed, leaving the views as far as they got.
     */
    public final void bindPassInfo(FareMedia fareMedia, LinearLayout llTransitPass, TextView textView1, TextView textView2, LinearLayout llCardPass, TextView tvPassStartEndDate, LinearLayout llHorizontalView) {
        try {

            if(fareMedia!=null) {
                List<ProductInstance> productInstance = null;
                // The result holds passes whose start or end falls in the current month plus the
                // card's stored passes, at most one per owner.
                productInstance = getCurrentMonthProducts(dataModel.getProductsForSelectedFareMedia(fareMedia),fareMedia);
                // Reorders by English name with null names last: a null first name returns 1
                // against a named one and a named first returns -1 against a null. This replaces
                // the start-date order getCurrentMonthProducts produced.
                Collections.sort(productInstance, new Comparator<ProductInstance>() {
                    @Override
                    public int compare(ProductInstance prod1, ProductInstance prod2) {
                        if (prod1.getProductName() != null && prod2.getProductName() != null) {
                            return prod1.getProductName().compareTo(prod2.getProductName());
                        }
                        return prod1.getProductName() == null ? (prod2.getProductName() == null ? 0 : 1) : -1;
                    }
                });
                if(productInstance.size() > 0) {
                    // Exactly one pass shows its name in the single-pass row and hides the
                    // multiple-passes label; two or more do the reverse.
                    if(productInstance.size() == 1) {
                        llTransitPass.setVisibility(View.VISIBLE);
                        textView1.setVisibility(View.GONE);
                        // The French name is used only when it exists and the selected language is
                        // "fr"; otherwise the English name is shown.
                        if(productInstance.get(0).getProductNameFR()!=null && sharedPreferences.getString("languageselect").equalsIgnoreCase("fr"))
                        {
                            textView2.setText(productInstance.get(0).getProductNameFR());
                        }
                        else
                        {
                            textView2.setText(productInstance.get(0).getProductName());
                        }
                    }else if(productInstance.size() > 1) {
                        llTransitPass.setVisibility(View.GONE);
                        textView1.setVisibility(View.VISIBLE);

                    }
                    llCardPass.setVisibility(View.VISIBLE);
                    // The date range is taken from element 0 after the name sort. Under a large
                    // font scale the range is hidden, and nothing in this method makes it visible
                    // again.
                    if(!Util.isLargeFontScale(context))
                        tvPassStartEndDate.setText(Html.fromHtml(Util.formatDateWithSuffix(productInstance.get(0).getValidityStartDate()) + " - " + Util.formatDateWithSuffix(productInstance.get(0).getValidityEndDate())));
                    else
                        tvPassStartEndDate.setVisibility(View.GONE);
                    // Cleared first so a refresh from getItemPosition replaces the logos instead
                    // of adding a second set.
                    llHorizontalView.removeAllViews();
                    ImageView imageView ;
                    for(ProductInstance productInstancelst : productInstance)
                    {
                        // One logo per remaining pass; after dedupeByOwner that is one per owner,
                        // plus one for each pass with no owner.
                        imageView =  (ImageView) inflater.inflate(R.layout.imageview_transitpass, null, false);
                        if(productInstancelst.getProdInstAttCollection()!=null)
                            imageView.setContentDescription(Util.localizeOcTranspo(productInstancelst.getProdInstAttCollection().get("ProductOwnerId")));
                        if(productInstancelst.getProdInstAttCollection()!=null)
                        {
                            String owner =productInstancelst.getProdInstAttCollection().get("ProductOwnerId");
                            // These two owner strings use the bundled drawable at its natural size
                            // with wrap-content parameters; every other owner, including null,
                            // goes to the activity's setTransitLogo.
                            if(owner!=null && (owner.equals("Durham Region Transit") || owner.equals("Durham Region Transit (DRT)")))
                            {
                                imageView.setImageResource(R.drawable.ic_drt_official_logo);
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                imageView.setLayoutParams(lp);
                            }
                            else
                            {
                                ((AppBaseActivity) context).setTransitLogo(imageView,owner);
                            }

                        }
                        else
                        {
                            ((AppBaseActivity) context).setTransitLogo(imageView,null);
                        }
                        llHorizontalView.addView(imageView);
                    }

                }
                else
                {
                    // With no passes the whole pass row is hidden, while the single and multiple
                    // views keep their earlier visibility.
                    llCardPass.setVisibility(View.GONE);

                }
            }
        }catch(Exception ex) {

        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Each page is its own key, since instantiateItem returns the inflated view itself.
        return view == object;
    }

    @Override
    public final Object instantiateItem(final ViewGroup view, final int position) {

        FareMedia fareMedia = null;

        // Inflated without a parent. For a position at or past the list size the view is left
        // unfilled but is still tagged, added and returned.
        View itemview = inflater.inflate(R.layout.layout_presto_card, null, false);
        if(position < fareMediaList.size())
        {

            final RelativeLayout rlPrestoCard = (RelativeLayout) itemview.findViewById(R.id.rlPrestoCard);
            TextView tvCustomerName = (TextView) itemview.findViewById(R.id.tvCustomerName);
            TextView tvConcession = (TextView) itemview.findViewById(R.id.tvConcession);
            TextView tvAmount = (TextView) itemview.findViewById(R.id.tvAmount);
            TextView tvLastUpdated = (TextView) itemview.findViewById(R.id.tvLastUpdated);
            TextView tvPassType = (TextView) itemview.findViewById(R.id.tvPassType);
            TextView tvPassStartEndDate = (TextView) itemview.findViewById(R.id.tvPassStartEndDate);
            ImageView ivCardInfo = (ImageView) itemview.findViewById(R.id.ivCardInfo);
            LinearLayout llCardPass = (LinearLayout) itemview.findViewById(R.id.llCardPass);
            TextView textMultipleTransit = (TextView)itemview.findViewById(R.id.textpasses);
            // Both arrow buttons are removed from the accessibility tree.
            Button buttonnextcardbutton=(Button)itemview.findViewById(R.id.previouscardbutton);
            Button buttonpreviouscardbutton=(Button)itemview.findViewById(R.id.nextcardbutton);
            buttonnextcardbutton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            buttonpreviouscardbutton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            LinearLayout llTransitPass = (LinearLayout) itemview.findViewById(R.id.layoutforonepass);
            LinearLayout llHorizontalView = (LinearLayout) itemview.findViewById(R.id.llHorizontalView);
            if(position < fareMediaList.size())  {
                fareMedia = (FareMedia) fareMediaList.get(position);
                try {
                    // Nickname for registered customers, spaced visible id otherwise; a null value
                    // leaves the layout's default text.
                    if (customerType == Customer.TypeEnum.Registered.getValue()) {
                        if(fareMedia!=null)
                        {
                            if(fareMedia.getNickName()!=null)
                            {
                                tvCustomerName.setText(fareMedia.getNickName());
                                tvCustomerName.setContentDescription(context.getResources().getString(R.string.nickname) + fareMedia.getNickName());
                            }
                        }
                    } else {
                        if(fareMedia!=null)
                        {
                            if(fareMedia.getVisibleId()!=null)
                            {
                                tvCustomerName.setText(Util.formatWithSpaces(fareMedia.getVisibleId()));
                                tvCustomerName.setContentDescription(context.getResources().getString(R.string.text_cardnumber) + Util.formatWithSpaces(fareMedia.getVisibleId()));
                            }
                        }
                    }
                } catch (Exception ex) {

                }
                try {
                    if(fareMedia!=null)
                    {
                        if(fareMedia.getProductConcession() !=null)
                        {
                            if(!Util.isLargeFontScale(context)) {
                                tvConcession.setVisibility(View.VISIBLE);
                                final String displayName =  Util.getConcessionDisplayName(fareMedia.getProductConcession()) ;
                                // In French, the English display name serves as a preference key
                                // whose stored value is the translated label.
                                if(sharedPreferences.getString("languageselect").equalsIgnoreCase("fr"))
                                {
                                    final String concession =  sharedPreferences.getString(displayName);
                                    tvConcession.setText(concession);
                                    tvConcession.setContentDescription(context.getResources().getString(R.string.fare_type) + concession);
                                }
                                else {
                                    tvConcession.setText(displayName);
                                    tvConcession.setContentDescription(context.getResources().getString(R.string.fare_type) + displayName);
                                }

                            }
                            else {
                                // Under a large font scale the concession is hidden and the pass
                                // name becomes a single-line marquee; setSelected(true) starts the
                                // scrolling and a limit of -1 repeats it forever.
                                tvPassType.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                tvPassType.setMarqueeRepeatLimit(-1);
                                tvPassType.setSingleLine(true);
                                tvPassType.setSelected(true);
                                tvConcession.setVisibility(View.GONE);
                            }
                        }else {
                            tvConcession.setText("");
                        }

                    }else {
                        tvConcession.setText("");
                    }
                } catch (Exception ex) {

                }
                try {
                    if(fareMedia!=null)
                    {
                        bindPassInfo(fareMedia, llTransitPass, textMultipleTransit, tvPassType, llCardPass, tvPassStartEndDate, llHorizontalView);
                    }
                    // An empty balance from the data model shows the zero-balance string instead,
                    // both as text and in the content description.
                    if (!TextUtils.isEmpty(dataModel.currentFareMediaBalance())) {
                        tvAmount.setText(Util.formatCurrencyHtml(context, dataModel.currentFareMediaBalance()));
                        tvAmount.setContentDescription(context.getString(R.string.revoke_success_txt_label_balance) + Util.formatCurrencyHtml(context,dataModel.currentFareMediaBalance()));

                    } else {
                        tvAmount.setText(Util.formatCurrencyHtml(context, context.getResources().getString(R.string.zero_amount_balance)));
                        tvAmount.setContentDescription(context.getString(R.string.revoke_success_txt_label_balance) + Util.formatCurrencyHtml(context,context.getResources().getString(R.string.zero_amount_balance)));
                    }
                    // Only the first Travel of the card's list is used, formatted by
                    // Util.formatRelativeDate and rendered as HTML; a missing key or an empty or
                    // null list hides the row.
                    if (travelsByCard != null && travelsByCard.containsKey(fareMedia.getVisibleId())) {
                        if (travelsByCard.get(fareMedia.getVisibleId()) != null && ((ArrayList) travelsByCard.get(fareMedia.getVisibleId())).size() > 0) {
                            String endDate = Util.formatRelativeDate(context, ((Travel) ((ArrayList) travelsByCard.get(fareMedia.getVisibleId())).get(0)).getDate());
                            tvLastUpdated.setText(Html.fromHtml(endDate));
                            tvLastUpdated.setVisibility(View.VISIBLE);
                            tvLastUpdated.setContentDescription(context.getResources().getString(R.string.as_if) + " ; " + endDate);
                        } else {
                            tvLastUpdated.setVisibility(View.GONE);
                        }
                    } else {
                        tvLastUpdated.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    // Any failure in this block, such as a null fareMedia reaching getVisibleId,
                    // hides the pass row.
                    llCardPass.setVisibility(View.GONE);
                }

                // The icon always forwards taps to handleCardClick with this page's position,
                // while the card body does so only when showCardInfo is set.
                ivCardInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleCardClick(PrestoCardsPagerAdapter.this, position);
                    }
                });
                rlPrestoCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (showCardInfo) {
                            handleCardClick(PrestoCardsPagerAdapter.this, position);
                        }
                    }
                });
                // Hidden when created; getItemPosition shows it for the selected card when
                // showCardInfo holds and the status is not pending.
                ivCardInfo.setVisibility(View.GONE);

            }
        }

        try {
            if(itemview!=null){
                // This Integer tag is how getItemPosition later recognizes the page for
                // selectedPosition.
                itemview.setTag(position);
                view.addView(itemview, 0);
            }
        }catch (Exception ex) {
            // A failure while adding the page is ignored and the view is still returned to the
            // pager.
            ex.toString() ;
        }
        return itemview;
    }

    @Override
    public final int getCount() {
        // The pager needs notifyDataSetChanged after this value changes.
        return pageCount;
    }

    /**
     * Runs once per live page after notifyDataSetChanged and refreshes the selected page in place.
     * Both returns give POSITION_UNCHANGED, so the pager keeps every page instead of rebuilding
     * it.
     */
    @Override
    public final int getItemPosition(Object current_item_view) {

        Context context = this.context;
        FareMediaDataModel dataModel = this.dataModel;
        AppSharePreferences appSharePreferences = this.sharedPreferences;


        if(current_item_view!=null) {
            if(cardType.equalsIgnoreCase("fairmediaCard"))
            {
                // The view is cast to ViewGroup for the tag and later to LinearLayout, so the card
                // layout's root must be a LinearLayout or a ClassCastException escapes this
                // method.
                final ViewGroup viewgroup = (ViewGroup)current_item_view;
                if(viewgroup.getTag()!=null)
                {
                    // Pages with any other tag, or no tag, are left as they are.
                    if(viewgroup.getTag() instanceof  Integer && ((Integer) viewgroup.getTag()).intValue() == selectedPosition) {

                        String endDate;
                        // Same last-updated rule as instantiateItem: the first Travel for the
                        // card's visible id, or the row hidden when none exists.
                        if (fareMediaList != null && travelsByCard != null && fareMediaList.size() > selectedPosition && travelsByCard.containsKey(((FareMedia) fareMediaList.get(selectedPosition)).getVisibleId())) {
                            if (travelsByCard.get(((FareMedia) fareMediaList.get(selectedPosition)).getVisibleId()) != null && ((ArrayList) travelsByCard.get(((FareMedia) fareMediaList.get(selectedPosition)).getVisibleId())).size() > 0) {
                                endDate = Util.formatRelativeDate(context, ((Travel) ((ArrayList) travelsByCard.get(((FareMedia) fareMediaList.get(selectedPosition)).getVisibleId())).get(0)).getDate());
                                TextView textView = (TextView) (((LinearLayout) current_item_view).findViewById(R.id.tvLastUpdated));
                                if (textView != null) {
                                    textView.setText(Html.fromHtml(endDate));
                                    textView.setVisibility(View.VISIBLE);
                                    textView.setContentDescription(context.getResources().getString(R.string.as_if) + " ; " + endDate);
                                }
                            } else {
                                TextView textView = ((TextView) ((LinearLayout) current_item_view).findViewById(R.id.tvLastUpdated));
                                if (textView != null) {
                                    textView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            TextView textView = ((TextView) ((LinearLayout) current_item_view).findViewById(R.id.tvLastUpdated));
                            if (textView != null) {
                                textView.setVisibility(View.GONE);
                            }
                        }
                        if (fareMediaList != null && selectedPosition < fareMediaList.size()) {
                            LinearLayout llStuff = (LinearLayout) current_item_view;
                            TextView tvPassType = (TextView) llStuff.findViewById(R.id.tvPassType);
                            TextView tvPassStartEndDate = (TextView) llStuff.findViewById(R.id.tvPassStartEndDate);
                            TextView tvCustomerName = (TextView) llStuff.findViewById(R.id.tvCustomerName);
                            TextView tvConcession = (TextView) llStuff.findViewById(R.id.tvConcession);
                            LinearLayout llCardPass = (LinearLayout) llStuff.findViewById(R.id.llCardPass);
                            TextView textMultipleTransit = (TextView) llStuff.findViewById(R.id.textpasses);
                            LinearLayout llTransitPass = (LinearLayout) llStuff.findViewById(R.id.layoutforonepass);
                            LinearLayout llHorizontalView =(LinearLayout) llStuff.findViewById(R.id.llHorizontalView);
                            ImageView ivCardInfo = (ImageView) llStuff.findViewById(R.id.ivCardInfo);
                            TextView tvAmount = (TextView) llStuff.findViewById(R.id.tvAmount);

                            dataModel.getProductsForSelectedFareMedia((FareMedia) fareMediaList.get(selectedPosition));
                            // Registered customers get the data model's nickname here, while
                            // instantiateItem used the card's own nickname.
                            if (customerType == Customer.TypeEnum.Registered.getValue()) {
                                tvCustomerName.setText(dataModel.getNickname());
                                tvCustomerName.setContentDescription(context.getResources().getString(R.string.nickname) + dataModel.getNickname());
                            } else {
                                tvCustomerName.setText(Util.formatWithSpaces(((FareMedia) fareMediaList.get(selectedPosition)).getVisibleId()));
                                tvCustomerName.setContentDescription(context.getResources().getString(R.string.text_cardnumber) + Util.formatWithSpaces(((FareMedia) fareMediaList.get(selectedPosition)).getVisibleId()));
                            }

                            if (tvAmount != null) {
                                if (!TextUtils.isEmpty(dataModel.currentFareMediaBalance())) {
                                    tvAmount.setText(Util.formatCurrencyHtml(context, dataModel.currentFareMediaBalance()));
                                    tvAmount.setContentDescription(context.getResources().getString(R.string.revoke_success_txt_label_balance) + Util.formatCurrencyHtml(context,dataModel.currentFareMediaBalance()));
                                } else {
                                    tvAmount.setText(Util.formatCurrencyHtml(context, context.getResources().getString(R.string.zero_amount_balance)));
                                    tvAmount.setContentDescription(context.getResources().getString(R.string.revoke_success_txt_label_balance) + Util.formatCurrencyHtml(context,context.getResources().getString(R.string.zero_amount_balance)));
                                }
                            }
                            // Diagnostic lines for the two exception loggers below: selected
                            // position, list size, font scale, concession and device id.
                            ArrayList<String> stringmessage = new ArrayList<String>();
                            try {
                                // A null concession blanks the text instead of hiding the view.
                                if (selectedPosition > -1 &&(fareMediaList != null && fareMediaList.size() >= selectedPosition) && (fareMediaList != null && fareMediaList.get(selectedPosition) != null && ((FareMedia) fareMediaList.get(selectedPosition)).getProductConcession() != null)) {

                                    stringmessage.add("SelectedPosition: " + selectedPosition);
                                    Integer fareMediaListSize = null;
                                    if (fareMediaList != null) {
                                        fareMediaListSize = fareMediaList.size();
                                    }
                                    stringmessage.add("FareMediaList size: " + fareMediaListSize);
                                    stringmessage.add("isLargeFontEnable: " + Util.isLargeFontScale(context));
                                    if (!Util.isLargeFontScale(context)) {
                                        tvConcession.setVisibility(View.VISIBLE);
                                        if (((FareMedia) fareMediaList.get(selectedPosition)).getProductConcession() != null) {
                                            stringmessage.add("ProductConcession: " + ((FareMedia) fareMediaList.get(selectedPosition)).getProductConcession());
                                            final String concess = Util.getConcessionDisplayName(((FareMedia) fareMediaList.get(selectedPosition)).getProductConcession());
                                            if (appSharePreferences.getString("languageselect").equalsIgnoreCase("fr")) {
                                                final String concession_display =  appSharePreferences.getString(concess);
                                                tvConcession.setText(concession_display);
                                                tvConcession.setContentDescription(context.getResources().getString(R.string.fare_type) + concession_display);
                                            } else {
                                                tvConcession.setText(concess);
                                                tvConcession.setContentDescription(context.getResources().getString(R.string.fare_type) + concess);
                                            }
                                        } else {
                                            tvConcession.setVisibility(View.GONE);
                                        }
                                    } else {
                                        tvPassType.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                        tvPassType.setMarqueeRepeatLimit(-1);
                                        tvPassType.setSingleLine(true);
                                        tvPassType.setSelected(true);
                                        tvConcession.setVisibility(View.GONE);
                                    }
                                } else {
                                    tvConcession.setText("");
                                }
                            } catch (Exception e) {
                                // A failure hides the concession and sends the collected lines
                                // with the exception to the log.
                                tvConcession.setVisibility(View.GONE);
                                FirebaseLog.getInstance().logException(stringmessage, e);
                            }

                            // The pass area is rebound only when every pass view was found in this
                            // page.
                            if (tvPassType != null && tvPassStartEndDate != null && llCardPass != null && textMultipleTransit != null && llTransitPass != null && llHorizontalView != null) {
                                bindPassInfo(((FareMedia) fareMediaList.get(selectedPosition)), llTransitPass, textMultipleTransit, tvPassType, llCardPass, tvPassStartEndDate, llHorizontalView);
                            }
                            try {
                                String fairMediaList_size = "null";
                                if (fareMediaList != null) {
                                    fairMediaList_size = fareMediaList.size() + "";
                                }
                                stringmessage.add("mFareMediaList size: " + fairMediaList_size);
                                stringmessage.add("mSelectedPosition: " + selectedPosition);
                                stringmessage.add("deviceID: " + Util.getAndroidId());
                                // A card awaiting first activation returns before the info icon is
                                // touched, so the icon keeps the state it already had.
                                if (fareMediaList != null && fareMediaList.size() > selectedPosition && selectedPosition >= 0) {
                                    if (fareMediaList.get(selectedPosition) != null && ((FareMedia) fareMediaList.get(selectedPosition)).getStatus() >= 0 && ((FareMedia) fareMediaList.get(selectedPosition)).getStatus() == FareMedia.StatusEnum.InitializedAndNotActivated.getValue()) {
                                        return POSITION_UNCHANGED;
                                    }
                                }
                                // The info icon is only updated for cards that are not pending activation, transfer or replacement.
                                if (((FareMedia) fareMediaList.get(selectedPosition)).getStatus() != FareMedia.StatusEnum.Inactive.getValue() &&
                                        ((FareMedia) fareMediaList.get(selectedPosition)).getStatus() != FareMedia.StatusEnum.NotActivated.getValue() &&
                                        ((FareMedia) fareMediaList.get(selectedPosition)).getStatus() != FareMedia.StatusEnum.ActivationCancelled.getValue() &&
                                        ((FareMedia) fareMediaList.get(selectedPosition)).getStatus() != FareMedia.StatusEnum.InactiveFareCardStatus.getValue() &&
                                        ((FareMedia) fareMediaList.get(selectedPosition)).getStatus() != FareMedia.StatusEnum.ActivationInProcess.getValue() &&
                                        ((FareMedia) fareMediaList.get(selectedPosition)).getStatus() != FareMedia.StatusEnum.TransferInProcess.getValue() &&
                                        ((FareMedia) fareMediaList.get(selectedPosition)).getStatus() != FareMedia.StatusEnum.TransferCancelled.getValue() &&
                                        ((FareMedia) fareMediaList.get(selectedPosition)).getStatus() != FareMedia.StatusEnum.TransferSuccessful.getValue() &&
                                        ((FareMedia) fareMediaList.get(selectedPosition)).getStatus() != FareMedia.StatusEnum.ReplaceInProcess.getValue() &&
                                        ((FareMedia) fareMediaList.get(selectedPosition)).getStatus() != FareMedia.StatusEnum.ReplaceCancelled.getValue() &&
                                        ((FareMedia) fareMediaList.get(selectedPosition)).getStatus() != FareMedia.StatusEnum.ReplaceSuccessful.getValue() &&
                                        ((FareMedia) fareMediaList.get(selectedPosition)).getStatus() != FareMedia.StatusEnum.InProcess.getValue()) {
                                    // For every non-pending status the icon follows showCardInfo,
                                    // so toggling that flag and refreshing shows or hides it.
                                    if(showCardInfo) {
                                        if (ivCardInfo != null)
                                            ivCardInfo.setVisibility(View.VISIBLE);
                                    } else {
                                        if (ivCardInfo != null)
                                            ivCardInfo.setVisibility(View.GONE);
                                    }
                                }
                            }catch(Exception ex){
                                // Failures in the status checks are logged with the same
                                // diagnostic lines, and the method still falls through to its
                                // final return.
                                MergedAppHelpers.logExceptionWithInfo(stringmessage, ex);
                            }

                        }
                    }
                }
            }

        }
        return POSITION_UNCHANGED;
    }

    // Products valid in the current month plus the card's stored products, one per owner.
    public final ArrayList getCurrentMonthProducts(List products, FareMedia fareMedia) {
        // Both lists start empty, so with no usable input the method returns an empty list rather
        // than null.
        ArrayList<ProductInstance> currentmothproducts = new ArrayList<ProductInstance>();
        ArrayList<ProductInstance> modifiedlist = new ArrayList<ProductInstance>();
        if(products != null && products.size() > 0) {
            // Month and year of the current moment, in the default calendar and time zone.
            Calendar cal = Calendar.getInstance();
            int currentMonth = cal.get(Calendar.MONTH);
            int currentYear = cal.get(Calendar.YEAR);



            for(Object prods: products) {
                ProductInstance producTemp = (ProductInstance)prods;
                // The "T" separator is replaced by a space to fit the pattern below; a date that
                // fails to parse drops just that product. The replace calls sit outside the try,
                // so a null date string throws from this method.
                String startdate = producTemp.getValidityStartDate().replace("T", " ");
                String endDate = producTemp.getValidityEndDate().replace("T", " ");
                Date date = null;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    date = format.parse(startdate);
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTime(date);
                    date = format.parse(endDate);
                    Calendar calEnd = Calendar.getInstance();
                    calEnd.setTime(date);
                    // A pass is kept when either end falls in the current month and year. A pass
                    // starting last month and ending this month is kept, while one running from
                    // last month to next month is dropped, since neither end is in this month.
                    if ((startDate.get(Calendar.YEAR) == currentYear && startDate.get(Calendar.MONTH) == currentMonth) || (calEnd.get(Calendar.YEAR) == currentYear && calEnd.get(Calendar.MONTH) == currentMonth) ) {
                        currentmothproducts.add(producTemp);
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
            if(currentmothproducts.size() > 0)
            {
                // Earliest start first. dedupeByOwner keeps the first product of each owner, so
                // the earliest current-month pass wins over later ones and over the stored
                // products appended after.
                Collections.sort(currentmothproducts, new Comparator<ProductInstance>() {
                    @Override
                    public int compare(ProductInstance prod1, ProductInstance prod2) {
                        if (prod1.getValidityStartDate() != null && prod2.getValidityStartDate() != null) {
                            return Util.parseDateTime(prod1.getValidityStartDate()).compareTo(Util.parseDateTime(prod2.getValidityStartDate()));
                        }
                        // A missing start date on either side compares as equal.
                        return 0;
                    }
                });
                if(productsByCard != null && productsByCard.get(fareMedia.getVisibleId()) != null && ((List)productsByCard.get(fareMedia.getVisibleId())).size() > 0)
                {
                    currentmothproducts.addAll((Collection)productsByCard.get(fareMedia.getVisibleId()));
                }
                modifiedlist = dedupeByOwner(currentmothproducts);

            }
            else
            {
                // No current-month match: only the card's stored products are used, deduplicated.
                if(productsByCard != null && productsByCard.get(fareMedia.getVisibleId()) != null && ((List)productsByCard.get(fareMedia.getVisibleId())).size() > 0)
                {
                    modifiedlist = dedupeByOwner(((List)productsByCard.get(fareMedia.getVisibleId())));
                }
            }
            // If products were given but none matched and nothing is stored for the card, this is
            // the empty list.
            return modifiedlist;
        } else if(productsByCard != null && productsByCard.get(fareMedia.getVisibleId()) != null && ((List)productsByCard.get(fareMedia.getVisibleId())).size() > 0) {
            return dedupeByOwner(((List)productsByCard.get(fareMedia.getVisibleId())));
        }


        return currentmothproducts;
    }

    // Keeps the first product of each owner.
    public static ArrayList dedupeByOwner(List unfilteredList) {
        ArrayList result;

        // Input order is kept, and a null or empty input yields an empty list.
        result = new ArrayList();
        if(unfilteredList != null && unfilteredList.size() > 0) {
            for(Object obj:unfilteredList) {
                ProductInstance productTemp = (ProductInstance) obj;
                if (result.size() > 0) {
                    boolean test = false;
                    // Each candidate is compared with every product already kept, so the cost
                    // grows with the square of the list length.
                    for (Object obj2 : result) {
                        ProductInstance productTemp2 = (ProductInstance) obj2;
                        // A match needs both owner ids present and equal. A product without an
                        // attribute collection or ProductOwnerId never matches and is always kept:
                        // owners A, B, A, none, none give A, B, none, none.
                        if (productTemp2.getProdInstAttCollection() != null && productTemp.getProdInstAttCollection() != null
                                && productTemp2.getProdInstAttCollection().get("ProductOwnerId") != null && productTemp.getProdInstAttCollection().get("ProductOwnerId") != null
                                && productTemp2.getProdInstAttCollection().get("ProductOwnerId").equals(productTemp.getProdInstAttCollection().get("ProductOwnerId")))
                            test = true;
                    }

                    if (!test) {
                        result.add(productTemp);

                    }
                } else {
                    result.add(productTemp);

                }

            }
        }
        return result;
    }

}
