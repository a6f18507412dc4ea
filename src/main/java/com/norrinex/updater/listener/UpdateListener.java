package com.norrinex.updater.listener;

import com.norrinex.updater.manager.Updater;

/** Shown an update that Updater.start() found: the listener presents it and may start the download. */
public interface UpdateListener {

    void onUpdate(Updater updater);
}
