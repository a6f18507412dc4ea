package com.norrinex.updater.listener;

/** Told the download progress of an update, in percent. */
public interface ProgressListener {

    void onProgress(int progress);
}
