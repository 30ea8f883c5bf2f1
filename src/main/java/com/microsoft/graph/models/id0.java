package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The strongly-typed field setters for the SynchronizationSecretKeyStringValuePair class. */
public final class id0 implements Consumer<Object> {
  /**
   * Fixed at construction, so this instance always forwards to the same
   * SynchronizationSecretKeyStringValuePair method.
   */
  public final int a;
  @jakarta.annotation.Nonnull public final SynchronizationSecretKeyStringValuePair b;

  /**
   * Creates a field setter for the given SynchronizationSecretKeyStringValuePair.
   * @param instance the instance of the SynchronizationSecretKeyStringValuePair to target when setting the field.
   * @param selector the field selector.
   */
  public id0(@jakarta.annotation.Nonnull final SynchronizationSecretKeyStringValuePair instance, final int selector) {
    this.a = selector;
    this.b = instance;
  }

  @Override
  public final void accept(@jakarta.annotation.Nonnull final Object value) {
    // A value that is not a ParseNode throws ClassCastException at the cast.
    switch(a) {
      case 0:
        SynchronizationSecretKeyStringValuePair.b(b, (ParseNode)value);
        break;
      case 1:
        SynchronizationSecretKeyStringValuePair.a(b, (ParseNode)value);
        break;
      // Selector 2 and all unlisted values, negatives included, end up here.
      default:
        SynchronizationSecretKeyStringValuePair.c(b, (ParseNode)value);
        break;
    }
  }

}
