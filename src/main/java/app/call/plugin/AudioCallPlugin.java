/*
 * Overrides the inherited click handling of the audio call plugin so that a click only posts a
 * CallStartEvent with code 2 and the label 语音通话 on the default EventBus.
 */
package app.call.plugin;

import androidx.fragment.app.Fragment;

import app.event.CallStartEvent;

import io.rong.callkit.AudioPlugin;
import io.rong.imkit.RongExtension;

public class AudioCallPlugin extends AudioPlugin {
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new CallStartEvent(2, "语音通话"));
    }
}
