/*
 * Holds an AuthenticationContextClassReference and a selector; each accept passes the node with
 * that object to static method e, c or d of the class, chosen by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for AuthenticationContextClassReference; a selects which field is read.
public final class r5 implements Consumer<ParseNode> {
  
  public r5(final AuthenticationContextClassReference reference, final int i) {
    a = i;
    b = reference;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      AuthenticationContextClassReference.e(b, n);
    }
    case 1 -> {
      AuthenticationContextClassReference.c(b, n);
    }
    // Anything other than 0 or 1, such as 2, calls d; the switch has no error branch.
    default -> {
      AuthenticationContextClassReference.d(b, n);
    }
  }}
  
  /**
   * Set in the constructor and final, fixing the target method for this instance's lifetime.
   */
  public final int a;
  
  public final AuthenticationContextClassReference b;
}
