package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The strongly-typed field setters for the TodoTask class. */
public final class ig0 implements Consumer<Object> {
  public final int a;
  @jakarta.annotation.Nonnull public final TodoTask b;

  /**
   * Creates a field setter for the given TodoTask.
   * @param instance the instance of the TodoTask to target when setting the field.
   * @param selector the field selector.
   */
  public ig0(@jakarta.annotation.Nonnull final TodoTask instance, final int selector) {
    this.a = selector;
    this.b = instance;
  }

  @Override
  public final void accept(@jakarta.annotation.Nonnull final Object value) {
    switch(a) {
      case 0:
        TodoTask.l(b, (ParseNode)value);
        break;
      case 1:
        TodoTask.m(b, (ParseNode)value);
        break;
      case 2:
        TodoTask.u(b, (ParseNode)value);
        break;
      case 3:
        TodoTask.t(b, (ParseNode)value);
        break;
      case 4:
        TodoTask.f(b, (ParseNode)value);
        break;
      case 5:
        TodoTask.q(b, (ParseNode)value);
        break;
      case 6:
        TodoTask.h(b, (ParseNode)value);
        break;
      case 7:
        TodoTask.k(b, (ParseNode)value);
        break;
      case 8:
        TodoTask.g(b, (ParseNode)value);
        break;
      case 9:
        TodoTask.n(b, (ParseNode)value);
        break;
      case 10:
        TodoTask.i(b, (ParseNode)value);
        break;
      case 11:
        TodoTask.o(b, (ParseNode)value);
        break;
      case 12:
        TodoTask.s(b, (ParseNode)value);
        break;
      case 13:
        TodoTask.c(b, (ParseNode)value);
        break;
      case 14:
        TodoTask.p(b, (ParseNode)value);
        break;
      case 15:
        TodoTask.r(b, (ParseNode)value);
        break;
      case 16:
        TodoTask.v(b, (ParseNode)value);
        break;
      case 17:
        TodoTask.e(b, (ParseNode)value);
        break;
      case 18:
        TodoTask.j(b, (ParseNode)value);
        break;
      // Selector 19, and any value outside 0 to 18, negatives included, lands here.
      default:
        TodoTask.d(b, (ParseNode)value);
        break;
    }
  }

}
