package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The strongly-typed field setters for the BookingCustomer class. */
public final class i7 implements Consumer<Object> {
  /**
   * Chosen once at construction, so this instance always forwards to the same BookingCustomer
   * method.
   */
  public final int a;
  @jakarta.annotation.Nonnull public final BookingCustomer b;

  /**
   * Creates a field setter for the given BookingCustomer.
   * @param instance the instance of the BookingCustomer to target when setting the field.
   * @param selector the field selector.
   */
  public i7(@jakarta.annotation.Nonnull final BookingCustomer instance, final int selector) {
    this.a = selector;
    this.b = instance;
  }

  @Override
  public final void accept(@jakarta.annotation.Nonnull final Object value) {
    // The value must be a ParseNode, or the cast throws ClassCastException before anything is set.
    switch(a) {
      case 0:
        BookingCustomer.f(b, (ParseNode)value);
        break;
      case 1:
        BookingCustomer.g(b, (ParseNode)value);
        break;
      case 2:
        BookingCustomer.e(b, (ParseNode)value);
        break;
      case 3:
        BookingCustomer.c(b, (ParseNode)value);
        break;
      case 4:
        BookingCustomer.d(b, (ParseNode)value);
        break;
      // Selector 5 and any other unlisted value, negatives included, end up here.
      default:
        BookingCustomer.h(b, (ParseNode)value);
        break;
    }
  }

}
