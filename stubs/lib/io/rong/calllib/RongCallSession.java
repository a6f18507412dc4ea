/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. RongCallSession: one call kept by RongCallClient: its call id, the session id
 * it gets once connected, the peer and the media type.
 */
package io.rong.calllib;

public class RongCallSession {
    private final String callId;
    private final String targetId;
    private final RongCallCommon.CallMediaType mediaType;
    private String sessionId;

    public RongCallSession(String callId, String targetId, RongCallCommon.CallMediaType mediaType) {
        this.callId = callId;
        this.targetId = targetId;
        this.mediaType = mediaType;
    }

    public String getCallId() {
        return callId;
    }

    public String getTargetId() {
        return targetId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    public String getSessionId() {
        return sessionId;
    }

    void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
