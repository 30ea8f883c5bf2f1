package com.belsavik.talrovo.sdk.helpers;

/** The price formatter the ticket details and content renderers are built with. */
public class PriceFormatter {
}
