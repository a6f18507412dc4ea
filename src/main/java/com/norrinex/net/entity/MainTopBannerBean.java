/*
 * Carries one banner as four text fields: an id, a name, an image url and a separate url.
 * Accessors store and return them unchanged.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * A banner of the home page.
 */
public class MainTopBannerBean implements Serializable {

    private String bannerId;
    private String bannerName;
    /**
     * imageUrl and url are independent; either may be null, and the bean checks neither.
     */
    private String imageUrl;
    private String url;

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
