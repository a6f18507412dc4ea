/*
 * Holds a single point as two doubles with no range checks. The no-argument constructor leaves
 * both at 0.0, and the two-argument one takes longitude first, so new LngLat(120.0, 30.0) gives
 * longitude 120.0 and lantitude 30.0.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * A map point (longitude, latitude).
 */
public class LngLat implements Serializable {

    public LngLat() {
    }

    public LngLat(double longitude, double lantitude) {
        this.longitude = longitude;
        this.lantitude = lantitude;
    }

    private double longitude;
    private double lantitude;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLantitude() {
        return lantitude;
    }

    public void setLantitude(double lantitude) {
        this.lantitude = lantitude;
    }
}
