package com.emp.monavis.utils;

/**
 * Text helpers.
 */
public class StringsMonavis {

    /**
     * Drops a leading "http://" or "https://" (any case), so "http://a.b/c" and "https://a.b/c"
     * both give "a.b/c".
     */
    public static String filterOutHTTPS(String text) {
        return text.replaceFirst("^(?i)https?://", "");
    }
}
