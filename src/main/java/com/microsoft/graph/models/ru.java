/*
 * Wraps a MediaContentRatingJapan and an index; accept passes the ParseNode and that rating to
 * static method b, c or a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for MediaContentRatingJapan deserialization.
 */
public final class ru implements Consumer<ParseNode> {
  public final MediaContentRatingJapan b;
  public final int a;

  public ru(final MediaContentRatingJapan japan, final int index) {
    this.a = index;
    this.b = japan;
  }

  @Override
  public final void accept(ParseNode object) {
    // Index 0 calls static b, 1 calls c, and any other index such as 2 calls a. These are methods
    // of MediaContentRatingJapan, not this class's fields.
    switch(a) {
      case 0: MediaContentRatingJapan.b(b,object);break;
      case 1: MediaContentRatingJapan.c(b,object);break;
      default: MediaContentRatingJapan.a(b,object);break;
    }
  }
}
