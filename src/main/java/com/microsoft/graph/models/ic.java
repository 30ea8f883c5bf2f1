package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The strongly-typed field setters for the ComputeRightsAndInheritanceResult class. */
public final class ic implements Consumer<Object> {
  /**
   * Fixed at construction, so this instance always forwards to the same
   * ComputeRightsAndInheritanceResult method.
   */
  public final int a;
  @jakarta.annotation.Nonnull public final ComputeRightsAndInheritanceResult b;

  /**
   * Creates a field setter for the given ComputeRightsAndInheritanceResult.
   * @param instance the instance of the ComputeRightsAndInheritanceResult to target when setting the field.
   * @param selector the field selector.
   */
  public ic(@jakarta.annotation.Nonnull final ComputeRightsAndInheritanceResult instance, final int selector) {
    this.a = selector;
    this.b = instance;
  }

  @Override
  public final void accept(@jakarta.annotation.Nonnull final Object value) {
    // A value that is not a ParseNode throws ClassCastException at the cast.
    switch(a) {
      case 0:
        ComputeRightsAndInheritanceResult.d(b, (ParseNode)value);
        break;
      case 1:
        ComputeRightsAndInheritanceResult.b(b, (ParseNode)value);
        break;
      case 2:
        ComputeRightsAndInheritanceResult.c(b, (ParseNode)value);
        break;
      // Selector 3 and every value outside 0 to 2, negatives included, end up here.
      default:
        ComputeRightsAndInheritanceResult.a(b, (ParseNode)value);
        break;
    }
  }

}
