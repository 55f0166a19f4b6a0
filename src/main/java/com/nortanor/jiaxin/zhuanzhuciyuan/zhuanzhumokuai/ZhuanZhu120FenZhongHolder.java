package com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai;

import android.os.Handler;
import android.view.View;

/**
 * The start button's listener on ZhuanZhu120FenZhong; ZhuanZhu120FenZhongTask posts each tick to its handler.
 */
public abstract class ZhuanZhu120FenZhongHolder implements View.OnClickListener {
    public Handler handler;
}
