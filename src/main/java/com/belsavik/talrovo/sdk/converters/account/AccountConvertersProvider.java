/*
 * Builds the JSON converters for the account models, and all of them share the one
 * JsonConverterUtils instance given to the constructor. Each call to getConverters creates new
 * converter objects and returns them in a new list. The provider keeps no other state, so calls
 * may come in any order and any number of times.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountConvertersProvider {

    /**
     * The helper passed to every converter built here, so all converters from one provider use the
     * same instance.
     */
    private final JsonConverterUtils jsonConverterUtils;

    public AccountConvertersProvider(final JsonConverterUtils jsonConverterUtils) {
        this.jsonConverterUtils = jsonConverterUtils;
    }

    /**
     * Returns {@link List} of known converters for the account models.
     *
     * @return {@link List} of known converters
     */
    public List<BaseConverter<?>> getConverters() {
        // The list is new on each call and converters are not cached, so two calls return separate
        // lists holding separate converter instances.
        final List<BaseConverter<?>> converters = new ArrayList<>();

        // The returned list keeps the order in which converters are added. That is 26 converters,
        // each built with the same helper.
        converters.add(new PolicyConverter(jsonConverterUtils));
        converters.add(new UserAccountConverter(jsonConverterUtils));
        converters.add(new AdditionalInfoConverter(jsonConverterUtils));
        converters.add(new AccountLoginResultConverter(jsonConverterUtils));
        converters.add(new AccountLoginRequestConverter(jsonConverterUtils));
        converters.add(new AccountLoginResponseConverter(jsonConverterUtils));
        converters.add(new AccountPasswordResetRequestConverter(jsonConverterUtils));
        converters.add(new AccountPasswordChangeRequestConverter(jsonConverterUtils));
        converters.add(new EntitlementConverter(jsonConverterUtils));
        converters.add(new EntitlementResponseConverter(jsonConverterUtils));
        converters.add(new ExternalAccountLoginResponseConverter(jsonConverterUtils));
        converters.add(new ProductRestrictionInternalConverter(jsonConverterUtils));
        converters.add(new ProductRestrictionResponseConverter(jsonConverterUtils));
        converters.add(new RegisterEbtCardRequestConverter(jsonConverterUtils));
        converters.add(new RewardsMagicLinkResponseConverter(jsonConverterUtils));
        converters.add(new CreateEntitlementRequestDetailsConverter(jsonConverterUtils));
        converters.add(new CreateEntitlementRequestConverter(jsonConverterUtils));
        converters.add(new CreateEntitlementResponseConverter(jsonConverterUtils));
        converters.add(new UpdateEntitlementRequestDetailsConverter(jsonConverterUtils));
        converters.add(new UpdateEntitlementRequestConverter(jsonConverterUtils));
        converters.add(new UpdateEntitlementResponseConverter(jsonConverterUtils));
        converters.add(new UserProfileInternalConverter(jsonConverterUtils));
        converters.add(new CreateAccountRequestInternalConverter(jsonConverterUtils));
        converters.add(new CreateAccountResponseInternalConverter(jsonConverterUtils));
        converters.add(new DeviceContextConverter(jsonConverterUtils));
        converters.add(new RegistrationDetailsConverter(jsonConverterUtils));

        return converters;
    }

}
