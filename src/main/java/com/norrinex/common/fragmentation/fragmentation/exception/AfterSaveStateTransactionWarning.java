/*
 * Runtime exception whose message names the given action as run after onSaveInstanceState;
 * building it also logs that message as a warning.
 */
package com.norrinex.common.fragmentation.fragmentation.exception;

import android.util.Log;

/**
 * 在onSaveInstanceState之后执行事务时的警告
 */
public class AfterSaveStateTransactionWarning extends RuntimeException {
    public AfterSaveStateTransactionWarning(String tag) {
        super("Warning: Perform this " + tag + " action after onSaveInstanceState!");
        Log.w("Fragmentation", getMessage());
    }
}
