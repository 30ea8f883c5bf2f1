/*
 * Binds one fare list row to an MTPFareListViewModel. It watches fifteen of the view model's
 * ObservableFields and copies their values into the row's text views, icon, view visibilities and
 * root content description. A new view model, invalidateAll(), or a change to a watched field sets
 * bits in dirtyFlags and leads to a rebind; onFieldChange() routes each field's local id to the
 * handler for its bit. executeBindings() takes and clears those bits, rereads only the flagged
 * fields, re-registers listeners on them and rewrites only the views they feed. Every read and
 * write of the dirtyFlags field happens inside synchronized(this).
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlenor.presto.android.consumerapp.mtp.faredetails.viewmodel.MTPFareListViewModel;

public class MtpFareListItemBindingImpl extends MtpFareListItemBinding  {

    public static final SparseIntArray viewIndexById;
    static {
        // Only three views are found by id, and they go into slots 16 to 18. This class itself
        // reads only slots 0 to 15.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(2131364663, 16);
        viewIndexById.put(2131362722, 17);
        viewIndexById.put(2131362049, 18);
    }
    /**
     * Root ConstraintLayout from slot 0. Its content description carries the text of the view
     * model's getDescription() field.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Bit layout: 0x1 through 0x4000 are the 15 observable fields, with bit 1<<n for local field
     * n. 0x8000 marks a new view model and 0x10000 a full rebind. The starting -1 never lasts,
     * because the constructor's invalidateAll() overwrites it with 0x10000.
     */
    public long dirtyFlags = -1L;

    public MtpFareListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 19 slots: the root, fifteen bound views and the three id-mapped ones. The
        // count must stay above the largest mapped index, 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIndexById));
    }

    // The layout's views are looked up before the superclass constructor runs.
    private MtpFareListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 15 are passed to the superclass, each cast to TextView, View or ImageView.
        // Moving a slot would send data to the wrong view or fail the cast during construction.
        super(bindingComponent, root
              , (TextView) bindings[3]
              , (TextView) bindings[10]
              , (TextView) bindings[7]
              , (View) bindings[15]
              , (View) bindings[9]
              , (View) bindings[8]
              , (TextView) bindings[14]
              , (TextView) bindings[12]
              , (TextView) bindings[2]
              , (TextView) bindings[6]
              , (ImageView) bindings[1]
              , (TextView) bindings[4]
              , (TextView) bindings[5]
              , (TextView) bindings[13]
              , (TextView) bindings[11]
              );
        // The tags only served the lookup in mapBindings, so each bound view's tag, and later the
        // root's, is cleared afterwards.
        this.tvFareStatus.setTag(null);
        this.tvFareDetail.setTag(null);
        this.tvFareAmount.setTag(null);
        this.fareDivider.setTag(null);
        this.fareSpacer.setTag(null);
        this.fareRowEnd.setTag(null);
        this.tvFareNote.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFareValue.setTag(null);
        this.tvFareDate.setTag(null);
        this.tvFareType.setTag(null);
        this.ivFareIcon.setTag(null);
        this.tvFareTitle.setTag(null);
        this.tvFareTime.setTag(null);
        this.tvFareCurrency.setTag(null);
        this.tvFareLabel.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the row shows the view model's values without waiting for
        // a field to change.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10000 is part of every mask in executeBindings(), so the next pass rereads all
            // fifteen fields and sets every view. For example, 0x10000 & 0x18800 is nonzero, so
            // tvFareStatus is rewritten.
            dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings(), and again after
            // any field change, invalidateAll() or setViewModel().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(MTPFareListViewModel ViewModel) {
        // The reference is written outside the lock. executeBindings() reads it only once into a
        // local, so a single pass works from a single view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 sits in every read mask, so a new view model, or null, makes the next pass
            // reread and re-register all fifteen fields, not just the changed ones.
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the first argument executeBindings() gave updateRegistration() for
        // that field, so the two numberings must stay in step. An id outside 0 to 14 falls through
        // to false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAdultFareLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDateOfPurchase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDateOfPurchaseText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExpiredIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelFareType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHorizontalEllipsisShown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNumTickets((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHorizontalEllipsisFlag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelServicesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowExpiredIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelShowChildFare((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelAdultFare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelQrCodeContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on fieldId 0, the id an ObservableField reports from set(). Any other
     * property id leaves the flags alone and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Local field 0 is the view model's getUsageLocation() field, and this bit
                    // makes the next pass reread it into tvFareTitle's text.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdultFareLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelAdultFareLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfPurchase(androidx.databinding.ObservableField<java.lang.String> ViewModelDateOfPurchase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfPurchaseText(androidx.databinding.ObservableField<java.lang.String> ViewModelDateOfPurchaseText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpiredIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelExpiredIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Local field 4 is getLogo(), whose Drawable feeds ivFareIcon.
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFareType(androidx.databinding.ObservableField<java.lang.String> ViewModelFareType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHorizontalEllipsisShown(androidx.databinding.ObservableField<java.lang.String> ViewModelHorizontalEllipsisShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumTickets(androidx.databinding.ObservableField<java.lang.String> ViewModelNumTickets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHorizontalEllipsisFlag(androidx.databinding.ObservableField<java.lang.String> ViewModelHorizontalEllipsisFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServicesText(androidx.databinding.ObservableField<java.lang.String> ViewModelServicesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowExpiredIcon(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowExpiredIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Local field 10 is isDiscountPresent(), whose Boolean sets the visibility of
                    // fareDivider, fareSpacer and fareRowEnd together.
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChildFare(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowChildFare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Local field 12 is isAutomaticTapOff(), which controls only tvFareTitle's
                    // visibility, not its text.
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdultFare(androidx.databinding.ObservableField<java.lang.String> ViewModelAdultFare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Local field 13 is getLoyaltyDiscount(), which gives tvFareValue both its
                    // text and its visibility.
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCodeContentDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelQrCodeContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Local field 14 is getDescription(), which becomes the root layout's content
                    // description.
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A field that changes while the views
        // are being set marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null view model every lookup below yields null. Texts and the icon are cleared,
        // the string-driven views go GONE, the three discount-row views go GONE, and tvFareTitle
        // becomes VISIBLE.
        MTPFareListViewModel viewModel = mViewModel;
        String titleValue = null;
        String adultFareLabelValue = null;
        String dateOfPurchaseValue = null;
        String dateOfPurchaseTextValue = null;
        Drawable expiredIconValue = null;
        String fareTypeValue = null;
        String horizontalEllipsisShownValue = null;
        String numTicketsValue = null;
        String horizontalEllipsisFlagValue = null;
        String servicesTextValue = null;
        String statusValue = null;
        String adultFareValue = null;
        String qrCodeContentDescriptionValue = null;
        // These VISIBLE defaults (0) are never applied. Each view's visibility is set only under
        // the same mask that computes it.
        int adultFareLabelVisibility = 0;
        int horizontalEllipsisShownVisibility = 0;
        int horizontalEllipsisFlagVisibility = 0;
        int servicesTextVisibility = 0;
        int showExpiredIconVisibility = 0;
        int titleVisibility = 0;
        int adultFareVisibility = 0;

        // 0x1ffff covers the fifteen field bits, the view-model bit and the full-rebind bit, so
        // any pending flag enters this block.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Each block rereads its field only when the field's own bit, 0x8000 or 0x10000 is
            // set.
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField viewModelTitle = viewModel != null ? viewModel.getUsageLocation() : null;
                // updateRegistration moves slot 0's listener to the field now returned, or drops
                // it when that is null. A field left behind by a replaced view model therefore
                // stops triggering rebinds.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    titleValue = (String) viewModelTitle.get();
                }
            }
            long adultFareLabelDirty = dirtyFlags & 0x18002L;
            if (adultFareLabelDirty != 0) {
                ObservableField viewModelAdultFareLabel = viewModel != null ? viewModel.getDailyCapDiscount() : null;
                updateRegistration(1, viewModelAdultFareLabel);
                if (viewModelAdultFareLabel != null) {
                    adultFareLabelValue = (String) viewModelAdultFareLabel.get();
                }
                // A label counts as present only when its length is above 0. Null and "" give
                // GONE, while "abc" has length 3 and gives VISIBLE.
                boolean hasAdultFareLabel = (adultFareLabelValue != null ? adultFareLabelValue.length() : 0) > 0;
                if (adultFareLabelDirty != 0) {
                    dirtyFlags |= hasAdultFareLabel ? 0x10000000L : 0x8000000L;
                }
                adultFareLabelVisibility = hasAdultFareLabel ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField viewModelDateOfPurchase = viewModel != null ? viewModel.getUsageDate() : null;
                updateRegistration(2, viewModelDateOfPurchase);
                if (viewModelDateOfPurchase != null) {
                    dateOfPurchaseValue = (String) viewModelDateOfPurchase.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField viewModelDateOfPurchaseText = viewModel != null ? viewModel.getUsageTime() : null;
                updateRegistration(3, viewModelDateOfPurchaseText);
                if (viewModelDateOfPurchaseText != null) {
                    dateOfPurchaseTextValue = (String) viewModelDateOfPurchaseText.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                // getLogo() yields a Drawable, and a null one clears ivFareIcon's image.
                ObservableField viewModelExpiredIcon = viewModel != null ? viewModel.getLogo() : null;
                updateRegistration(4, viewModelExpiredIcon);
                if (viewModelExpiredIcon != null) {
                    expiredIconValue = (Drawable) viewModelExpiredIcon.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField viewModelFareType = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(5, viewModelFareType);
                if (viewModelFareType != null) {
                    fareTypeValue = (String) viewModelFareType.get();
                }
            }
            long horizontalEllipsisShownDirty = dirtyFlags & 0x18040L;
            if (horizontalEllipsisShownDirty != 0) {
                ObservableField viewModelHorizontalEllipsisShown = viewModel != null ? viewModel.getWeeklyCapDiscount() : null;
                updateRegistration(6, viewModelHorizontalEllipsisShown);
                if (viewModelHorizontalEllipsisShown != null) {
                    horizontalEllipsisShownValue = (String) viewModelHorizontalEllipsisShown.get();
                }
                // getWeeklyCapDiscount() text feeds tvFareCurrency and decides its visibility by
                // the same length test.
                boolean hasHorizontalEllipsisShown = (horizontalEllipsisShownValue != null ? horizontalEllipsisShownValue.length() : 0) > 0;
                if (horizontalEllipsisShownDirty != 0) {
                    dirtyFlags |= hasHorizontalEllipsisShown ? 0x40000000L : 0x20000000L;
                }
                horizontalEllipsisShownVisibility = hasHorizontalEllipsisShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField viewModelNumTickets = viewModel != null ? viewModel.getAmount() : null;
                updateRegistration(7, viewModelNumTickets);
                if (viewModelNumTickets != null) {
                    numTicketsValue = (String) viewModelNumTickets.get();
                }
            }
            long horizontalEllipsisFlagDirty = dirtyFlags & 0x18100L;
            if (horizontalEllipsisFlagDirty != 0) {
                ObservableField viewModelHorizontalEllipsisFlag = viewModel != null ? viewModel.getMonthlyCapDiscount() : null;
                updateRegistration(8, viewModelHorizontalEllipsisFlag);
                if (viewModelHorizontalEllipsisFlag != null) {
                    horizontalEllipsisFlagValue = (String) viewModelHorizontalEllipsisFlag.get();
                }
                // getMonthlyCapDiscount() text feeds tvFareNote and decides its visibility by the
                // same length test.
                boolean hasHorizontalEllipsisFlag = (horizontalEllipsisFlagValue != null ? horizontalEllipsisFlagValue.length() : 0) > 0;
                if (horizontalEllipsisFlagDirty != 0) {
                    dirtyFlags |= hasHorizontalEllipsisFlag ? 0x1000000L : 0x800000L;
                }
                horizontalEllipsisFlagVisibility = hasHorizontalEllipsisFlag ? View.VISIBLE : View.GONE;
            }
            long servicesTextDirty = dirtyFlags & 0x18200L;
            if (servicesTextDirty != 0) {
                ObservableField viewModelServicesText = viewModel != null ? viewModel.getTransferDiscount() : null;
                updateRegistration(9, viewModelServicesText);
                if (viewModelServicesText != null) {
                    servicesTextValue = (String) viewModelServicesText.get();
                }
                // getTransferDiscount() text both fills tvFareDetail and, by the length test,
                // decides whether it shows.
                boolean hasServicesText = (servicesTextValue != null ? servicesTextValue.length() : 0) > 0;
                if (servicesTextDirty != 0) {
                    dirtyFlags |= hasServicesText ? 0x100000L : 0x80000L;
                }
                servicesTextVisibility = hasServicesText ? View.VISIBLE : View.GONE;
            }
            long showExpiredIconDirty = dirtyFlags & 0x18400L;
            if (showExpiredIconDirty != 0) {
                ObservableField viewModelShowExpiredIcon = viewModel != null ? viewModel.isDiscountPresent() : null;
                updateRegistration(10, viewModelShowExpiredIcon);
                // safeUnbox turns a null Boolean, or a missing field, into false, so the divider,
                // spacer and row end then go GONE.
                boolean showExpiredIcon = ViewDataBinding.safeUnbox(viewModelShowExpiredIcon != null ? (Boolean) viewModelShowExpiredIcon.get() : null);
                if (showExpiredIconDirty != 0) {
                    dirtyFlags |= showExpiredIcon ? 0x400000L : 0x200000L;
                }
                showExpiredIconVisibility = showExpiredIcon ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField viewModelStatus = viewModel != null ? viewModel.getServiceProviderName() : null;
                updateRegistration(11, viewModelStatus);
                if (viewModelStatus != null) {
                    statusValue = (String) viewModelStatus.get();
                }
            }
            long showChildFareDirty = dirtyFlags & 0x19000L;
            if (showChildFareDirty != 0) {
                ObservableField viewModelShowChildFare = viewModel != null ? viewModel.isAutomaticTapOff() : null;
                updateRegistration(12, viewModelShowChildFare);
                // A null Boolean unboxes to false, so without a value tvFareTitle stays VISIBLE.
                boolean showChildFare = ViewDataBinding.safeUnbox(viewModelShowChildFare != null ? (Boolean) viewModelShowChildFare.get() : null);
                if (showChildFareDirty != 0) {
                    dirtyFlags |= showChildFare ? 0x40000L : 0x20000L;
                }
                // The title is hidden while the child fare is shown.
                titleVisibility = showChildFare ? View.GONE : View.VISIBLE;
            }
            // 0x1a000 is 0x2000 | 0x8000 | 0x10000. For example, flags of 0x2000 alone give 0x2000
            // & 0x1a000 = 0x2000, so only this field and tvFareValue are redone.
            long adultFareDirty = dirtyFlags & 0x1a000L;
            if (adultFareDirty != 0) {
                ObservableField viewModelAdultFare = viewModel != null ? viewModel.getLoyaltyDiscount() : null;
                updateRegistration(13, viewModelAdultFare);
                if (viewModelAdultFare != null) {
                    adultFareValue = (String) viewModelAdultFare.get();
                }
                boolean hasAdultFare = (adultFareValue != null ? adultFareValue.length() : 0) > 0;
                if (adultFareDirty != 0) {
                    dirtyFlags |= hasAdultFare ? 0x4000000L : 0x2000000L;
                }
                adultFareVisibility = hasAdultFare ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                // 0x1c000 is 0x4000 | 0x8000 | 0x10000, and getDescription() is the only field
                // read under it.
                ObservableField viewModelQrCodeContentDescription = viewModel != null ? viewModel.getDescription() : null;
                updateRegistration(14, viewModelQrCodeContentDescription);
                if (viewModelQrCodeContentDescription != null) {
                    qrCodeContentDescriptionValue = (String) viewModelQrCodeContentDescription.get();
                }
            }
        }
        // Views are written only under the same masks used to read their fields. A pass started by
        // bit 0x800 alone, for example, touches just tvFareStatus.
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.tvFareStatus, statusValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.tvFareDetail, servicesTextValue);
            this.tvFareDetail.setVisibility(servicesTextVisibility);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.tvFareAmount, numTicketsValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // One Boolean drives all three views, so they always share the same visibility.
            this.fareDivider.setVisibility(showExpiredIconVisibility);
            this.fareSpacer.setVisibility(showExpiredIconVisibility);
            this.fareRowEnd.setVisibility(showExpiredIconVisibility);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.tvFareNote, horizontalEllipsisFlagValue);
            this.tvFareNote.setVisibility(horizontalEllipsisFlagVisibility);
        }
        // The content description is also written only when the build SDK is at least DONUT.
        // Otherwise the root keeps whatever description it already had.
        if ((dirtyFlags & 0x1c000L) != 0 && getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
            this.mboundView0.setContentDescription(qrCodeContentDescriptionValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.tvFareValue, adultFareValue);
            this.tvFareValue.setVisibility(adultFareVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.tvFareDate, dateOfPurchaseValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.tvFareType, fareTypeValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // Under the full-rebind bit a null view model passes null here, so the icon is cleared
            // rather than left over from an earlier row.
            this.ivFareIcon.setImageDrawable(expiredIconValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.tvFareTitle, titleValue);
        }
        // Title text and title visibility come from different fields, 0 and 12, so each has its
        // own mask and can update without the other.
        if ((dirtyFlags & 0x19000L) != 0) {
            this.tvFareTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.tvFareTime, dateOfPurchaseTextValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.tvFareCurrency, horizontalEllipsisShownValue);
            this.tvFareCurrency.setVisibility(horizontalEllipsisShownVisibility);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.tvFareLabel, adultFareLabelValue);
            this.tvFareLabel.setVisibility(adultFareLabelVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Any variableId yields true without storing anything; in this class the view model is set
        // only through setViewModel().
        return variableSet;
    }
}
