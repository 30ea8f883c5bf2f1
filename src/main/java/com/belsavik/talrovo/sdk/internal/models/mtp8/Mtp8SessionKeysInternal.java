package com.belsavik.talrovo.sdk.internal.models.mtp8;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The MTP8 session keys the server hands out for the wallet's MTP8 tickets.
 */
public class Mtp8SessionKeysInternal {

    @Nullable public List<Mtp8SessionKeyInternal> sessionKeys;
}
