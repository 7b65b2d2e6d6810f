/*
 * Serializable, so instances can be placed in Intent extras and bundles.
 */
package com.calteto.SONURDXLATEST.model;

import java.io.Serializable;

public class Notification implements Serializable {
    private String text;
}
