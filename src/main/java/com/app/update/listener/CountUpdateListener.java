package com.app.update.listener;

/**
 * Told of a changed count (MainActivity implements it).
 */
public interface CountUpdateListener {

    void onCountUpdated(int count);
}
