/*
 * Holds every argument of one BuyETicketScreenContent call so that call can be made again as a
 * Function2 of Composer and int. invoke forwards all 39 stored arguments in constructor order,
 * then the composer and four change masks. Nothing is copied or checked: lists, the map and state
 * holders are the same references the caller passed, so later changes to their contents show up on
 * the next run. The primitive fields are snapshots, fixed when this object is built.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem;
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Function2 of Composer and an ignored int, the shape Compose expects for a block it can call
 * again.
 */
public final class BuyETicketScreenComposable implements Function2 {
    /**
     * Each field from map through sixthCallback is forwarded unchanged, in the same position, to
     * BuyETicketScreenContent.
     */
    public final Map map;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * The five boolean fields and number are plain values copied at construction. A later call
     * through this object sees them as they were then, even if the caller's state has changed
     * since.
     */
    public final boolean firstFlag;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final int number;
    public final FilterModelList filterModelList;
    public final List firstList;
    public final Function2 firstHandler;
    /**
     * apiState is forwarded as a reference, so whatever state that object holds when invoke runs
     * is what the content sees.
     */
    public final ApiStateETicket apiState;
    public final Function1 firstCallback;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final List secondList;
    public final GetDomainValuesItem domainValuesItem;
    public final Function2 secondHandler;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final List thirdList;
    public final Function2 thirdHandler;
    public final DomainValuesItem firstDomainValue;
    public final DomainValuesItem secondDomainValue;
    public final boolean fourthFlag;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final boolean fifthFlag;
    public final List fourthList;
    public final Function3 firstListener;
    public final List fifthList;
    public final Function3 secondListener;
    public final List sixthList;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function2 fourthHandler;
    public final Function2 fifthHandler;
    public final Function2 sixthHandler;
    public final Function3 thirdListener;
    public final Function1 sixthCallback;
    /**
     * Change word for the first ten parameters. Bit 0 is the force flag, and each following
     * three-bit slot describes one parameter, so 39 parameters need four such words.
     */
    public final int changed;
    /**
     * Second change word, covering parameters eleven to twenty in the same three-bit layout.
     */
    public final int changed1;

    /**
     * Parameters arrive in the order BuyETicketScreenContent takes them. Adding or reordering one
     * there needs the same change here, in invoke's call, and wherever this object is built.
     */
    public BuyETicketScreenComposable(Map map, Function0 firstAction, Function0 secondAction, boolean firstFlag, Function0 thirdAction, Function0 fourthAction, int number, FilterModelList filterModelList, List firstList, Function2 firstHandler, ApiStateETicket apiState, Function1 firstCallback, Function0 fifthAction, Function0 sixthAction, List secondList, GetDomainValuesItem domainValuesItem, Function2 secondHandler, boolean secondFlag, boolean thirdFlag, List thirdList, Function2 thirdHandler, DomainValuesItem firstDomainValue, DomainValuesItem secondDomainValue, boolean fourthFlag, Function1 secondCallback, Function1 thirdCallback, boolean fifthFlag, List fourthList, Function3 firstListener, List fifthList, Function3 secondListener, List sixthList, Function1 fourthCallback, Function1 fifthCallback, Function2 fourthHandler, Function2 fifthHandler, Function2 sixthHandler, Function3 thirdListener, Function1 sixthCallback, int changed, int changed1) {
        this.map = map;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstFlag = firstFlag;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.number = number;
        this.filterModelList = filterModelList;
        this.firstList = firstList;
        this.firstHandler = firstHandler;
        this.apiState = apiState;
        this.firstCallback = firstCallback;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.secondList = secondList;
        this.domainValuesItem = domainValuesItem;
        this.secondHandler = secondHandler;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.thirdList = thirdList;
        this.thirdHandler = thirdHandler;
        this.firstDomainValue = firstDomainValue;
        this.secondDomainValue = secondDomainValue;
        this.fourthFlag = fourthFlag;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fifthFlag = fifthFlag;
        this.fourthList = fourthList;
        this.firstListener = firstListener;
        this.fifthList = fifthList;
        this.secondListener = secondListener;
        this.sixthList = sixthList;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.thirdListener = thirdListener;
        this.sixthCallback = sixthCallback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException before the
        // content is called.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on the first changed word, the form Compose uses when a restart group
        // calls its function again. changed1 is passed through with only updateChangedFlags
        // applied; the last two masks (params 21-39) are 0.
        BuyETicketScreenKt.BuyETicketScreenContent(this.map, this.firstAction, this.secondAction, this.firstFlag, this.thirdAction, this.fourthAction, this.number, this.filterModelList, this.firstList, this.firstHandler, this.apiState, this.firstCallback, this.fifthAction, this.sixthAction, this.secondList, this.domainValuesItem, this.secondHandler, this.secondFlag, this.thirdFlag, this.thirdList, this.thirdHandler, this.firstDomainValue, this.secondDomainValue, this.fourthFlag, this.secondCallback, this.thirdCallback, this.fifthFlag, this.fourthList, this.firstListener, this.fifthList, this.secondListener, this.sixthList, this.fourthCallback, this.fifthCallback, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.thirdListener, this.sixthCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), 0, 0);
        return Unit.INSTANCE;
    }
}
