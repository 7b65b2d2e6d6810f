/*
 * One element of the dashboard's data array. Gson fills its ten strings from keys of the same
 * names, and a missing key leaves its field null.
 */
package com.calteto.SONURDXLATEST.model;

public class Data {
    private String mbt;
    private String mabt;
    private String wot;
    private String wct;
    private String mw;
    private String maw;
    private String md;
    private String mad;
    private String mt;
    private String mat;

    public String getMbt() {
        return mbt;
    }

    public String getMabt() {
        return mabt;
    }

    /**
     * wot and wct hold times as H:MM strings. The screen test treats them as the opening and
     * closing times of the withdraw window.
     */
    public String getWot() {
        return wot;
    }

    public String getWct() {
        return wct;
    }

    public String getMw() {
        return mw;
    }

    public String getMaw() {
        return maw;
    }

    public String getMd() {
        return md;
    }

    public String getMad() {
        return mad;
    }

    public String getMt() {
        return mt;
    }

    public String getMat() {
        return mat;
    }
}
