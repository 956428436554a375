/*
 * Decides whether a new check-in is required, from the last check-in and the value calculateTime
 * returns for the current time. Both overloads use the same threshold of 3. A value of exactly 3
 * counts as recent.
 */
package com.emp.monavis.areas.missions.utils;

import com.emp.domain.checkin.MonavisCheckIn;
import com.emp.domain.monavis_ws.missions.MonavisMission;

public class CheckInUtils {

    /**
     * Returns false only when the last check-in's shop is one of the mission's shops and
     * calculateTime is at most 3. Example: with shops ["s1","s2"], a last check-in at "s2" with 2
     * gives false, with 4 gives true, and one at "s9" gives true.
     */
    public static boolean NeedsToCheckIn(MonavisCheckIn lastCheckIn, MonavisMission mission) {

        if(lastCheckIn == null) return true;

        for(String testShop : mission.getShops()) {
            if(testShop.equals(lastCheckIn.getShopId())) {
                if(lastCheckIn.calculateTime(System.currentTimeMillis()) <= 3) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Ignores which shop was used. It returns true when there is no check-in or when calculateTime
     * exceeds 3, so 3 gives false and 3.5 gives true.
     */
    public static boolean NeedsToCheckIn(MonavisCheckIn lastCheckIn) {

        if(lastCheckIn == null) return true;

        boolean needsCheckIn = false;

        if(lastCheckIn.calculateTime(System.currentTimeMillis()) > 3f) {
            needsCheckIn = true;
        }

        return needsCheckIn;
    }

}
