package com.belsavik.talrovo.sdk.error.json;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nullable;

/** A model could not be read from or written to JSON; the description is the parser's message. */
public class JsonError extends Error {

    public static final String DOMAIN_JSON = "json";
    public static final Integer CODE_JSON_ERROR = 100;

    public JsonError(@Nullable final String description) {
        super(DOMAIN_JSON, CODE_JSON_ERROR, description);
    }
}
