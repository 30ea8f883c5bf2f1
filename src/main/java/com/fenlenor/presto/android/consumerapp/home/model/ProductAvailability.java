package com.fenlenor.presto.android.consumerapp.home.model;

import java.io.Serializable;

/** The "productAvailability" object of TimingAttributes; callers only test it for null. */
public class ProductAvailability implements Serializable {
}
