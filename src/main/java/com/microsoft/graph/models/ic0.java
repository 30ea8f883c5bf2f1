package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The strongly-typed field setters for the StorageQuotaBreakdown class. */
public final class ic0 implements Consumer<Object> {
  /**
   * Set once, so this instance always forwards to the same StorageQuotaBreakdown method.
   */
  public final int a;
  @jakarta.annotation.Nonnull public final StorageQuotaBreakdown b;

  /**
   * Creates a field setter for the given StorageQuotaBreakdown.
   * @param instance the instance of the StorageQuotaBreakdown to target when setting the field.
   * @param selector the field selector.
   */
  public ic0(@jakarta.annotation.Nonnull final StorageQuotaBreakdown instance, final int selector) {
    this.a = selector;
    this.b = instance;
  }

  @Override
  public final void accept(@jakarta.annotation.Nonnull final Object value) {
    // A value that is not a ParseNode fails the cast with ClassCastException.
    switch(a) {
      case 0:
        StorageQuotaBreakdown.c(b, (ParseNode)value);
        break;
      case 1:
        StorageQuotaBreakdown.e(b, (ParseNode)value);
        break;
      // Selector 2 and any other unlisted value end up here.
      default:
        StorageQuotaBreakdown.d(b, (ParseNode)value);
        break;
    }
  }

}
