/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. RongCallAction: what the call screen is opened for (its "callAction" extra).
 */
package io.rong.callkit;

public enum RongCallAction {
    ACTION_OUTGOING_CALL("ACTION_OUTGOING_CALL");

    private final String name;

    RongCallAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
