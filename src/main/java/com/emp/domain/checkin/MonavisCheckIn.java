package com.emp.domain.checkin;

/**
 * The last shop check-in, kept in prefs as JSON {shopId, time}. time is the device clock in
 * milliseconds when the check-in was stored.
 */
public class MonavisCheckIn {
    private String shopId;
    private long time;

    public MonavisCheckIn(String shopId, long time) {
        this.shopId = shopId;
        this.time = time;
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * Hours elapsed between this check-in and now (milliseconds); CheckInUtils asks for a new
     * check-in when more than 3 have passed.
     */
    public float calculateTime(long now) {
        return (now - time) / 3600000f;
    }
}
