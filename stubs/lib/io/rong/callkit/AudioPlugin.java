/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. AudioPlugin: the board's voice-call entry; a tap starts an audio call to the
 * conversation's target ("targetId" of the activity's data URI).
 */
package io.rong.callkit;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class AudioPlugin implements IPluginModule {
    @Override
    public String obtainTitle(Context context) {
        return "语音通话";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        Uri data = currentFragment.requireActivity().getIntent().getData();
        String targetId = data == null ? null : data.getQueryParameter("targetId");
        if (targetId != null) RongCallKit.startSingleCall(currentFragment.requireContext(), targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
    }
}
