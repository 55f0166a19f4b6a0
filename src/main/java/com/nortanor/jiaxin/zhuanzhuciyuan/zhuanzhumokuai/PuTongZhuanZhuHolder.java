package com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai;

import android.os.Handler;
import android.view.View;

/**
 * The start button's listener on PuTongZhuanZhu; PuTongZhuanZhuTask posts each tick to its handler.
 */
public abstract class PuTongZhuanZhuHolder implements View.OnClickListener {
    public Handler handler;
}
