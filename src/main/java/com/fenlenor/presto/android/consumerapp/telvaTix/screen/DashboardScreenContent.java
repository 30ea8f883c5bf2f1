/*
 * Wraps three composable calls as two-argument functions that take a Composer and an Integer. Each
 * constructor fixes variant and stores its arguments in shared Object slots. invoke then casts the
 * slots back and calls DraggableLazyList, DeleteAccountStatusContent or PassSelectionList with a
 * fixed changed-flags value built by updateChangedFlags. All fields are final, so one instance can
 * be invoked again with each new Composer.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.DeleteAccountScreenKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.PassesContentExistingDcKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DashboardScreenContent implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; invoke treats any value other than 0 or 1 as the
     * PassSelectionList case.
     */
    public final int variant;
    /**
     * The Object slots hold different types per variant, so the casts in invoke must follow the
     * storage each constructor uses, or they throw ClassCastException.
     */
    public final Object content;
    /**
     * Holds editMode, showUnlinkButton or highlighted, depending on which constructor ran.
     */
    public final boolean flag;
    public final Object extra;
    public final Object handler;
    public final Object payload;

    /**
     * Variant 0 is for DraggableLazyList. Here content is the list, extra the two-argument callback,
     * handler the one-argument callback and payload the map.
     */
    public DashboardScreenContent(List list, boolean editMode, Function2<? super Boolean, ? super Integer, Unit> function2, Function1<? super Integer, Unit> function1, Map<String, String> map, int i) {
        this.variant = 0;
        this.content = list;
        this.flag = editMode;
        this.extra = function2;
        this.handler = function1;
        this.payload = map;
    }

    /**
     * Variant 1 is for DeleteAccountStatusContent. Here content is the modifier, extra the string,
     * handler the callback and payload the map.
     */
    public DashboardScreenContent(Modifier modifier, Map<String, String> map, boolean showUnlinkButton, String deleteAccountStatus, Function0<Unit> function0, int i) {
        this.variant = 1;
        this.content = modifier;
        this.payload = map;
        this.flag = showUnlinkButton;
        this.extra = deleteAccountStatus;
        this.handler = function0;
    }

    /**
     * Variant 2 is for PassSelectionList. Here content is the state list, extra the list, handler the
     * scroll connection and payload the callback.
     */
    public DashboardScreenContent(SnapshotStateList snapshotStateList, List list, NestedScrollConnection nestedScrollConnection, boolean highlighted, Function0 function0, int i) {
        this.variant = 2;
        this.content = snapshotStateList;
        this.extra = list;
        this.handler = nestedScrollConnection;
        this.flag = highlighted;
        this.payload = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch returns Unit.INSTANCE once the composable call finishes, so callers get no
        // value from the UI call itself.
        switch (this.variant) {
            case 0:
                List list = (List) this.content;
                Function2 function2 = (Function2) this.extra;
                Function1 function1 = (Function1) this.handler;
                Map map = (Map) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed-flags value is fixed per branch: 49 here, 55 and 1 in the others.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                ManageCardKt.DraggableLazyList(list, this.flag, function2, function1, map, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.content;
                Map map2 = (Map) this.payload;
                String deleteAccountStatus = (String) this.extra;
                Function0 function0 = (Function0) this.handler;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(55);
                // Arguments go out in the constructor's parameter order (modifier, map, flag,
                // status, callback), which differs from how the slots are named.
                DeleteAccountScreenKt.DeleteAccountStatusContent(modifier, map2, this.flag, deleteAccountStatus, function0, composer2, changedFlags2);
                return Unit.INSTANCE;
            default:
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.content;
                List list2 = (List) this.extra;
                NestedScrollConnection nestedScrollConnection = (NestedScrollConnection) this.handler;
                Function0 function02 = (Function0) this.payload;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The flag is fourth here, between the scroll connection and the callback, as in
                // the constructor.
                PassesContentExistingDcKt.PassSelectionList(snapshotStateList, list2, nestedScrollConnection, this.flag, function02, composer3, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
