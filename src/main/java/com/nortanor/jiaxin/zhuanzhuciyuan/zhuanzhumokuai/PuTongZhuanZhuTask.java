/*
 * Each time it runs, this timer task sends an empty message with code 1 through its holder's
 * handler field.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai;

import java.util.TimerTask;

public class PuTongZhuanZhuTask extends TimerTask {
    public final PuTongZhuanZhuHolder holder;

    public PuTongZhuanZhuTask(PuTongZhuanZhuHolder holderIn){
        holder=holderIn;
    }
    public void run(){
        holder.handler.sendEmptyMessage(1);
    }
}
