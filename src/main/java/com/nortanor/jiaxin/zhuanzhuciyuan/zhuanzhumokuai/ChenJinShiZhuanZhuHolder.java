package com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai;

import android.os.Handler;
import android.view.View;

/**
 * The start button's listener on ChenJinShiZhuanZhu; ChenJinShiZhuanZhuTask posts each tick to its handler.
 */
public abstract class ChenJinShiZhuanZhuHolder implements View.OnClickListener {
    public Handler handler;
}
