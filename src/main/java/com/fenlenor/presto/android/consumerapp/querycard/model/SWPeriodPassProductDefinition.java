package com.fenlenor.presto.android.consumerapp.querycard.model;

import java.io.Serializable;

/**
 * The SWPeriodPassProductDefinition object of a media product definition. No caller reads anything
 * from it.
 */
public class SWPeriodPassProductDefinition implements Serializable {
}
