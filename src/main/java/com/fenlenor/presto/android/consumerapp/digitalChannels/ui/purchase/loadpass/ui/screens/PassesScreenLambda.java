/*
 * Compose restart lambda with two shapes: variant 0, built by the map constructor, redraws
 * LoadPassHeader, and variant 1, built by the list constructor, redraws PassSelectionItem. The
 * shared fields change meaning with the shape. In the header shape, number is a real argument and
 * the changed mask is a fixed constant; in the list shape, number is itself the changed mask.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PassesScreenLambda implements Function2 {
  public final int variant;
  public final Object data;
  public final boolean firstFlag;
  public final Object detail;
  public final Object extra;
  public final boolean secondFlag;
  public final int number;

  /**
   * Header constructor: nickName goes into detail, and the last String goes into extra, which the
   * header receives as its concessionType.
   */
  public PassesScreenLambda(Map map, boolean firstFlag, boolean secondFlag, String nickName, String extra, int number, int i2) {
    this.variant = 0;
    this.data = map;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.detail = nickName;
    this.extra = extra;
    this.number = number;
  }

  /**
   * List constructor: extra holds the item's callback, and number is the captured changed mask.
   */
  public PassesScreenLambda(SnapshotStateList snapshotStateList, boolean firstFlag, TransitPassDetails transitPassDetails, Function0 function0, boolean secondFlag, int number) {
    this.variant = 1;
    this.data = snapshotStateList;
    this.firstFlag = firstFlag;
    this.detail = transitPassDetails;
    this.extra = function0;
    this.secondFlag = secondFlag;
    this.number = number;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        Map map = (Map) this.data;
        String nickName = (String) this.detail;
        String concessionType = (String) this.extra;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The mask here is a fixed constant and does not depend on number or any other captured
        // value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1572913);
        HeaderKt.LoadPassHeader(map, this.firstFlag, this.secondFlag, nickName, concessionType, this.number, composer, flags);
        return Unit.INSTANCE;
      default:
        SnapshotStateList snapshotStateList = (SnapshotStateList) this.data;
        TransitPassDetails transitPassDetails = (TransitPassDetails) this.detail;
        Function0 function0 = (Function0) this.extra;
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of the captured mask: number 8 becomes 9 before updateChangedFlags.
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
        PassesContentExistingDcKt.PassSelectionItem(snapshotStateList, this.firstFlag, transitPassDetails, function0, this.secondFlag, composer2, flags2);
        return Unit.INSTANCE;
    }
  }
}
