/*
 * Wraps a MessageRulePredicates instance and an int selector in a Consumer. Each accept call
 * forwards the given node, together with the stored instance, to one static method of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for MessageRulePredicates; a selects which field is read.
public final class qv implements Consumer<ParseNode> {
  
  public qv(final MessageRulePredicates predicates, final int i) {
    a = i;
    b = predicates;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      MessageRulePredicates.D(b, n);
    }
    // Every selector other than 0, negatives included, lands here; for example a = 7 calls c.
    default -> {
      MessageRulePredicates.c(b, n);
    }
  }}
  
  public final int a;
  
  public final MessageRulePredicates b;
}
