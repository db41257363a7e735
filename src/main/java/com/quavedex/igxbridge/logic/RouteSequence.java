/*
 * Orders RegionCoordinate objects by ascending orderSequence, returning -1, 0 or 1. Equal
 * sequences compare as equal, so a stable sort such as Collections.sort keeps their original
 * relative order.
 */
package com.quavedex.igxbridge.logic;

import com.quavedex.igxbridge.entity.RegionCoordinate;

import java.util.Comparator;

public class RouteSequence implements Comparator<RegionCoordinate> {

    @Override
    public int compare(RegionCoordinate regionCoordinate1, RegionCoordinate regionCoordinate2) {


        if (regionCoordinate1.getOrderSequence() > regionCoordinate2.getOrderSequence()) {
            return 1;
        } else if (regionCoordinate1.getOrderSequence() < regionCoordinate2.getOrderSequence()) {
            return -1;
        }
        return 0;
    }

}
