/*
 * Routes a ParseNode to a static method on one of thirty model types, picked by a fixed integer
 * selector. The target is held as Object and cast to the selected type only when accept runs, so
 * one class serves all thirty types. The caller must pair each selector with a target of the
 * matching type, and nothing checks that pairing at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dj implements Consumer {
    public final int a;
    /**
     * Held as Object so that one class can carry any of the thirty target types; its runtime type
     * must match the class named in the branch for a, or accept throws ClassCastException.
     */
    public final Object b;
    /**
     * Nothing here ties target to index, so a mismatched pair is built without error and fails
     * only on the first accept call.
     */
    public dj(Object target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        // Each branch makes two casts, b to the branch's model type and n to ParseNode. Example:
        // new dj(response, 2), with response an EducationAssignmentCollectionResponse, calls
        // EducationAssignmentCollectionResponse.c(response, node); with index 3, the target must
        // instead be an EducationAssignmentGradeType.
        switch (a) {
            case 0:
                EdgeSearchEngineBase.a((EdgeSearchEngineBase) b, (ParseNode) n);
                break;
            case 1:
                EdgeSearchEngineCustom.b((EdgeSearchEngineCustom) b, (ParseNode) n);
                break;
            case 2:
                EducationAssignmentCollectionResponse.c((EducationAssignmentCollectionResponse) b, (ParseNode) n);
                break;
            case 3:
                EducationAssignmentGradeType.a((EducationAssignmentGradeType) b, (ParseNode) n);
                break;
            case 4:
                EducationAssignmentIndividualRecipient.b((EducationAssignmentIndividualRecipient) b, (ParseNode) n);
                break;
            case 5:
                EducationAssignmentPointsGrade.d((EducationAssignmentPointsGrade) b, (ParseNode) n);
                break;
            case 6:
                EducationAssignmentPointsGradeType.b((EducationAssignmentPointsGradeType) b, (ParseNode) n);
                break;
            case 7:
                EducationAssignmentRecipient.a((EducationAssignmentRecipient) b, (ParseNode) n);
                break;
            case 8:
                EducationAssignmentResourceCollectionResponse.c((EducationAssignmentResourceCollectionResponse) b, (ParseNode) n);
                break;
            case 9:
                EducationCategory.c((EducationCategory) b, (ParseNode) n);
                break;
            case 10:
                EducationCategoryCollectionResponse.c((EducationCategoryCollectionResponse) b, (ParseNode) n);
                break;
            case 11:
                // The static method letter differs by type (a, b, c, d or g), so keep each branch
                // in step with its own class rather than copying the call from a neighbouring
                // branch.
                EducationChannelResource.g((EducationChannelResource) b, (ParseNode) n);
                break;
            case 12:
                EducationClassCollectionResponse.c((EducationClassCollectionResponse) b, (ParseNode) n);
                break;
            case 13:
                EducationExcelResource.g((EducationExcelResource) b, (ParseNode) n);
                break;
            case 14:
                EducationExternalResource.g((EducationExternalResource) b, (ParseNode) n);
                break;
            case 15:
                EducationFileResource.g((EducationFileResource) b, (ParseNode) n);
                break;
            case 16:
                EducationGradingCategoryCollectionResponse.c((EducationGradingCategoryCollectionResponse) b, (ParseNode) n);
                break;
            case 17:
                EducationGradingSchemeCollectionResponse.c((EducationGradingSchemeCollectionResponse) b, (ParseNode) n);
                break;
            case 18:
                EducationLinkResource.g((EducationLinkResource) b, (ParseNode) n);
                break;
            case 19:
                EducationLinkedAssignmentResource.g((EducationLinkedAssignmentResource) b, (ParseNode) n);
                break;
            case 20:
                EducationMediaResource.g((EducationMediaResource) b, (ParseNode) n);
                break;
            case 21:
                EducationModuleCollectionResponse.c((EducationModuleCollectionResponse) b, (ParseNode) n);
                break;
            case 22:
                EducationModuleResource.c((EducationModuleResource) b, (ParseNode) n);
                break;
            case 23:
                EducationModuleResourceCollectionResponse.c((EducationModuleResourceCollectionResponse) b, (ParseNode) n);
                break;
            case 24:
                EducationOutcomeCollectionResponse.c((EducationOutcomeCollectionResponse) b, (ParseNode) n);
                break;
            case 25:
                EducationPowerPointResource.g((EducationPowerPointResource) b, (ParseNode) n);
                break;
            case 26:
                EducationRubricCollectionResponse.c((EducationRubricCollectionResponse) b, (ParseNode) n);
                break;
            case 27:
                EducationSchoolCollectionResponse.c((EducationSchoolCollectionResponse) b, (ParseNode) n);
                break;
            case 28:
                EducationSubmissionCollectionResponse.c((EducationSubmissionCollectionResponse) b, (ParseNode) n);
                break;
            // Every selector outside 0 to 28, negative ones included, lands here, so b must then
            // be an EducationSubmissionIndividualRecipient; for example, index 29 and index 100
            // both call its b method.
            default:
                EducationSubmissionIndividualRecipient.b((EducationSubmissionIndividualRecipient) b, (ParseNode) n);
                break;
        }
    }
}
