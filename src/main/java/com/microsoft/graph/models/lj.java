/*
 * Turns a small integer chosen at construction into one fixed Kiota factory, so a single class can
 * stand in for twenty-nine separate factories that each build a different model type from a
 * ParseNode. The index is stored once in the final field a and never changes. Each call to create
 * switches on it and hands the same ParseNode straight to the matching type's static
 * createFromDiscriminatorValue, returning whatever that produces without inspecting it.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class lj implements ParsableFactory {
  /**
   * Selects the target type. Values 0 through 28 pick a listed type, and every other value,
   * negative or larger, falls to the default branch.
   */
  public final int a;
  public lj(int index) { this.a = index; }
  @Override
  public final Parsable create(ParseNode p) {
    // Example: new lj(7).create(node) returns RubricLevel.createFromDiscriminatorValue(node),
    // while new lj(29) and new lj(-1) both reach EngagementIdentitySet, so renumbering a case
    // changes what existing instances build.
    switch (a) {
      case 0: return EducationAssignmentRecipient.createFromDiscriminatorValue(p);
      case 1: return EducationResource.createFromDiscriminatorValue(p);
      case 2: return EducationTerm.createFromDiscriminatorValue(p);
      case 3: return EducationCourse.createFromDiscriminatorValue(p);
      case 4: return EducationFeedback.createFromDiscriminatorValue(p);
      case 5: return EducationGradingSchemeGrade.createFromDiscriminatorValue(p);
      case 6: return EducationAssignmentPointsGrade.createFromDiscriminatorValue(p);
      case 7: return RubricLevel.createFromDiscriminatorValue(p);
      case 8: return RubricQuality.createFromDiscriminatorValue(p);
      case 9: return RubricQualityFeedbackModel.createFromDiscriminatorValue(p);
      case 10: return RubricQualitySelectedColumnModel.createFromDiscriminatorValue(p);
      case 11: return EducationSpeakerCoachContentSettings.createFromDiscriminatorValue(p);
      case 12: return EducationSpeakerCoachAudienceEngagementSettings.createFromDiscriminatorValue(p);
      case 13: return EducationSpeakerCoachDeliverySettings.createFromDiscriminatorValue(p);
      case 14: return EducationAiFeedbackCriteria.createFromDiscriminatorValue(p);
      case 15: return EducationSpeakerCoachSettings.createFromDiscriminatorValue(p);
      case 16: return EducationSubmissionRecipient.createFromDiscriminatorValue(p);
      case 17: return PasswordProfile.createFromDiscriminatorValue(p);
      case 18: return RelatedContact.createFromDiscriminatorValue(p);
      case 19: return ProvisionedPlan.createFromDiscriminatorValue(p);
      case 20: return EducationOnPremisesInfo.createFromDiscriminatorValue(p);
      case 21: return AssignedPlan.createFromDiscriminatorValue(p);
      case 22: return EducationStudent.createFromDiscriminatorValue(p);
      case 23: return EducationTeacher.createFromDiscriminatorValue(p);
      case 24: return AuthenticationMethodTarget.createFromDiscriminatorValue(p);
      case 25: return EmergencyCallerInfo.createFromDiscriminatorValue(p);
      case 26: return EmailIdentity.createFromDiscriminatorValue(p);
      case 27: return EndUserNotificationDetail.createFromDiscriminatorValue(p);
      case 28: return PositiveReinforcementNotification.createFromDiscriminatorValue(p);
      default: return EngagementIdentitySet.createFromDiscriminatorValue(p);
    }
  }
}
