/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. ImagePlugin: the board's picture entry; a tap opens the system picker for an
 * image (ACTION_GET_CONTENT, image/*) from the conversation screen.
 */
package io.rong.imkit.plugin;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

public class ImagePlugin implements IPluginModule {
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        currentFragment.startActivity(Intent.createChooser(intent, null));
    }
}
