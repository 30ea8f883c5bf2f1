/*
 * Forwards each parse node, paired with the stored MailboxProtectionUnitsBulkAdditionJob instance,
 * to one of two static methods of that class, chosen by the constructor's index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the MailboxProtectionUnitsBulkAdditionJob field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class ct
        implements Consumer {
  public final int a;
  public final MailboxProtectionUnitsBulkAdditionJob b;

  public ct(
          MailboxProtectionUnitsBulkAdditionJob ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        MailboxProtectionUnitsBulkAdditionJob.k(b, (ParseNode) n);
        break;
      // Any nonzero index, such as 1 or -1, calls j.
      default:
        MailboxProtectionUnitsBulkAdditionJob.j(b, (ParseNode) n);
        break;
    }
  }
}
