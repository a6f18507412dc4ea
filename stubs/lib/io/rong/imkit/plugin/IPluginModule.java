/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. IPluginModule: an entry of the input bar's plugin board; a tap calls onClick.
 */
package io.rong.imkit.plugin;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

public interface IPluginModule {
    void onClick(Fragment currentFragment, RongExtension extension);
}
