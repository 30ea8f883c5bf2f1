/*
 * Pairs a VirtualEventRegistrationCustomQuestion with an index; accept passes the ParseNode and
 * that question to static method f or e, depending on the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for VirtualEventRegistrationCustomQuestion deserialization.
 */
public final class rk0 implements Consumer<ParseNode> {
  public final VirtualEventRegistrationCustomQuestion b;
  public final int a;

  public rk0(final VirtualEventRegistrationCustomQuestion question, final int index) {
    this.a = index;
    this.b = question;
  }

  @Override
  public final void accept(ParseNode object) {
    // Only index 0 selects f; every other value, for example 1 or 5, reaches e.
    switch(a) {
      case 0: VirtualEventRegistrationCustomQuestion.f(b,object);break;
      default: VirtualEventRegistrationCustomQuestion.e(b,object);break;
    }
  }
}
