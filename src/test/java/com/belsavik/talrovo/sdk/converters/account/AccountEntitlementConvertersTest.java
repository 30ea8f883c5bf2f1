/*
 * Builds one JsonConverter with the network and account converters registered, parses sample
 * broker JSON into response models, and checks that the factories copy each field into the public
 * models. setUp runs before each test, so every test starts from a fresh converter registry. The
 * first test covers an entitlement answer; the second covers a product-restriction answer.
 */
package com.belsavik.talrovo.sdk.converters.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.JsonConverters;
import com.belsavik.talrovo.sdk.converters.network.NetworkConvertersProvider;
import com.belsavik.talrovo.sdk.internal.models.account.EntitlementResponse;
import com.belsavik.talrovo.sdk.internal.models.account.ProductRestrictionInternal;
import com.belsavik.talrovo.sdk.internal.models.account.ProductRestrictionResponse;
import com.belsavik.talrovo.sdk.jobs.account.get.EntitlementSummaryFactory;
import com.belsavik.talrovo.sdk.jobs.account.get.ProductRestrictionFactory;
import com.belsavik.talrovo.sdk.models.account.EntitlementStatus;
import com.belsavik.talrovo.sdk.models.account.EntitlementSummary;
import com.belsavik.talrovo.sdk.models.account.ProductRestriction;
import com.belsavik.talrovo.sdk.platform.storage.Result;
import com.belsavik.talrovo.sdk.platform.time.TimestampConverter;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Broker entitlement and product-restriction answers through the SDK's converters and factories. */
@RunWith(RobolectricTestRunner.class)
public class AccountEntitlementConvertersTest {

    /**
     * Assigned in setUp. Its registry gets converters only after construction, so it can resolve
     * types only once registerConverters has run.
     */
    private JsonConverter jsonConverter;

    @Before
    public void setUp() {
        final JsonConverters converters = new JsonConverters();
        // The converter is made around the still-empty registry because the utils, and through
        // them the providers below, need it before any converter can be registered.
        jsonConverter = new JsonConverter(converters);
        // No timestamp text is read in these answers.
        final JsonConverterUtils utils = new JsonConverterUtils(jsonConverter, new TimestampConverter() {
            @Override
            public Result<Long> parseTimestamp(String timestampString) {
                // Throwing instead of returning a result makes a test fail at once if any
                // converter tries to read a timestamp.
                throw new UnsupportedOperationException();
            }

            @Override
            public String formatTimestamp(Long timestamp) {
                throw new UnsupportedOperationException();
            }
        });
        final List<BaseConverter<?>> list = new ArrayList<>();
        // Network converters go in first and account converters after them, and both sets are
        // registered in one call.
        list.addAll(new NetworkConvertersProvider(utils).createConverters());
        list.addAll(new AccountConvertersProvider(utils).getConverters());
        converters.registerConverters(list);
    }

    @Test
    public void entitlementsAnswerBecomesSummaries() throws JSONException {
        // One entitlement with id 7 and status "active" in lower case; the test expects that text
        // to map to EntitlementStatus.ACTIVE.
        final EntitlementResponse response = jsonConverter.fromString(
                "{\"entitlements\":[{\"entitlementId\":7,\"proofId\":\"P-1\",\"enabled\":true,"
                        + "\"productRestrictionName\":\"STUDENT\",\"productRestrictionId\":3,"
                        + "\"displayName\":\"Student\",\"status\":\"active\"}]}",
                EntitlementResponse.class);

        final List<EntitlementSummary> summaries =
                new EntitlementSummaryFactory().createSummaries(response.entitlements);

        assertEquals(1, summaries.size());
        final EntitlementSummary summary = summaries.get(0);
        // Ids are compared as Integer objects because the getters return boxed values.
        assertEquals(Integer.valueOf(7), summary.getEntitlementId());
        assertEquals("P-1", summary.getProofId());
        assertTrue(summary.isEnabled());
        assertEquals("STUDENT", summary.getProductRestrictionName());
        assertEquals(Integer.valueOf(3), summary.getProductRestrictionId());
        assertEquals("Student", summary.getDisplayName());
        assertEquals(EntitlementStatus.ACTIVE, summary.getStatus());
    }

    @Test
    public void productRestrictionsKeepProofAndSelfServiceFlagsApart() throws JSONException {
        // proofRequired is true and selfServiceSignUpPermitted is false, so a factory that swapped
        // or merged the two flags would fail one of the final asserts.
        final ProductRestrictionResponse response = jsonConverter.fromString(
                "{\"productRestrictions\":[{\"productRestrictionId\":3,\"name\":\"STUDENT\","
                        + "\"displayName\":\"Student\",\"entitlementDurationDays\":365,"
                        + "\"proofRequired\":true,\"selfServiceSignUpPermitted\":false}]}",
                ProductRestrictionResponse.class);

        // The response field is assigned to a typed list, which needs the unchecked suppression.
        @SuppressWarnings("unchecked")
        final List<ProductRestrictionInternal> internals = response.productRestrictions;
        final ProductRestriction restriction =
                new ProductRestrictionFactory().toProductRestrictions(internals).get(0);

        assertEquals(Integer.valueOf(3), restriction.getProductRestrictionId());
        assertEquals("STUDENT", restriction.getName());
        assertEquals("Student", restriction.getDisplayName());
        // The duration of 365 days is checked as a boxed Integer, just as the id is.
        assertEquals(Integer.valueOf(365), restriction.getEntitlementDurationDays());
        assertTrue(restriction.isProofRequired());
        assertFalse(restriction.isSelfServiceSignUpPermitted());
    }
}
