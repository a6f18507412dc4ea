/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. PushType: the channel a notification came through (RongCloud's own here).
 */
package io.rong.push;

public enum PushType {
    RONG
}
