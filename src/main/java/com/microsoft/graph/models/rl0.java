/*
 * Wraps a WhatIfAnalysisResult and an index so that accept forwards a ParseNode with it to static
 * method m or l.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for WhatIfAnalysisResult deserialization.
 */
public final class rl0 implements Consumer<ParseNode> {
  public final WhatIfAnalysisResult b;
  public final int a;

  public rl0(final WhatIfAnalysisResult result, final int index) {
    this.a = index;
    this.b = result;
  }

  @Override
  public final void accept(ParseNode object) {
    // Index 0 calls m; all other values, for instance 1, call l.
    switch(a) {
      case 0: WhatIfAnalysisResult.m(b,object);break;
      default: WhatIfAnalysisResult.l(b,object);break;
    }
  }
}
