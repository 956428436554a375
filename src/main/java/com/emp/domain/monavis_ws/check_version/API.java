package com.emp.domain.monavis_ws.check_version;

/**
 * The "API" part of the check_version reply, mapped by Gson: the field names are the reply's keys.
 * end_date is an ISO date (yyyy-MM-dd).
 */
public class API {
    private boolean active;
    private String end_date;

    public boolean isActive() {
        return active;
    }

    public String getEnd_date() {
        return end_date;
    }

    @Override
    public String toString() {
        return "API{" +
                "active=" + active +
                ", end_date='" + end_date + '\'' +
                '}';
    }
}
