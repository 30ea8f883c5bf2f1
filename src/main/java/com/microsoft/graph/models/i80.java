package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The strongly-typed field setters for the SearchEntity class. */
public final class i80 implements Consumer<Object> {
  /**
   * Set once, so this instance always forwards to the same SearchEntity method.
   */
  public final int a;
  @jakarta.annotation.Nonnull public final SearchEntity b;

  /**
   * Creates a field setter for the given SearchEntity.
   * @param instance the instance of the SearchEntity to target when setting the field.
   * @param selector the field selector.
   */
  public i80(@jakarta.annotation.Nonnull final SearchEntity instance, final int selector) {
    this.a = selector;
    this.b = instance;
  }

  @Override
  public final void accept(@jakarta.annotation.Nonnull final Object value) {
    // Values that are not a ParseNode fail the cast with ClassCastException.
    switch(a) {
      case 0:
        SearchEntity.e(b, (ParseNode)value);
        break;
      case 1:
        SearchEntity.d(b, (ParseNode)value);
        break;
      // Selector 2 and all other unlisted values end up here.
      default:
        SearchEntity.c(b, (ParseNode)value);
        break;
    }
  }

}
