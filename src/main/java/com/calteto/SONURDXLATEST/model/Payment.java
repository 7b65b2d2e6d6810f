/*
 * One element of the dashboard's payment array. Gson fills its four strings from keys of the same
 * names, and each is null when its key is missing.
 */
package com.calteto.SONURDXLATEST.model;

public class Payment {
    private String ahn;
    private String upi;
    private String an;
    private String ifsc;

    public String getAhn() {
        return ahn;
    }

    public String getUpi() {
        return upi;
    }

    public String getAn() {
        return an;
    }

    public String getIfsc() {
        return ifsc;
    }
}
