/*
 * Each timer run sends an empty message with code 1 to the handler held in the holder passed at
 * construction.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai;

import java.util.TimerTask;

public class ZhuanZhu120FenZhongTask extends TimerTask {
    public final ZhuanZhu120FenZhongHolder holder;

    public ZhuanZhu120FenZhongTask(ZhuanZhu120FenZhongHolder holderIn){
        holder=holderIn;
    }
    public void run(){
        holder.handler.sendEmptyMessage(1);
    }
}
