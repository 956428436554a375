/*
 * Holds a CIP string set at construction and read back through getCip.
 */
package com.emp.data.monavis_ws;

public class GodFatherBody {
    private String cip;

    public GodFatherBody(String cip) {
        this.cip = cip;
    }

    public String getCip() {
        return cip;
    }
}
