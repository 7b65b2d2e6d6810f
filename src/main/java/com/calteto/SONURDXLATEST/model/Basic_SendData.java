/*
 * Request body for the dashboard call. Gson writes the four private fields under their field
 * names, so renaming one changes the JSON key the server sees.
 */
package com.calteto.SONURDXLATEST.model;

public class Basic_SendData {
    private String username;
    private String token;
    private String subdomain;
    private String type;

    public Basic_SendData(String username, String token, String subdomain, String type) {
        this.username = username;
        this.token = token;
        this.subdomain = subdomain;
        this.type = type;
    }
}
