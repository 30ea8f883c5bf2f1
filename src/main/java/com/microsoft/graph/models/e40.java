/*
 * Joins a ProvisioningErrorInfo to an index. Accept hands the info and the ParseNode to one of six
 * static ProvisioningErrorInfo methods, chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e40 implements Consumer<ParseNode> {

  public final int a;
  public final ProvisioningErrorInfo b;

  public e40(final ProvisioningErrorInfo info, final int index) {
    this.a = index;
    this.b = info;
  }

  @Override
  public final void accept(ParseNode loaded) {
    // Both fields are final, so the branch taken here is the same on every accept of one instance.
    switch (a) {
      case 0:
        ProvisioningErrorInfo.f(b, loaded);
        return;
      case 1:
        ProvisioningErrorInfo.d(b, loaded);
        return;
      case 2:
        ProvisioningErrorInfo.a(b, loaded);
        return;
      case 3:
        ProvisioningErrorInfo.e(b, loaded);
        return;
      case 4:
        ProvisioningErrorInfo.b(b, loaded);
        return;
      // Index 5 and every value outside 0 to 4 call c.
      default:
        ProvisioningErrorInfo.c(b, loaded);
    }
  }
}
