package com.emp.monavis.utils.dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the web service sends them and as the forms compare them.
 */
public class MonavisDateUtils {

    /**
     * Midnight of the day in a "yyyy-MM-dd" text; anything after the date, such as a time, is
     * ignored. "2024-03-05 10:20:00" gives 5 March 2024 00:00.
     */
    public static Date getYYYYMMDDDate(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
    }

    /**
     * The current date and time.
     */
    public static Date getToDayDate() {
        return new Date();
    }
}
