/*
 * Writes a debug log line when it receives a broadcast whose action is "intent_alarm_log", and
 * ignores any other action.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("intent_alarm_log".equals(
                intent.getAction())) {
            Log.d("AlarmReceiver", "log log log");
        }
    }
}
