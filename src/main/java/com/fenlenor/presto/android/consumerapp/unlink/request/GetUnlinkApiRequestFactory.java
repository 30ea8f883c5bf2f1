/*
 * Final class with no declared members; GetUnlinkApiRequestFactory_Factory creates it.
 */
package com.fenlenor.presto.android.consumerapp.unlink.request;

public final class GetUnlinkApiRequestFactory {
}
