/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. TimeUtils.formatData: a time (ms) as the conversation list shows it (see
 * RongDateUtils.getConversationListFormatDate).
 */
package io.rong.imkit.utils;

public class TimeUtils {

    public static String formatData(long time) {
        return RongDateUtils.getConversationListFormatDate(time, null);
    }
}
