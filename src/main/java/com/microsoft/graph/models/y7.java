/*
 * Turns a string into a constant of one of thirty enum types, with the type fixed by the selector
 * given to the constructor. Only the int is stored, so an instance carries no model state and can
 * serve repeated parses of one type.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ValuedEnumParser;

public final class y7 implements ValuedEnumParser {
  // picks which enum type b() parses
  public final int a;
  /**
   * Any int is accepted here; values above 28 or below 0 are not rejected but all reach the
   * default branch of b.
   */
  public y7(int selector) {
    this.a = selector;
  }
  @Override
  public Enum b(final String value) {
      // The string is handed as is to the selected forValue, and its result is returned typed only
      // as Enum; for example, selector 12 produces a CallState, which the caller must cast.
      switch (a) {
          case 0: return BrowserSharedCookieSourceEnvironment.forValue(value);
          case 1: return BrowserSiteMergeType.forValue(value);
          case 2: return BrowserSiteCompatibilityMode.forValue(value);
          case 3: return BrowserSiteTargetEnvironment.forValue(value);
          case 4: return BrowserSiteStatus.forValue(value);
          case 5: return BrowserSiteListStatus.forValue(value);
          case 6: return BucketAggregationSortProperty.forValue(value);
          case 7: return OnlineMeetingProviderType.forValue(value);
          case 8: return CalendarColor.forValue(value);
          case 9: return CalendarSharingAction.forValue(value);
          case 10: return CalendarSharingActionImportance.forValue(value);
          case 11: return CalendarSharingActionType.forValue(value);
          case 12: return CallState.forValue(value);
          case 13: return CallDirection.forValue(value);
          case 14: return TeamworkCallEventType.forValue(value);
          case 15: return CallEventType.forValue(value);
          case 16: return MediaState.forValue(value);
          case 17: return CallRecordingStatus.forValue(value);
          case 18: return RoutingType.forValue(value);
          case 19: return CallTranscriptionState.forValue(value);
          case 20: return CertificateAuthorityType.forValue(value);
          case 21: return ChangeType.forValue(value);
          case 22: return LifecycleEventType.forValue(value);
          case 23: return ChannelMembershipType.forValue(value);
          case 24: return ChatType.forValue(value);
          case 25: return ChatMessageImportance.forValue(value);
          case 26: return ChatMessageType.forValue(value);
          case 27: return ChatMessageActions.forValue(value);
          case 28: return ChatMessagePolicyViolationVerdictDetailsTypes.forValue(value);
          // Selector 29 and every unmatched value use ChatMessagePolicyViolationDlpActionTypes.
          default: return ChatMessagePolicyViolationDlpActionTypes.forValue(value);
      }
  }
}
