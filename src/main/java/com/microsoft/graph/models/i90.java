package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The strongly-typed field setters for the ServiceHealth class. */
public final class i90 implements Consumer<Object> {
  /**
   * Set once, so this instance always forwards to the same ServiceHealth method.
   */
  public final int a;
  @jakarta.annotation.Nonnull public final ServiceHealth b;

  /**
   * Creates a field setter for the given ServiceHealth.
   * @param instance the instance of the ServiceHealth to target when setting the field.
   * @param selector the field selector.
   */
  public i90(@jakarta.annotation.Nonnull final ServiceHealth instance, final int selector) {
    this.a = selector;
    this.b = instance;
  }

  @Override
  public final void accept(@jakarta.annotation.Nonnull final Object value) {
    // A value that is not a ParseNode fails the cast with ClassCastException.
    switch(a) {
      case 0:
        ServiceHealth.e(b, (ParseNode)value);
        break;
      case 1:
        ServiceHealth.d(b, (ParseNode)value);
        break;
      // Selector 2 and every unlisted value, negatives included, end up here.
      default:
        ServiceHealth.c(b, (ParseNode)value);
        break;
    }
  }

}
