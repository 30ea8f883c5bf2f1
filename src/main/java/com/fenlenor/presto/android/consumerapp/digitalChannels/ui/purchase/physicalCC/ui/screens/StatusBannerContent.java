/*
 * Draws one of two banners from a Modifier and a Map, chosen by which constructor built the
 * object. invoke passes both values and the adjusted changed bits to the chosen composable and
 * returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ComposablesKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusBannerContent implements Function2 {
    /**
     * Set only by the constructors, as 0 for AddressStatusBanner or 1 for MultiTicketBadge; invoke
     * treats any value other than 0 as 1.
     */
    public final int kind;
    public final Modifier modifier;
    public final Map contentMap;
    public final int changed;

    /**
     * The Modifier-first constructor sets kind 1, which draws the shared MultiTicketBadge.
     */
    public StatusBannerContent(Modifier modifier, Map contentMap, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.contentMap = contentMap;
        this.changed = changed;
    }

    /**
     * The Map-first argument order selects kind 0, the address status banner, and the two
     * constructors differ only in parameter order.
     */
    public StatusBannerContent(Map contentMap, Modifier modifier, int changed) {
        this.kind = 0;
        this.contentMap = contentMap;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                AddressStatusBannerKt.AddressStatusBanner(this.modifier, this.contentMap, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                ComposablesKt.MultiTicketBadge(this.modifier, this.contentMap, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
