/*
 * Holds one device type and its fare block IDs as read from JSON.
 */
package com.talrovo.tariff.fareblocks.json;

import java.util.HashSet;

public class SelectableFareBlocksByDeviceTypeAsJson {

    public String deviceType;
    public HashSet<Integer> fareBlocks;

}
