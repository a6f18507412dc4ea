/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. VideoPlugin: the board's video-call entry; a tap starts a video call to the
 * conversation's target ("targetId" of the activity's data URI).
 */
package io.rong.callkit;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class VideoPlugin implements IPluginModule {
    @Override
    public String obtainTitle(Context context) {
        return "视频通话";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        Uri data = currentFragment.requireActivity().getIntent().getData();
        String targetId = data == null ? null : data.getQueryParameter("targetId");
        if (targetId != null) RongCallKit.startSingleCall(currentFragment.requireContext(), targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
    }
}
