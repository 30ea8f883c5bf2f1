package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The strongly-typed field setters for the TermsAndConditions class. */
public final class if0 implements Consumer<Object> {
  /**
   * Fixed at construction, so this instance always forwards to the same TermsAndConditions method.
   */
  public final int a;
  @jakarta.annotation.Nonnull public final TermsAndConditions b;

  /**
   * Creates a field setter for the given TermsAndConditions.
   * @param instance the instance of the TermsAndConditions to target when setting the field.
   * @param selector the field selector.
   */
  public if0(@jakarta.annotation.Nonnull final TermsAndConditions instance, final int selector) {
    this.a = selector;
    this.b = instance;
  }

  @Override
  public final void accept(@jakarta.annotation.Nonnull final Object value) {
    // Cases 0 to 8 each map to one method. Renumbering them changes which method an existing
    // selector reaches. The cast throws ClassCastException for any value that is not a ParseNode.
    switch(a) {
      case 0:
        TermsAndConditions.j(b, (ParseNode)value);
        break;
      case 1:
        TermsAndConditions.d(b, (ParseNode)value);
        break;
      case 2:
        TermsAndConditions.k(b, (ParseNode)value);
        break;
      case 3:
        TermsAndConditions.c(b, (ParseNode)value);
        break;
      case 4:
        TermsAndConditions.f(b, (ParseNode)value);
        break;
      case 5:
        TermsAndConditions.h(b, (ParseNode)value);
        break;
      case 6:
        TermsAndConditions.g(b, (ParseNode)value);
        break;
      case 7:
        TermsAndConditions.l(b, (ParseNode)value);
        break;
      case 8:
        TermsAndConditions.i(b, (ParseNode)value);
        break;
      // Selector 9 and anything outside 0 to 8 end up here.
      default:
        TermsAndConditions.e(b, (ParseNode)value);
        break;
    }
  }

}
