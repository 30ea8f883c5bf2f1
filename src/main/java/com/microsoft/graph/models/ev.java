/*
 * Wraps a MeetingTimeSuggestion with an int selector, so one Consumer<ParseNode> class supplies
 * eight callbacks. accept hands the suggestion and the incoming node to whichever
 * MeetingTimeSuggestion static method the selector chooses.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ev implements Consumer<ParseNode> {
  public final MeetingTimeSuggestion suggestion;
  /**
   * This is fixed at construction and is the only state accept reads to pick a branch.
   */
  public final int index;
  public ev(final MeetingTimeSuggestion suggestion, final int index) {
    this.index = index;
    this.suggestion = suggestion;
  }
  @Override
  public final void accept(final ParseNode n) {
    // For example, 1 calls c and 5 calls h. Values of 7 and up, or negative values, go to default
    // and call a.
    switch(this.index) {
      case 0:
        MeetingTimeSuggestion.e(suggestion, n);
        break;
      case 1:
        MeetingTimeSuggestion.c(suggestion, n);
        break;
      case 2:
        MeetingTimeSuggestion.b(suggestion, n);
        break;
      case 3:
        MeetingTimeSuggestion.g(suggestion, n);
        break;
      case 4:
        MeetingTimeSuggestion.f(suggestion, n);
        break;
      case 5:
        MeetingTimeSuggestion.h(suggestion, n);
        break;
      case 6:
        MeetingTimeSuggestion.d(suggestion, n);
        break;
      default:
        MeetingTimeSuggestion.a(suggestion, n);
        break;
    }
  }
}
