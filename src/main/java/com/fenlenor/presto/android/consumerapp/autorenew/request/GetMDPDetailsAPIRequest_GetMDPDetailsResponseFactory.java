/*
 * An empty final class with no members; instances carry no state.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

public final class GetMDPDetailsAPIRequest_GetMDPDetailsResponseFactory {
}
