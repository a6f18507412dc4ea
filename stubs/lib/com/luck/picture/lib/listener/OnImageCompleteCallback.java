// Stand-in for PictureSelector v2's com.luck.picture.lib.listener.OnImageCompleteCallback
// (LuckSiege), which no registry serves here: an image engine's loading callbacks.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
