package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The strongly-typed field setters for the ChangeNotification class. */
public final class i9 implements Consumer<Object> {
  /**
   * Fixed at construction, so every accept call reaches the same ChangeNotification method.
   */
  public final int a;
  @jakarta.annotation.Nonnull public final ChangeNotification b;

  /**
   * Creates a field setter for the given ChangeNotification.
   * @param instance the instance of the ChangeNotification to target when setting the field.
   * @param selector the field selector.
   */
  public i9(@jakarta.annotation.Nonnull final ChangeNotification instance, final int selector) {
    this.a = selector;
    this.b = instance;
  }

  @Override
  public final void accept(@jakarta.annotation.Nonnull final Object value) {
    // Selectors 0 to 9 each have their own case. The cast to ParseNode throws ClassCastException
    // for any other value type.
    switch(a) {
      case 0:
        ChangeNotification.c(b, (ParseNode)value);
        break;
      case 1:
        ChangeNotification.k(b, (ParseNode)value);
        break;
      case 2:
        ChangeNotification.e(b, (ParseNode)value);
        break;
      case 3:
        ChangeNotification.b(b, (ParseNode)value);
        break;
      case 4:
        ChangeNotification.h(b, (ParseNode)value);
        break;
      case 5:
        ChangeNotification.i(b, (ParseNode)value);
        break;
      case 6:
        ChangeNotification.f(b, (ParseNode)value);
        break;
      case 7:
        ChangeNotification.a(b, (ParseNode)value);
        break;
      case 8:
        ChangeNotification.d(b, (ParseNode)value);
        break;
      case 9:
        ChangeNotification.g(b, (ParseNode)value);
        break;
      // Selector 10 and every value outside 0 to 9, negatives included, reach this call.
      default:
        ChangeNotification.j(b, (ParseNode)value);
        break;
    }
  }

}
