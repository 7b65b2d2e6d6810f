/*
 * One game row, a name and a result, filled by Gson and displayed by Referal.
 */
package com.calteto.SONURDXLATEST.model;

public class Game {
    private String name;
    private String result;

    public String getName() {
        return name;
    }

    public String getResult() {
        return result;
    }
}
