/*
 * Maps a branch number to one of four static BroadcastMeetingCaptionSettings methods and calls it
 * with the stored target and the accepted ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class BroadcastMeetingCaptionSettingsParseConsumer implements Consumer {
  public final int branch;
  public final BroadcastMeetingCaptionSettings target;
  /**
   * No range check happens here; an unknown branch only shows up later as the default arm.
   */
  public BroadcastMeetingCaptionSettingsParseConsumer(BroadcastMeetingCaptionSettings target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    switch (branch) {
      case 0 -> BroadcastMeetingCaptionSettings.a(target, (ParseNode) value);
      case 1 -> BroadcastMeetingCaptionSettings.b(target, (ParseNode) value);
      case 2 -> BroadcastMeetingCaptionSettings.d(target, (ParseNode) value);
      // Branch 3, or anything outside 0 to 2, calls c.
      default -> BroadcastMeetingCaptionSettings.c(target, (ParseNode) value);
    }
  }
}
