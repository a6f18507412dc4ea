/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls; no media. RongCallKit.startSingleCall records the call (a session in
 * RongCallClient) and opens the app's call screen through the implicit voip action
 * (io.rong.intent.action.voip.SINGLEAUDIO / SINGLEVIDEO, this package); isInVoipCall tells whether
 * a call is on.
 */
package io.rong.callkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;

public class RongCallKit {

    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO
    }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        boolean audio = mediaType == CallMediaType.CALL_MEDIA_TYPE_AUDIO;
        RongCallClient.getInstance().startCall(targetId, audio ? RongCallCommon.CallMediaType.AUDIO : RongCallCommon.CallMediaType.VIDEO);
        Intent intent = new Intent(audio ? "io.rong.intent.action.voip.SINGLEAUDIO" : "io.rong.intent.action.voip.SINGLEVIDEO");
        intent.putExtra("conversationType", "private");
        intent.putExtra("targetId", targetId);
        intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isInVoipCall(Context context) {
        return RongCallClient.getInstance().getCallSession() != null;
    }
}
