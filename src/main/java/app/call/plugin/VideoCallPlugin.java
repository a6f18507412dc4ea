/*
 * Overrides the inherited click handling of the video call plugin so that a click only posts a
 * CallStartEvent with code 3 and the label 视频通话 on the default EventBus.
 */
package app.call.plugin;

import androidx.fragment.app.Fragment;

import app.event.CallStartEvent;

import io.rong.callkit.VideoPlugin;
import io.rong.imkit.RongExtension;

public class VideoCallPlugin extends VideoPlugin {
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new CallStartEvent(3,"视频通话"));
    }
}
