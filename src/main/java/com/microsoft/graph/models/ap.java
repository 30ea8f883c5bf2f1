/*
 * Pairs an ImportedWindowsAutopilotDeviceIdentityUpload with a fixed index as a Consumer,
 * forwarding each accepted ParseNode with that target to static method d, e or c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the ImportedWindowsAutopilotDeviceIdentityUpload deserializer chosen by index. */
public final class ap implements Consumer {
  public final int a;

  public final ImportedWindowsAutopilotDeviceIdentityUpload b;

  /**
   * The index is stored unchecked; values other than 0 and 1 all fall through to the default
   * branch at dispatch.
   */
  public ap(final ImportedWindowsAutopilotDeviceIdentityUpload target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    switch (this.a) {
        case 0:
            ImportedWindowsAutopilotDeviceIdentityUpload.d(this.b, (ParseNode)t);
            return;

        case 1:
            ImportedWindowsAutopilotDeviceIdentityUpload.e(this.b, (ParseNode)t);
            return;

        default:
            ImportedWindowsAutopilotDeviceIdentityUpload.c(this.b, (ParseNode)t);
            return;
    }
  }
}
