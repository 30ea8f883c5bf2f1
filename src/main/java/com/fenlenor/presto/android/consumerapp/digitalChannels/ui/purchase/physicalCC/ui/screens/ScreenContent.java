/*
 * Stores up to three untyped arguments and an int, then on invoke casts them to the parameter
 * types of one of eleven composables across the app and calls it with the Composer it receives.
 * The id set at construction picks the composable. The generic constructor accepts any id, while
 * the typed constructors fix ids 3, 6, 7, 9 and 10 and put each value in the slot its branch
 * reads. invoke ignores its second argument and always returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.TransitPass;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.FundDetails;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.CheckOutScreenKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.PassesContentKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.UpdatedFundCardViewKt;
import com.fenlenor.presto.android.consumerapp.faq.screens.FAQSearchResultScreenKt;
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem;
import com.fenlenor.presto.android.consumerapp.loyality.screen.CommonDiscountKt;
import com.fenlenor.presto.android.consumerapp.loyality.stepCard.ActiveStepCardKt;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens.ETicketListScreenKt;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList;
import com.fenlenor.presto.android.consumerapp.onBoardingScreen.screen.OnBoardingScreenKt;
import com.fenlenor.presto.android.consumerapp.transfer_balance.Screens;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    /**
     * Values 0 to 9 have their own branch, and 10 or any other value reaches the ActiveStepCard
     * branch.
     */
    public final int screenId;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Usually holds the caller's changed bits, but for ids 3, 6 and 10 it is passed to the
     * composable as a plain argument instead.
     */
    public final int changed;

    /**
     * Nothing checks that the slots match the id, and a wrong type only shows up as a
     * ClassCastException when invoke runs. Id 4, for example, needs a Map in first, a Modifier in
     * second and FundDetails in third.
     */
    public ScreenContent(int changed, int screenId, Object first, Object second, Object third) {
        this.screenId = screenId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Parameter order differs from slot order: the List goes to third and the Map to first,
     * matching what the id 3 branch reads.
     */
    public ScreenContent(Modifier second, List third, Map first, int i, int changed) {
        this.screenId = 3;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Fixes id 7; second must be a Modifier for EmptyTicketMessage, with the Map in first.
     */
    public ScreenContent(Modifier second, Map first, FilterModelList third, int changed) {
        this.screenId = 7;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    /**
     * The first Function0 parameter lands in third and the second in second. Because the id 9
     * branch reads third before second, the callbacks reach SuccessScreen in the order given here.
     */
    public ScreenContent(Screens.TransferBalanceUpdatedScreen first, Function0 third, Function0 second, int changed) {
        this.screenId = 9;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    public ScreenContent(String first, Map.Entry second, int changed, String third, int i) {
        this.screenId = 6;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
    }

    public ScreenContent(Map first, Modifier second, GetDomainValuesItem third, int changed, int i) {
        this.screenId = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.screenId) {
            case 0:
                // Most branches set the lowest bit of the stored value before updateChangedFlags;
                // a stored 0, for example, becomes 1.
                SuccessScreenKt.SuccessContent((Map) this.first, (PhysicalCCDest.SuccessScreen) this.second, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                TransitPassViewKt.TransitPassView((String) this.first, (Modifier) this.second, (TransitPass) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                CheckOutScreenKt.PrivacyAndTermsText((Map) this.first, (MutableState) this.second, (Function1) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                // Here the flags come from a constant, and the stored int is sent as the last
                // argument.
                PassesContentKt.PassesContent((Modifier) this.second, (List) this.third, (Map) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(7), this.changed);
                break;
            case 4:
                UpdatedFundCardViewKt.FundCard((Map) this.first, (Modifier) this.second, (FundDetails) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 5:
                // This is the only branch that reads first as a Modifier; the other branches read
                // it as a Map, a String or a screen object.
                FAQSearchResultScreenKt.SearchResultText((Modifier) this.first, (String) this.second, (String) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 6:
                {
                    // The flags come from a fixed constant, and the stored int goes to
                    // LoyaltyDiscountCard as its third argument.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(196615);
                    CommonDiscountKt.LoyaltyDiscountCard((String) this.first, (Map.Entry) this.second, this.changed, (String) this.third, composer, changedFlags);
                    break;
                }
            case 7:
                ETicketListScreenKt.EmptyTicketMessage((Modifier) this.second, (Map) this.first, (FilterModelList) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 8:
                OnBoardingScreenKt.HorizontalPagerIndicator((Map) this.first, (Modifier) this.second, (PagerState) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 9:
                com.fenlenor.presto.android.consumerapp.transfer_balance.screens.SuccessScreenKt.SuccessScreen((Screens.TransferBalanceUpdatedScreen) this.first, (Function0) this.third, (Function0) this.second,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                {
                    // As with id 6, the flags are fixed and the stored int is passed as data.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                    ActiveStepCardKt.ActiveStepCard((Map) this.first, (Modifier) this.second, (GetDomainValuesItem) this.third, this.changed, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
