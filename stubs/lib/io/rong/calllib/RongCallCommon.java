/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. RongCallCommon: the call's media type and why a call ended.
 */
package io.rong.calllib;

public class RongCallCommon {

    public enum CallMediaType {
        AUDIO, VIDEO
    }

    public enum CallDisconnectedReason {
        HANGUP, REMOTE_HANGUP
    }
}
