/*
 * Turns a ParseNode into one of thirty model types, the type being picked by an index fixed at
 * construction. Unlike the Consumer classes beside it, it holds no target object: each call hands
 * the node to the chosen type's static createFromDiscriminatorValue and returns what that builds.
 * One f7 therefore always yields the same declared type for its whole life.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class f7 implements ParsableFactory<Parsable> {
    /**
     * Selects the type to build: 0 through 28 map to the listed types in order, anything else to
     * ResultInfo.
     */
    public final int a;

    /**
     * Accepts any int; no range check is made, so a mistaken index builds ResultInfo instead of
     * failing.
     */
    public f7(final int index) {
        this.a = index;
    }

    /**
     * Returns whatever createFromDiscriminatorValue returns for the chosen type, typed as
     * Parsable, so callers need a cast to reach the concrete model; the node is passed through
     * unchanged.
     */
    @Override
    public final Parsable a(final ParseNode node) {
        switch (a) {
            case 0:
                return BookingAppointment.createFromDiscriminatorValue(node);
            case 1:
                return BookingSchedulingPolicy.createFromDiscriminatorValue(node);
            case 2:
                return BookingWorkHours.createFromDiscriminatorValue(node);
            case 3:
                return BookingService.createFromDiscriminatorValue(node);
            case 4:
                return BookingCustomerBase.createFromDiscriminatorValue(node);
            case 5:
                return BookingCustomQuestion.createFromDiscriminatorValue(node);
            case 6:
                return PhysicalAddress.createFromDiscriminatorValue(node);
            case 7:
                return BookingStaffMemberBase.createFromDiscriminatorValue(node);
            case 8:
                return BookingPageSettings.createFromDiscriminatorValue(node);
            case 9:
                return BookingBusiness.createFromDiscriminatorValue(node);
            case 10:
                return BookingCurrency.createFromDiscriminatorValue(node);
            case 11:
                return Phone.createFromDiscriminatorValue(node);
            case 12:
                return BookingQuestionAnswer.createFromDiscriminatorValue(node);
            case 13:
                return BookingsAvailability.createFromDiscriminatorValue(node);
            case 14:
                return BookingsAvailabilityWindow.createFromDiscriminatorValue(node);
            case 15:
                return BookingQuestionAssignment.createFromDiscriminatorValue(node);
            case 16:
                return BookingWorkTimeSlot.createFromDiscriminatorValue(node);
            case 17:
                return BroadcastMeetingCaptionSettings.createFromDiscriminatorValue(node);
            case 18:
                return BrowserSharedCookieHistory.createFromDiscriminatorValue(node);
            case 19:
                return BrowserSiteHistory.createFromDiscriminatorValue(node);
            case 20:
                return BucketAggregationRange.createFromDiscriminatorValue(node);
            case 21:
                return Album.createFromDiscriminatorValue(node);
            case 22:
                return EmailAddress.createFromDiscriminatorValue(node);
            case 23:
                return MultiValueLegacyExtendedProperty.createFromDiscriminatorValue(node);
            case 24:
                return SingleValueLegacyExtendedProperty.createFromDiscriminatorValue(node);
            case 25:
                return CalendarGroup.createFromDiscriminatorValue(node);
            case 26:
                return CalendarSharingMessageAction.createFromDiscriminatorValue(node);
            case 27:
                return ToneInfo.createFromDiscriminatorValue(node);
            case 28:
                return MeetingInfo.createFromDiscriminatorValue(node);
            // Reached by index 29 and by any value outside 0 to 28, such as -1 or 30, all of which
            // build ResultInfo.
            default:
                return ResultInfo.createFromDiscriminatorValue(node);
        }
    }
}
