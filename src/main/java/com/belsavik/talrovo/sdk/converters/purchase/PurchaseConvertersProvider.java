/*
 * Builds the full set of JSON converters for the purchase models as one list. Every converter is
 * constructed with the single JsonConverterUtils instance held by this provider, so all of them
 * share the same helper for nested objects and lists. createConverters creates fresh converter
 * instances on each call and returns them in a new ArrayList.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the list of converters for the purchase models.
 */
public class PurchaseConvertersProvider {

    /**
     * Set once in the constructor and passed unchanged to every converter that createConverters
     * builds.
     */
    private final JsonConverterUtils converterUtils;

    public PurchaseConvertersProvider(final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    /**
     * Returns 49 converters, one for each add call below. Two calls give two separate lists
     * holding separate instances, so a caller can change its own list without affecting another
     * caller's list.
     */
    public List<BaseConverter<?>> createConverters() {
        // The wildcard BaseConverter<?> lets converters for different model types share one list.
        // ArrayList keeps insertion order, so the result follows the sequence of the add calls.
        final List<BaseConverter<?>> converters = new ArrayList<>();

        converters.add(new CriteriaConverter(converterUtils));
        converters.add(new CriteriaDataConverter(converterUtils));
        converters.add(new RequiredIdentityInformationConverter(converterUtils));
        converters.add(new ProductConverter(converterUtils));
        converters.add(new ProductLookupRequestConverter(converterUtils));
        converters.add(new ProductLookupResponseConverter(converterUtils));
        converters.add(new LineItemSummaryConverter(converterUtils));
        converters.add(new CalculateFeeRequestConverter(converterUtils));
        converters.add(new CalculateFeeResponseConverter(converterUtils));
        converters.add(new PaymentInstrumentsResponseConverter(converterUtils));
        converters.add(new PaymentOptionConverter(converterUtils));
        converters.add(new PaymentOptionSubitemConverter(converterUtils));
        converters.add(new AddressConverter(converterUtils));
        converters.add(new NewCardConverter(converterUtils));
        converters.add(new NewCardConfirmationConverter(converterUtils));
        converters.add(new OrderItemConverter(converterUtils));
        converters.add(new PaymentConverter(converterUtils));
        converters.add(new PaymentProductsConverter(converterUtils));
        converters.add(new PaymentReferenceConverter(converterUtils));
        // Converters for both the V1 and V2 purchase request and response types are registered,
        // here and below, so the list covers both versions side by side.
        converters.add(new PurchaseRequestV1Converter(converterUtils));
        converters.add(new PurchaseResponseV1Converter(converterUtils));
        converters.add(new SavedCardConfirmationConverter(converterUtils));
        converters.add(new SavedCardConverter(converterUtils));
        converters.add(new UserIdentityConverter(converterUtils));
        converters.add(new PaymentProviderConverter(converterUtils));
        converters.add(new CardInternalConverter(converterUtils));
        converters.add(new Auth3DSRequestConverter(converterUtils));
        converters.add(new Pay3DSChallengeResponseConverter(converterUtils));
        converters.add(new PaymentTransactionConverter(converterUtils));
        converters.add(new PurchaseRequestV2Converter(converterUtils));
        converters.add(new PurchaseResponseV2Converter(converterUtils));
        converters.add(new ChallengeV1Converter(converterUtils));
        converters.add(new Auth3DSOptionsConverter(converterUtils));
        converters.add(new StoredValuePurchaseRequestConverter(converterUtils));
        converters.add(new StoredValuePurchaseResponseConverter(converterUtils));
        converters.add(new AuthenticationChallengeConverter(converterUtils));
        converters.add(new UpdateSavedCardRequestConverter(converterUtils));
        converters.add(new PaymentOrderConverter(converterUtils));
        converters.add(new PaymentPassConverter(converterUtils));
        converters.add(new AuthRequestConverter(converterUtils));
        converters.add(new RiderConverter(converterUtils));
        converters.add(new AuthResponseConverter(converterUtils));
        converters.add(new AuthTransactionConverter(converterUtils));
        converters.add(new MitAgreementConverter(converterUtils));
        converters.add(new NewCardResponseConverter(converterUtils));
        converters.add(new SavedCardResponseConverter(converterUtils));
        converters.add(new StoredValuePaymentRequestBodyConverter(converterUtils));
        converters.add(new RiderTypeRestrictionConverter(converterUtils));
        converters.add(new StopConverter(converterUtils));

        // The list is handed to the caller as built, and the provider keeps no reference to it
        // afterwards.
        return converters;
    }
}
