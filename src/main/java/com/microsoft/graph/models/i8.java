/*
 * Routes one parsed value into a Calendar object. Each instance pairs a Calendar with an integer
 * selector, and accept passes that object and the value, cast to ParseNode, to the one static
 * Calendar method the selector picks. Both fields are final, so an instance always calls the same
 * method on the same object.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The strongly-typed field setters for the Calendar class. */
public final class i8 implements Consumer<Object> {
  /**
   * Values 0 to 16 each pick one Calendar method; any other value, negatives included, falls to
   * the default branch.
   */
  public final int a;
  @jakarta.annotation.Nonnull public final Calendar b;

  /**
   * Creates a field setter for the given Calendar.
   * @param instance the instance of the Calendar to target when setting the field.
   * @param selector the field selector.
   */
  public i8(@jakarta.annotation.Nonnull final Calendar instance, final int selector) {
    this.a = selector;
    this.b = instance;
  }

  @Override
  public final void accept(@jakarta.annotation.Nonnull final Object value) {
    // A value that is not a ParseNode makes the cast throw ClassCastException before any Calendar
    // method runs.
    switch(a) {
      case 0:
        Calendar.i(b, (ParseNode)value);
        break;
      case 1:
        Calendar.f(b, (ParseNode)value);
        break;
      case 2:
        Calendar.q(b, (ParseNode)value);
        break;
      case 3:
        Calendar.m(b, (ParseNode)value);
        break;
      case 4:
        Calendar.n(b, (ParseNode)value);
        break;
      case 5:
        Calendar.h(b, (ParseNode)value);
        break;
      case 6:
        Calendar.r(b, (ParseNode)value);
        break;
      case 7:
        Calendar.g(b, (ParseNode)value);
        break;
      case 8:
        Calendar.d(b, (ParseNode)value);
        break;
      case 9:
        Calendar.e(b, (ParseNode)value);
        break;
      case 10:
        Calendar.t(b, (ParseNode)value);
        break;
      case 11:
        Calendar.o(b, (ParseNode)value);
        break;
      case 12:
        Calendar.l(b, (ParseNode)value);
        break;
      case 13:
        Calendar.j(b, (ParseNode)value);
        break;
      case 14:
        Calendar.s(b, (ParseNode)value);
        break;
      case 15:
        Calendar.k(b, (ParseNode)value);
        break;
      case 16:
        Calendar.c(b, (ParseNode)value);
        break;
      // Example: selectors 17, 40 and -1 all reach Calendar.p here, while selector 3 went to
      // Calendar.m above.
      default:
        Calendar.p(b, (ParseNode)value);
        break;
    }
  }

}
