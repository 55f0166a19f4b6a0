/*
 * Timer task that, on every run, sends an empty message with code 1 to the Handler given at
 * construction.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai;

import android.os.Handler;

import java.util.TimerTask;

public class ZhuanZhu30FenZhongTask extends TimerTask {
    public final Handler handler;

    public ZhuanZhu30FenZhongTask(Handler handlerIn){
        handler=handlerIn;
    }
    public void run(){
        handler.sendEmptyMessage(1);
    }
}
