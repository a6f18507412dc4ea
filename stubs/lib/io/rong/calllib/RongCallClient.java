/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls; no media. RongCallClient keeps the one current call in memory: startCall makes
 * a session, accept connects it (gives it a session id), hangUpCall ends it and tells the call
 * screen, and every call started is recorded.
 */
package io.rong.calllib;

import java.util.ArrayList;
import java.util.List;

public class RongCallClient {

    /** The call screen's side of a call (SingleCallActivity). */
    public interface CallListener {
        void onCallDisconnected(RongCallSession session, RongCallCommon.CallDisconnectedReason reason);
    }

    private static final RongCallClient INSTANCE = new RongCallClient();

    private RongCallSession callSession;
    private CallListener callListener;
    private final List<RongCallSession> calls = new ArrayList<>();
    private int nextCallId = 1;

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    public synchronized RongCallSession getCallSession() {
        return callSession;
    }

    public synchronized RongCallSession startCall(String targetId, RongCallCommon.CallMediaType mediaType) {
        callSession = new RongCallSession("call-" + nextCallId++, targetId, mediaType);
        calls.add(callSession);
        return callSession;
    }

    /** The peer answered: the session gets its session id. */
    public synchronized void accept(RongCallSession session) {
        if (session != null && session.getSessionId() == null) {
            session.setSessionId("session-" + session.getCallId());
        }
    }

    public void setCallListener(CallListener listener) {
        callListener = listener;
    }

    public void hangUpCall(String callId) {
        RongCallSession ended;
        synchronized (this) {
            if (callSession == null || !callSession.getCallId().equals(callId)) return;
            ended = callSession;
            callSession = null;
        }
        CallListener listener = callListener;
        if (listener != null) listener.onCallDisconnected(ended, RongCallCommon.CallDisconnectedReason.HANGUP);
    }

    /** Every call started in this process, oldest first. */
    public synchronized List<RongCallSession> getCalls() {
        return new ArrayList<>(calls);
    }
}
