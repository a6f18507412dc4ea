/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. IPluginModule: an entry of the input bar's plugin board, shown by its title; a
 * tap calls onClick, and the answer to an activity it started through the input bar comes to
 * onActivityResult.
 */
package io.rong.imkit.plugin;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

public interface IPluginModule {
    String obtainTitle(Context context);

    void onClick(Fragment currentFragment, RongExtension extension);

    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
