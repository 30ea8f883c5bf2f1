/*
 * Builds the rows of a home-screen widget list from two sources: fare media cards in
 * fareMediaList, which come first, and then contactless media instances in mediaInstances.
 * getCount adds the two list sizes, and getViewAt maps a row position into one of the lists. It
 * then calls bindCard, which sets a title with a status suffix, the balance and the pass logos;
 * CRDNC media instances with instance data also go through bindCommutePlans. The fields context,
 * userType and both lists must be set before the widget asks for rows, and onDataSetChanged does
 * not refresh them. Logos come from setAgencyLogo, and the passes of a fare media card are
 * narrowed by filterCurrentMonthProducts.
 */
package com.fenlenor.presto.android.consumerapp.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.ProductInstance;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.home.model.FareMediaDataModel;
import com.fenlenor.presto.android.consumerapp.home.model.Pass;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaInfoforVirtualCard;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds all of its data in public fields that WidgetService fills right after construction;
 * nothing in this class loads data by itself.
 */
class WidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory

/*
 * Factory class to get the views of the particular Card Or Pass along with
 * passes , Agency Logo in widget.
 */

{

    /**
     * Must be set before any row is built, because getViewAt reads the package name from it before
     * anything else, and bindCard uses it for strings and resources.
     */
    public Context context = null;
    /**
     * Scratch view for one logo; bindCard and bindCommutePlans replace it with a fresh
     * widget_imagelayout for each logo they add to relative4.
     */
    public RemoteViews imageViews;
    /**
     * A value of 1 titles rows with nicknames or custom names; any other value, including the
     * default 0, titles them with the visible id or the getFpan value.
     */
    public int userType;
    /**
     * Assigned from FareMediaDataModel.getInstance() inside bindCard each time a fare media row is
     * bound.
     */
    public FareMediaDataModel fareMediaDataModel;
    public WidgetRemoteViewsFactory() {
    }

    /**
     * Fare media cards deserialized as FareMedia by WidgetService; they take the first row
     * positions.
     */
    public List fareMediaList;
    /**
     * MediaInstances entries placed after all fare media rows; a null or empty list adds no rows.
     */
    public ArrayList mediaInstances;

    @Override
    public final void onCreate() {

    }

    @Override
    public final void onDestroy() {

    }

    /**
     * Adds the sizes of both lists and treats a null list as empty; for example, 2 fare media and
     * 3 media instances give 5 rows.
     */
    @Override
    public final int getCount() {
        int size = 0;
        if (mediaInstances == null && fareMediaList == null) {
            return 0;
        }
        if (fareMediaList != null && fareMediaList.size() > 0) {
            size = fareMediaList.size();

        }
        if (mediaInstances != null && mediaInstances.size() > 0) {
            return mediaInstances.size() + size;

        } else
            return size;
    }

    @Override
    public final RemoteViews getViewAt(int position) {

        // We construct a remote views item based on our widget item xml file,
        // and set the text based on the position.
        RemoteViews rv = new RemoteViews(context.getPackageName(),
                R.layout.listview_row_item);

        // Stays null for media-instance rows, so bindCard takes its media-instance branch and the
        // click intent gets no visible id.
        FareMedia item = null;
        if (fareMediaList != null) {
            // Positions past the last fare media fall through to the media-instance lookup below.
            if (position < fareMediaList.size()) {
                item = (FareMedia) fareMediaList.get(position);
                if (item != null) {
                    bindCard(item, rv, null);
                }
            }
        }


        // Checked separately from the fare media branch; the position test keeps the two branches
        // from binding the same row.
        if (mediaInstances != null && mediaInstances.size() > 0) {
            int fareMediaCount = fareMediaList != null ? fareMediaList.size() : 0;
            if (position >= fareMediaCount) {   // media instances are listed after the fare media
                // Example: with 2 fare media, position 3 maps to media instance index 1.
                int mediaInstanceposition = position - fareMediaCount;
                if (mediaInstanceposition < mediaInstances.size()) {
                    MediaInstances mediaInstance = (MediaInstances) mediaInstances.get
                            (mediaInstanceposition);
                    if (mediaInstance != null) {
                        bindCard(item, rv, mediaInstance);
                    }
                }

            }


        }
        // Every row gets a fill-in intent so that a tap is handled, but only fare media rows add
        // the visibleidfromwidget extra.
        Intent fillInIntent = new Intent();

        // Set the fill-in Intent, which will be merged into the PendingIntent template
        if (item != null) {
            fillInIntent.putExtra("visibleidfromwidget", item.getVisibleId());
        }
        rv.setOnClickFillInIntent(R.id.widgetListItem, fillInIntent);


        return rv;
    }

    /**
     * Returning null lets the widget host show its default loading view.
     */
    @Override
    public final RemoteViews getLoadingView() {
        return null;
    }

    /**
     * Every row inflates listview_row_item, so one view type is enough.
     */
    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    /**
     * The id is the row position, which shifts when list contents change, so hasStableIds reports
     * false.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    /**
     * Does nothing, so rows keep showing the current field contents; no data is reloaded here.
     */
    @Override
    public final void onDataSetChanged() {
    }

    /**
     * Fills one row from a fare media item or, when item is null, from a media instance. It first
     * works out a status suffix, then sets the title according to userType, then the balance text,
     * and last the pass area with its logos. Status and title prefer the item, but the balance and
     * passes come from the media instance whenever it is CRDNC.
     */
    public final void bindCard(FareMedia item, RemoteViews rv, final MediaInstances mediaInstance) {
        // Stays empty unless a status rule below matches, so an active card shows no suffix.
        String status = "";
        if (item != null) {
            // Fare media statuses are compared by numeric value: six inactive or activation states
            // give the notactive suffix, and nine block, hotlist, transfer, replace or in-process
            // states give the blocked suffix.
            if (item.getStatus() == FareMedia.StatusEnum.InitializedAndNotActivated.getValue() ||
                    item.getStatus() == FareMedia.StatusEnum.Inactive.getValue()
                    ||
                    item.getStatus() == FareMedia.StatusEnum.NotActivated.getValue()
                    ||
                    item.getStatus() == FareMedia.StatusEnum.ActivationCancelled.getValue()
                    ||
                    item.getStatus() == FareMedia.StatusEnum.InactiveFareCardStatus.getValue()
                    ||
                    item.getStatus() == FareMedia.StatusEnum.ActivationInProcess.getValue())
                status = "(" + context.getString(R.string.notactive) + ")";
            else if (item.getStatus() == FareMedia.StatusEnum.Blocked.getValue() ||
                    item.getStatus() == FareMedia.StatusEnum.Hotlisted.getValue() ||
                    item.getStatus() == FareMedia.StatusEnum.TransferInProcess.getValue() ||
                    item.getStatus() == FareMedia.StatusEnum.TransferCancelled.getValue() ||
                    item.getStatus() == FareMedia.StatusEnum.TransferSuccessful.getValue() ||
                    item.getStatus() == FareMedia.StatusEnum.ReplaceInProcess.getValue() ||
                    item.getStatus() == FareMedia.StatusEnum.ReplaceCancelled.getValue() ||
                    item.getStatus() == FareMedia.StatusEnum.ReplaceSuccessful.getValue() ||
                    item.getStatus() == FareMedia.StatusEnum.InProcess.getValue())
                status = "(" + context.getString(R.string.blocked) + ")";
        } else if (mediaInstance != null && mediaInstance.getMediaType().equalsIgnoreCase("CRDNC")

                ) {
            // A media instance only gets a status when its instance data and media info are both
            // present.
            if (mediaInstance.getMediaInstanceData() != null
                    && mediaInstance.getMediaInstanceData().getMediaInfo() != null
                    ) {
                // When Util.isMediaUsable returns true the card is shown as blocked and its media status is
                // not checked.
                boolean is30DaysOld = Util.isMediaUsable(mediaInstance.getMediaInstanceData().getMediaInfo());
                if (is30DaysOld)
                    status = "(" + context.getString(R.string.blocked) + ")";
                else {
                    MediaInfoforVirtualCard mediainfo = mediaInstance
                            .getMediaInstanceData().getMediaInfo();
                    // Unlike fare media, this status is a string matched case-insensitively
                    // against the enum constant names, and only the six not-active states are
                    // checked; any other value leaves the suffix empty.
                    if (mediainfo != null && mediainfo.getMediaStatus() != null) {
                        if (mediainfo.getMediaStatus()
                                .equalsIgnoreCase(FareMedia.StatusEnum.InitializedAndNotActivated.name())
                                || mediainfo.getMediaStatus().equalsIgnoreCase(FareMedia.StatusEnum.Inactive.name())
                                || mediainfo.getMediaStatus().equalsIgnoreCase(FareMedia.StatusEnum.NotActivated.name())
                                || mediainfo.getMediaStatus().equalsIgnoreCase(FareMedia.StatusEnum.ActivationCancelled.name())
                                || mediainfo.getMediaStatus().equalsIgnoreCase(FareMedia.StatusEnum.InactiveFareCardStatus.name())
                                || mediainfo.getMediaStatus().equalsIgnoreCase(FareMedia.StatusEnum.ActivationInProcess.name())){
                            status = "(" + context.getString(R.string.notactive) + ")";
						}
                    }
                }
            }

        }
        // Any exception from here on goes to the catch at the end, which stops further binding and
        // leaves the row with whatever was already set.
        try {

            // A CRDNC instance with no custom name shows only the status suffix, which is empty
            // text for an active card.
            if (userType == 1){
                if (item != null) {
				     rv.setTextViewText(R.id.tvCustomerName, item.getNickName()+status);
                } else if (mediaInstance != null &&
                        mediaInstance.getMediaType().equalsIgnoreCase("CRDNC")) {
                    if (mediaInstance.getCustomName() != null
                            && !mediaInstance.getCustomName().isEmpty()) {
                        rv.setTextViewText(R.id.tvCustomerName,
                                        mediaInstance.getCustomName() + status);

                    } else {
                        rv.setTextViewText(R.id.tvCustomerName, status + "");
                    }

                }
            }
            else {
                // If neither a visible id nor a getFpan value is available, the title is not set.
                if (item != null && item.getVisibleId() != null)
                    rv.setTextViewText(R.id.tvCustomerName, item.getVisibleId()+status);
                else if (mediaInstance != null && mediaInstance.getMediaInstanceData()
                        != null && mediaInstance.getMediaInstanceData().getMediaInfo() != null
                        && mediaInstance.getMediaInstanceData().getMediaInfo().getFpan() != null)
                    rv.setTextViewText(R.id.tvCustomerName, mediaInstance
                            .getMediaInstanceData().getMediaInfo().getFpan()+status);

            }

			// Funds come from the instance's products; when they are missing, the zero balance
			// resource is shown instead.
			if (mediaInstance != null &&
                    mediaInstance.getMediaType().equalsIgnoreCase("CRDNC")) {
				if (mediaInstance.getMediaInstanceData() != null && mediaInstance.getMediaInstanceData().getProducts().getFunds() != null) {
                    String balance = Util.formatCentsAsCurrency
                            (String.valueOf(mediaInstance.getMediaInstanceData().getProducts().getFunds()));
					// When Util.getLanguageCode() equals FR_CA ignoring case, the dollar sign goes after the
					// amount. A balance text of 12.50 becomes 12.50$, otherwise $12.50.
					String result = context.getString(R.string.widget_amount, Util.getLanguageCode().equalsIgnoreCase("FR_CA")? balance.concat("$") : "$".concat(balance));
                    rv.setTextViewText(R.id.tvAmount, result);
                } else {
                    // The zero balance goes through Util.formatCurrencyHtml, while the funds path
                    // above builds the dollar sign itself.
                    rv.setTextViewText(R.id.tvAmount, context.getString(R.string.widget_amount,
                            Util.formatCurrencyHtml(context, context.getResources().getString(R.string
                                    .zero_amount_balance))));
                }

				// Commute plans are bound only when instance data exists; otherwise the pass area
				// keeps its layout default.
				if (mediaInstance.getMediaInstanceData() != null) {
                    bindCommutePlans(rv, mediaInstance);
                }

            } else if (item != null) {
                // The singleton supplies this card's products and its current balance.
                fareMediaDataModel = FareMediaDataModel.getInstance();

                // Only passes valid this month are shown, at most one per product owner; see
                // filterCurrentMonthProducts.
                List listPassesPerMonth = filterCurrentMonthProducts(fareMediaDataModel
                        .getProductsForSelectedFareMedia(item));
                // Sorts by English product name and puts null names last; for the names Zone, null
                // and Adult the order becomes Adult, Zone, null, which is also the logo order.
                Collections.sort(listPassesPerMonth, new Comparator<ProductInstance>() {
                    public int compare(ProductInstance p1, ProductInstance rhs) {
                        if (p1.getProductName() != null && rhs.getProductName() != null) {
                            return p1.getProductName().compareTo(rhs.getProductName());
                        } else
                            return p1.getProductName() == null ? (rhs.getProductName() == null ? 0 : 1) : -1;
                    }
                });

                // TextUtils.isEmpty treats null as empty, so a missing balance shows the zero
                // amount resource.
                if (!TextUtils.isEmpty(fareMediaDataModel.currentFareMediaBalance())){
                    final CharSequence prestoBalance = Util.formatCurrencyHtml(context, fareMediaDataModel.currentFareMediaBalance());
                    rv.setTextViewText(R.id.tvAmount, context.getString(R.string.widget_amount,prestoBalance));
					}

                else {
                    final CharSequence prestoBalance = Util.formatCurrencyHtml(context,
                            context.getResources().getString(R.string.zero_amount_balance));

                    rv.setTextViewText(R.id.tvAmount, context.getString(R.string.widget_amount,
                            prestoBalance));

                }
                // One pass shows its name in layoutforonepass; two or more hide that layout and
                // show the generic textpasses string; none hides the whole pass area.
                if (listPassesPerMonth.size() > 0) {
                    if (listPassesPerMonth.size() == 1) {
                        rv.setViewVisibility(R.id.layoutforonepass, View.VISIBLE);
                        rv.setViewVisibility(R.id.textpasses, View.GONE);
                        // The French name is used only when the device default language is fr and
                        // that name exists; otherwise the English name is shown.
                        if (((ProductInstance) listPassesPerMonth.get(0)).getProductNameFR()
                                != null && Locale.getDefault().getLanguage().equals("fr")) {

                            rv.setTextViewText(R.id.tvPassType, ((ProductInstance)
                                    listPassesPerMonth.get(0)).getProductNameFR());
                        }else{
                            rv.setTextViewText(R.id.tvPassType, ((ProductInstance)
                                    listPassesPerMonth.get(0)).getProductName());
                        }
                    } else if (listPassesPerMonth.size() > 1) {
                        rv.setViewVisibility(R.id.layoutforonepass, View.GONE);
                        rv.setViewVisibility(R.id.textpasses, View.VISIBLE);
                        rv.setTextViewText(R.id.textpasses, context.getString(R.string.textpasses));

                    }
                    rv.setViewVisibility(R.id.llCardPass, View.VISIBLE);
                    // Clears the logo container first, so the logos added below are the only ones
                    // in it.
                    rv.removeAllViews(R.id.relative4);
                    for (final ProductInstance eachProduct : (List<ProductInstance>)
                            listPassesPerMonth) {
                        // Products with no attribute collection get no logo.
                        if (eachProduct.getProdInstAttCollection() != null) {
                            imageViews = new RemoteViews(context
                                    .getPackageName(), R.layout
                                    .widget_imagelayout);
                            // The ProductOwnerId attribute is passed as the provider;
                            // setAgencyLogo matches exact agency names, so any other value gets
                            // the default logo.
                            String serviceProvider = null;
                            if (eachProduct.getProdInstAttCollection() != null) {
                                serviceProvider = eachProduct.getProdInstAttCollection()
                                        .get("ProductOwnerId");

                            }
                            setAgencyLogo(serviceProvider, imageViews);
                            rv.addView(R.id.relative4, imageViews);
                        }
                    }
                } else {
                    rv.setViewVisibility(R.id.llCardPass, View.GONE);
                }
            }
        } catch (Exception e) {
			MergedAppHelpers.logExceptionMessage(e);
        }
    }

    /**
     * Fills the pass area for a media instance using display text looked up in getDisplayTextData
     * by composed keys. A map from provider keys to provider names holds one entry per owner, and
     * each value becomes one logo.
     */
    public final void bindCommutePlans(RemoteViews rv, final MediaInstances mediaInstance) {

        // An empty result from Util.getUniquePassesByProductId hides the pass area.
        ArrayList<Pass> masterPassList = Util.getUniquePassesByProductId(mediaInstance.getMediaInstanceData
                ().getProducts());

        if (masterPassList.size() > 0) {
            HashMap duplicateMasterPassesList = new HashMap();
            if (masterPassList.size() == 1) {
                rv.setViewVisibility(R.id.layoutforonepass, View.VISIBLE);
                rv.setViewVisibility(R.id.textpasses, View.GONE);

                // Example: owner 3 and product 12 give the key COMMUTEPLAN3_12; a missing or empty
                // description falls back to the fixed text Monthly Pass.
                String dispTextDataKey = "COMMUTEPLAN" +
                        masterPassList.get(0).getProductOwnerId() + "_" +
                        (masterPassList.get(0)).getProductId();

                String productDesc = mediaInstance.getDisplayTextData().get(dispTextDataKey);


                rv.setTextViewText(R.id.tvPassType, productDesc != null && !productDesc.isEmpty()?
                        productDesc : "Monthly Pass");
                // With one pass, the provider name is stored even when it is null, which still
                // gives one logo, the default one.
                dispTextDataKey = "SERVICEPROVIDERNAMES0_" + masterPassList.get(0).getProductOwnerId();
                String serviceProvider = mediaInstance.getDisplayTextData().get(dispTextDataKey);
                duplicateMasterPassesList.put(dispTextDataKey, serviceProvider);
            } else if (masterPassList.size() > 1) {
                rv.setViewVisibility(R.id.layoutforonepass, View.GONE);
                rv.setViewVisibility(R.id.textpasses, View.VISIBLE);
                rv.setTextViewText(R.id.textpasses, context.getString(R.string.textpasses));

                // Only passes with an owner id and a known provider name get a logo, and the map
                // key blocks a second logo for the same owner; three passes from two owners give
                // two logos.
                for (final Pass planMaster : masterPassList) {
                    if (planMaster.getProductOwnerId() != null) {
                        String serviceProvider = "SERVICEPROVIDERNAMES0_" + planMaster.getProductOwnerId();
                        String productDesc = mediaInstance.getDisplayTextData().get
                                (serviceProvider);
                        if (!duplicateMasterPassesList.containsKey(serviceProvider) && productDesc != null) {
                            duplicateMasterPassesList.put(serviceProvider, productDesc);
                        }
                    }
                }
            }
            rv.setViewVisibility(R.id.llCardPass, View.VISIBLE);
            rv.removeAllViews(R.id.relative4);
            // HashMap values come back in no guaranteed order, so the logo order may differ from
            // the pass order.
            for (final Object serviceProvider : duplicateMasterPassesList.values()) {
                imageViews = new RemoteViews(context.getPackageName(), R
                        .layout.widget_imagelayout);
                setAgencyLogo((String) serviceProvider, imageViews);
                rv.addView(R.id.relative4, imageViews);
            }
        } else {
            rv.setViewVisibility(R.id.llCardPass, View.GONE);
        }
    }

    /**
     * Picks a drawable for a provider name and sets it on the image view of the given logo layout.
     * Matching is exact and case-sensitive, and some agencies are listed under more than one
     * spelling; null or any unlisted name keeps the default logo drawable.
     */
    public static void setAgencyLogo (String serviceProvider, RemoteViews imageViewsr) {
        int image = R.drawable.ic_presto_logo;
        if (serviceProvider != null) {
            switch (serviceProvider) {
                case "GO Transit":
                case "Go Transit":
                    image = R.drawable.ic_go_transit;
                    break;

                case "Toronto Transit Commission":
                case "Toronto Transit Commission (TTC)":
                    image = R.drawable.ic_ttc_transit;
                    break;

                case "York Region Transit":
                case "York Region Transit/Viva (YRT/Viva)":
                    image = R.drawable.ic_york_region_transit;
                    break;

                case "Durham Region Transit":
                case "Durham Region Transit (DRT)":
                    image = R.drawable.ic_durham_transit;
                    break;

                case "Hamilton Street Railway":
                case "Hamilton Street Railway (HSR)":
                    image = R.drawable.ic_hamilton_transit;
                    break;

                case "Union Pearson Express":
                    image = R.drawable.ic_up_express_transit;
                    break;

                case "OC Transpo":
                    image = R.drawable.ic_oct_transit;
                    break;

                case "Burlington Transit":
                    image = R.drawable.ic_burlington_transit;
                    break;

                case "Mississauga Transit":
                case "MiWay":
                    image = R.drawable.ic_mi_way_transit;
                    break;

                case "Brampton Transit":
                    image = R.drawable.ic_brampton_transit;
                    break;

                case "Oakville Transit":
                    image = R.drawable.ic_oakville_transit;
                    break;
                default:
                    image = R.drawable.ic_presto_logo;
                    break;
            }
        }
        imageViewsr.setImageViewResource(R.id.image, image);
    }

    /**
     * Keeps the products whose validity starts or ends in the current month and year, sorts them
     * by start date, and then keeps the earliest product per owner. Null or empty input is
     * returned unchanged, and when nothing matches the result is a new empty list.
     */
    public static List filterCurrentMonthProducts(List productInstanceDataList) {
        if (productInstanceDataList != null && productInstanceDataList.size() > 0) {
            // Month and year come from the default calendar in the device's time zone.
            Calendar calendar = Calendar.getInstance();
            int currentMonth = calendar.get(Calendar.MONTH);
            int currentYear = calendar.get(Calendar.YEAR);
            final ArrayList<ProductInstance> arraylist = new ArrayList<>();
            Iterator i = productInstanceDataList.iterator();
            ProductInstance productInstanceData;
            final String dateFormat = "yyyy-MM-dd HH:mm:ss";
            while (i.hasNext()) {
                productInstanceData = ((ProductInstance) i.next());
                // The T between date and time becomes a space so that the value fits the
                // yyyy-MM-dd HH:mm:ss pattern.
                String startdate = productInstanceData.getValidityStartDate()
                        .replace("T", " ");
                String enddate = productInstanceData.getValidityEndDate()
                        .replace("T", " ");
                // A product whose dates fail to parse is left out, because the exception is caught
                // and the loop moves on.
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                    Date StartDate = sdf.parse(startdate);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(StartDate);
                    Date EndDate = sdf.parse(enddate);
                    Calendar calEndDate = Calendar.getInstance();
                    calEndDate.setTime(EndDate);
                    // Only the two endpoints are tested. A product running from an earlier month
                    // into this month is kept, but one spanning from last month to next month is
                    // dropped, because neither of its dates falls in this month.
                    if ((cal.get(Calendar.YEAR) == currentYear &&
                            cal.get(Calendar.MONTH) == currentMonth) ||
                            (calEndDate.get(Calendar.YEAR) == currentYear &&
                                    calEndDate.get(Calendar.MONTH) == currentMonth)) {
                        arraylist.add(productInstanceData);
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
            final List<ProductInstance> products = new ArrayList<>();
            if (arraylist.size() > 0) {
                // Sorts by start date ascending through Util.parseDateTime; a null start date
                // compares equal to anything.
                Collections.sort(arraylist, new Comparator<ProductInstance>() {
                    public int compare(ProductInstance p1, ProductInstance rhs) {
                        if(p1.getValidityStartDate()!=null && rhs.getValidityStartDate()!=null) {
                            String startDate1 = p1.getValidityStartDate();
                            String startDate2 = rhs.getValidityStartDate();
                            Date d1 = Util.parseDateTime(startDate1);
                            Date d2 = Util.parseDateTime(startDate2);
                            return d1.compareTo(d2);
                        }
                        return 0;
                    }
                });
                // keep only the first product of each product owner
                for (ProductInstance product:arraylist) {
                    boolean isAvailable = false;
                    if(products.size()>0) {
                        for (ProductInstance productCopy:products ) {
                            // Owners match only when both products have a non-null ProductOwnerId,
                            // so products without one are always kept. Example: owner A starting
                            // day 5, owner A starting day 1 and owner B give A (day 1) and B.
                            if(productCopy.getProdInstAttCollection() != null
                                    && product.getProdInstAttCollection() != null
                                    && productCopy.getProdInstAttCollection().get("ProductOwnerId") != null
                                    && product.getProdInstAttCollection().get("ProductOwnerId") != null
                                    && productCopy.getProdInstAttCollection().get("ProductOwnerId")
                                    .equals(product.getProdInstAttCollection().get("ProductOwnerId"))){
                                isAvailable = true;
                                break;
                            }
                        }
                        if(!isAvailable){
                            products.add(product);
                        }

                    } else {
                        products.add(product);
                    }
                }
                return products;
            }
            return products;
        }
        // A null list comes back as null.
        return productInstanceDataList;
    }
}
