/*
 * One banner, whose image string SliderAdapter passes to Glide to load.
 */
package com.calteto.SONURDXLATEST.model;

public class Slider {
    private String image;

    public String getImage() {
        return image;
    }
}
