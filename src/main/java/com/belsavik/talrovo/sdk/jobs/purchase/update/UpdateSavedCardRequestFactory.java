/*
 * Copies the fields of a card update into the request model for a saved-card update, and groups
 * the address fields into one Address value.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.update;

import com.belsavik.talrovo.sdk.internal.models.purchase.Address;
import com.belsavik.talrovo.sdk.internal.models.purchase.UpdateSavedCardRequest;
import com.belsavik.talrovo.sdk.models.purchase.UpdateCardData;

import javax.annotation.Nonnull;

public class UpdateSavedCardRequestFactory {
    @Nonnull
    public UpdateSavedCardRequest createRequest(@Nonnull final UpdateCardData cardData) {
        // The Address arguments are positional, so their order here must match the constructor's
        // parameter order.
        Address address = new Address(
                cardData.getAddressLine1(),
                cardData.getCity(),
                cardData.getState(),
                cardData.getPostCode(),
                cardData.getCountryCode());
        return new UpdateSavedCardRequest(
                cardData.getCardholderName(),
                cardData.getFirstName(),
                cardData.getLastName(),
                address,
                cardData.getExpiryDate());
    }
}
