/*
 * Holds the parsed dashboard reply. Gson fills the private fields by reflection from JSON keys
 * with the same names, so no setters or constructor are needed. Renaming a field silently stops it
 * from being filled. A key missing from the reply leaves its String or List field null, and leaves
 * status false. The getters only return the fields, so callers must check for null themselves. It
 * also carries five nested lists whose element types come from the model package.
 */
package com.calteto.SONURDXLATEST.model;

import java.util.List;

public class DashboardResponse {
    /**
     * A primitive, so a reply without this key reads as false and cannot be told apart from an
     * explicit false.
     */
    private boolean status;
    private String account;
    private String wallet;
    /**
     * Distinct from the notifications list below: this is one string read from the key
     * "notification", while that is an array read from "notifications".
     */
    private String notification;
    private String phonepay;
    private String paytm;
    private String usercall;
    /**
     * Gson reads this from a key spelled exactly urll.
     */
    private String urll;
    private String whatsapp;
    private String call;
    private String call2;
    private String email;
    private String name;
    private String htp;
    private String paymethod;
    /**
     * These numbered strings are matched to keys by exact name. digit11 is its own key, separate
     * from digit1, and none of them is parsed into a number here.
     */
    private String case1;
    private String case2;
    private String digit1;
    private String digit2;
    private String digit3;
    private String digit4;
    private String digit5;
    private String digit11;
    private String digit22;
    private String digit33;
    private String digit44;
    private String digit55;
    private String panna1;
    private String panna2;
    private String panna3;
    private String panna11;
    private String panna22;
    private String panna33;
    private String sangam1;
    private String sangam2;
    private String sangam11;
    private String sangam22;
    private String star1;
    private String star2;
    private String star3;
    private String star4;
    private String star11;
    private String star22;
    private String star33;
    private String star44;
    /**
     * Each list is null, not empty, when its key is absent, so iterating over a getter's result
     * without a null check throws.
     */
    private List<Data> data;
    private List<Payment> payment;
    private List<Game> game;
    private List<Slider> slider;
    private List<Notification> notifications;

    /**
     * Boolean getter named in the is-form; Gson ignores getters and writes the field directly.
     */
    public boolean isStatus() {
        return status;
    }

    public String getAccount() {
        return account;
    }

    public String getWallet() {
        return wallet;
    }

    public String getNotification() {
        return notification;
    }

    public String getPhonepay() {
        return phonepay;
    }

    public String getPaytm() {
        return paytm;
    }

    public String getUsercall() {
        return usercall;
    }

    public String getUrll() {
        return urll;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getCall() {
        return call;
    }

    public String getCall2() {
        return call2;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getHtp() {
        return htp;
    }

    public String getPaymethod() {
        return paymethod;
    }

    public String getCase1() {
        return case1;
    }

    public String getCase2() {
        return case2;
    }

    public String getDigit1() {
        return digit1;
    }

    public String getDigit2() {
        return digit2;
    }

    public String getDigit3() {
        return digit3;
    }

    public String getDigit4() {
        return digit4;
    }

    public String getDigit5() {
        return digit5;
    }

    public String getDigit11() {
        return digit11;
    }

    public String getDigit22() {
        return digit22;
    }

    public String getDigit33() {
        return digit33;
    }

    public String getDigit44() {
        return digit44;
    }

    public String getDigit55() {
        return digit55;
    }

    public String getPanna1() {
        return panna1;
    }

    public String getPanna2() {
        return panna2;
    }

    public String getPanna3() {
        return panna3;
    }

    public String getPanna11() {
        return panna11;
    }

    public String getPanna22() {
        return panna22;
    }

    public String getPanna33() {
        return panna33;
    }

    public String getSangam1() {
        return sangam1;
    }

    public String getSangam2() {
        return sangam2;
    }

    public String getSangam11() {
        return sangam11;
    }

    public String getSangam22() {
        return sangam22;
    }

    public String getStar1() {
        return star1;
    }

    public String getStar2() {
        return star2;
    }

    public String getStar3() {
        return star3;
    }

    public String getStar4() {
        return star4;
    }

    public String getStar11() {
        return star11;
    }

    public String getStar22() {
        return star22;
    }

    public String getStar33() {
        return star33;
    }

    public String getStar44() {
        return star44;
    }

    public List<Data> getData() {
        return data;
    }

    public List<Payment> getPayment() {
        return payment;
    }

    public List<Game> getGame() {
        return game;
    }

    public List<Slider> getSlider() {
        return slider;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }
}
