/*
 * Pairs each status number with a display message and maps a raw number back to its constant,
 * falling back to UNKNOWN when no constant carries that number.
 */
package com.norrinex.common.utils;

public enum LogsisticsCode$InfoCode {
        UNKNOWN(-1, "unknown"),
        INFO_ADDRESS(-2, ""),
        INFO_ADD(-3, ""),
        INFO_30(30, "运输中"),
        INFO_31(31, "运输中"),
        INFO_33(33, "派件异常"),
        INFO_3036(3036, "运输中"),
        INFO_44(44, "派送中"),
        INFO_50(50, "已收件"),
        INFO_70(70, "派件异常"),
        INFO_80(80, "已签收"),
        INFO_8000(8000, ""),
        INFO_130(130, "运输中"),
        INFO_123(123, "运输中"),
        INFO_607(607, "代理收件"),
        INFO_99(99, "转寄中"),
        INFO_648(648, "退回/转寄");

        /**
         * Not final: valueOf below reassigns UNKNOWN's code and message.
         */
        private int code;
        private String msg;

        private LogsisticsCode$InfoCode(int code, String msg){
            this.code=code;
            this.msg=msg;
        }

        public String getMessage(){
            return msg;
        }

        public int getValue(){
            return code;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose code equals v;
         * for example, 44 gives INFO_44. This int overload sits beside the enum's built-in
         * valueOf(String).
         */
        public static LogsisticsCode$InfoCode valueOf(int v) {
            for (LogsisticsCode$InfoCode item : LogsisticsCode$InfoCode.values()) {
                if (v == item.getValue()) {
                    return item;
                }
            }
            // Unrecognised codes reuse UNKNOWN, carrying the raw code as its message
            UNKNOWN.code = v;
            UNKNOWN.msg = v + "";
            return UNKNOWN;
        }
    }
