/*
 * Builds a JsonConverter over a registry holding the product, price, rider type restriction, user
 * identity and stored value payment body converters, then reads JSON text into purchase models.
 * One test reads a full product and checks both the fields given and the values for fields left
 * out. The other checks that a payment body without its svaId is refused with JSONException.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.JsonConverters;
import com.belsavik.talrovo.sdk.converters.ticket.PriceConverter;
import com.belsavik.talrovo.sdk.internal.models.purchase.Product;
import com.belsavik.talrovo.sdk.internal.models.purchase.StoredValuePaymentRequestBody;
import com.belsavik.talrovo.sdk.platform.storage.Result;
import com.belsavik.talrovo.sdk.platform.time.TimestampConverter;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Products of a lookup answer and a stored value payment body through the purchase converters. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseConvertersTest {

    /**
     * Shared by both tests and rebuilt by setUp before each, with its registry filled.
     */
    private JsonConverter jsonConverter;

    @Before
    public void setUp() {
        final JsonConverters converters = new JsonConverters();
        jsonConverter = new JsonConverter(converters);
        // No timestamp text is read by these converters.
        final JsonConverterUtils utils = new JsonConverterUtils(jsonConverter, new TimestampConverter() {
            @Override
            public Result<Long> parseTimestamp(String timestampString) {
                throw new UnsupportedOperationException();
            }

            @Override
            public String formatTimestamp(Long timestamp) {
                throw new UnsupportedOperationException();
            }
        });
        // The registry also gets the nested types: a product carries a price and rider type
        // restrictions, and a payment body carries a price and a user identity, so their
        // converters sit beside the top-level ones.
        final List<BaseConverter<?>> list = Arrays.<BaseConverter<?>>asList(
                new ProductConverter(utils),
                new PriceConverter(utils),
                new RiderTypeRestrictionConverter(utils),
                new UserIdentityConverter(utils),
                new StoredValuePaymentRequestBodyConverter(utils));
        // Registration comes after jsonConverter and utils are built, and both of those hold this
        // same converters object.
        converters.registerConverters(list);
    }

    @Test
    public void productIsReadWithPriceAndEmptyDefaults() throws JSONException {
        final Product product = jsonConverter.fromString(
                "{\"id\":7,\"name\":\"Day pass\",\"externalProductReference\":\"DP\",\"accountRequired\":true,"
                        + "\"maxQuantity\":4,\"price\":{\"currencyCode\":\"CAD\",\"amount\":650},"
                        + "\"requiresFeature\":[\"QR\"],\"riderTypeRestrictions\":[{\"name\":\"ADULT\"}]}",
                Product.class);

        assertEquals(Integer.valueOf(7), product.getId());
        assertEquals("DP", product.getExternalProductReference());
        assertTrue(product.isAccountRequired());
        // giftable is absent from the JSON and reads as false.
        assertFalse(product.isGiftable());
        // The nested price object, with amount 650, is read as the product's price.
        assertEquals(Integer.valueOf(650), product.getPrice().getAmount());
        assertEquals(Arrays.asList("QR"), product.getRequiresFeature());
        assertEquals("ADULT", product.getRiderTypeRestrictions().get(0).getName());
        // The lists the model holds as non-null are empty when absent; the others stay null.
        assertTrue(product.getFareBlocks().isEmpty());
        assertTrue(product.getFulfilmentTypes().isEmpty());
        assertNull(product.getTicketSymbols());
        assertNull(product.getPurchaseGroupLimit());
    }

    @Test(expected = JSONException.class)
    public void storedValueBodyWithoutSvaIdIsRefused() throws JSONException {
        // The body carries ledger position, price, reason and user identity but no svaId; the test
        // passes only if reading it throws JSONException.
        jsonConverter.fromString(
                "{\"ledgerPosition\":\"L1\",\"price\":{\"currencyCode\":\"CAD\",\"amount\":650},"
                        + "\"reason\":\"PURCHASE\",\"userIdentity\":{\"appId\":\"a\",\"accountId\":\"b\"}}",
                StoredValuePaymentRequestBody.class);
    }
}
