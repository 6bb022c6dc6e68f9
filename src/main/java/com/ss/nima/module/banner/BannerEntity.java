/*
 * Mutable banner record with a title and a message; isLandscapeLive stays false unless set.
 */
package com.ss.nima.module.banner;

public class BannerEntity {
    public String title, message;
    public boolean isLandscapeLive;

    public BannerEntity(String title, String message) {
        this.title = title;
        this.message = message;
    }

}
