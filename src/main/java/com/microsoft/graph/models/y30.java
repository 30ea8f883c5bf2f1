/*
 * Maps a string onto a constant of one of thirty enum types, with the type fixed by the selector
 * passed to the constructor. It keeps no model instance, only the int, so one instance per
 * selector can be reused for any number of values.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ValuedEnumParser;

public final class y30 implements ValuedEnumParser {
  // picks which enum type b() parses
  public final int a;
  public y30(int selector) {
    this.a = selector;
  }
  @Override
  public Enum b(final String value) {
      // The value string goes unchanged to the chosen type's forValue, and the result comes back
      // typed only as Enum, so callers must cast to the type the selector implies; for example,
      // selector 11 yields a WeekIndex.
      switch (a) {
          case 0: return ProtectionRuleStatus.forValue(value);
          case 1: return ProtectionSource.forValue(value);
          case 2: return ProtectionUnitStatus.forValue(value);
          case 3: return ProtectionUnitsBulkJobStatus.forValue(value);
          case 4: return ProvisioningStatusErrorCategory.forValue(value);
          case 5: return ProvisioningAction.forValue(value);
          case 6: return ProvisioningResult.forValue(value);
          case 7: return ProvisioningStepType.forValue(value);
          case 8: return ReadingCoachStoryType.forValue(value);
          case 9: return OnenoteSourceService.forValue(value);
          case 10: return RecurrencePatternType.forValue(value);
          case 11: return WeekIndex.forValue(value);
          case 12: return RecurrenceRangeType.forValue(value);
          case 13: return ResponseFeedbackType.forValue(value);
          case 14: return ResponseEmotionType.forValue(value);
          case 15: return RegistryHive.forValue(value);
          case 16: return RegistryOperation.forValue(value);
          case 17: return RegistryValueType.forValue(value);
          case 18: return ContactRelationship.forValue(value);
          case 19: return MigrationStatus.forValue(value);
          case 20: return RemoteAssistanceOnboardingStatus.forValue(value);
          case 21: return WeakAlgorithms.forValue(value);
          case 22: return ArtifactRestoreStatus.forValue(value);
          case 23: return DestinationType.forValue(value);
          case 24: return RestorePointTags.forValue(value);
          case 25: return RestoreArtifactsBulkRequestStatus.forValue(value);
          case 26: return RestorePointPreference.forValue(value);
          case 27: return RestoreSessionStatus.forValue(value);
          case 28: return RestoreJobType.forValue(value);
          // Selector 29 and any value outside 0 to 28, such as -1 or 30, parse with
          // RestrictionAction.
          default: return RestrictionAction.forValue(value);
      }
  }
}
