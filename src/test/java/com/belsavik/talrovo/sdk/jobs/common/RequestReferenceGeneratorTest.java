package com.belsavik.talrovo.sdk.jobs.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.belsavik.talrovo.sdk.platform.crypto.UUIDGenerator;

import org.junit.Test;

/** A retried request gets the same reference, so the server can tell it from a new one. */
public class RequestReferenceGeneratorTest {

    private final RequestReferenceGenerator generator = new RequestReferenceGenerator(new UUIDGenerator());

    @Test
    public void sameInputsGiveSameReferenceAndOthersAnother() {
        final String first = generator.forStrings("topup", "order-1", "card-1").getSuccess();

        assertEquals(first, generator.forStrings("topup", "order-1", "card-1").getSuccess());
        assertNotEquals(first, generator.forStrings("topup", "card-1", "order-1").getSuccess());
        assertEquals('5', first.charAt(14));
    }
}
