/*
 * Each run, on the Timer's thread, sends empty message 1 to the host's handler, which does the
 * actual work.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import java.util.TimerTask;

public class BreathTimerTask extends TimerTask {
    public final HuXi.BreathTimerHost owner;

    public BreathTimerTask(HuXi.BreathTimerHost host) {
        owner = host;
    }

    @Override
    public void run() {
        owner.handler.sendEmptyMessage(1);
    }

}
