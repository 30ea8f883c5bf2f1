/*
 * Converts internal saved-card records into public Card objects, one per record and in input
 * order. Every card gets the same customer-field lists and card-scheme map.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.finalise;

import com.belsavik.talrovo.sdk.internal.models.purchase.CardInternal;
import com.belsavik.talrovo.sdk.models.purchase.Card;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class CardListFactory {
    @Nonnull
    public List<Card> createCards(@Nonnull List<CardInternal> cardInternals,
                                  @Nonnull List<String> customerFields,
                                  @Nonnull List<String> missingCustomerFields,
                                  @Nonnull Map<String, List<String>> supportedCardSchemes) {
        List<Card> cards = new ArrayList<>();
        // The list is copied so the removals below leave the caller's customerFields unchanged;
        // the same edited copy is then shared by every Card built in the loop.
        List<String> customerFieldsModified = new ArrayList<>(customerFields);
        // List.remove(Object) drops only the first occurrence and does nothing when the name is
        // absent, so cardNumber and securityCode are kept out of the fields handed to each card.
        customerFieldsModified.remove("cardNumber");
        customerFieldsModified.remove("securityCode");
        for (CardInternal card : cardInternals) {
            // The address parts are read through card.getAddress(), so each CardInternal needs a
            // non-null address here.
            Card cardExternal = new Card(card.getCardType(),
                                         card.getCardholderName(),
                                         card.getExpiryDate(),
                                         card.getLabel(),
                                         card.getFirstSix(),
                                         card.getLastFour(),
                                         card.getSavedToken(),
                                         card.getAddress().getAddressLine1(),
                                         card.getAddress().getCity(),
                                         card.getAddress().getState(),
                                         card.getAddress().getPostCode(),
                                         card.getAddress().getCountryCode(),
                                         customerFieldsModified,
                                         missingCustomerFields,
                                         card.getMissingFields(),
                                         supportedCardSchemes,
                                         card.isMitEnabled(),
                                         card.requiresSecurityCode());
            cards.add(cardExternal);
        }
        return cards;
    }
}
