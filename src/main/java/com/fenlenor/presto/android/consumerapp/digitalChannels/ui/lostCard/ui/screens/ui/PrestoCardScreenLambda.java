/*
 * Holds a content map, a callback and a boolean, and picks the target composable by variant when
 * invoked with a Composer and flags. The five-argument constructor takes the variant from its
 * caller, and the four-argument one fixes it at 2. Each branch only null-checks the flags, forces
 * changed flags with updateChangedFlags(1), and passes the three fields in the order its target
 * expects.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.LoadOptionViewKt;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens.SendETicketSuccessErrorScreenKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Routes one content map, action and flag to one of three screens: 0 the transfer balance error,
 * 1 the load option view's new-pass section, and any other value the e-ticket result screen.
 */
public final class PrestoCardScreenLambda implements Function2 {
    public final int variant;
    public final Map content;
    public final Function0 action;
    public final boolean flag;

    /**
     * flags is dropped and only variant selects the branch. For example, passing 3 gives the same
     * e-ticket screen as the four-argument constructor.
     */
    public PrestoCardScreenLambda(Map map, boolean flag, Function0 action, int flags, int variant) {
        this.variant = variant;
        this.content = map;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0:
                ((Integer) flagsObject).getClass();
                LostCardScreenContentKt.showBalanceError(this.content, this.action, this.flag, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) flagsObject).getClass();
                // NewPassSection takes the flag before the action, unlike the other two branches.
                LoadOptionViewKt.NewPassSection(this.content, this.flag, this.action, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) flagsObject).getClass();
                SendETicketSuccessErrorScreenKt.SendETicketSuccessErrorScreenContent(this.content, this.action, this.flag, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The action comes before the flag in this constructor, which is the reverse of the other
     * constructor.
     */
    public PrestoCardScreenLambda(Map map, Function0 action, boolean flag, int flags) {
        this.variant = 2;
        this.content = map;
        this.action = action;
        this.flag = flag;
    }
}
