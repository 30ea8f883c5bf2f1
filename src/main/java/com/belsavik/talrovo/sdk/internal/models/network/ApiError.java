package com.belsavik.talrovo.sdk.internal.models.network;

/** The error body of a REST answer; services name the code either "code" or "errorCode". */
public class ApiError {

    public String code;
    public String errorCode;
}
