/*
 * Static screen that inflates its layout, hides the action bar and draws under a transparent
 * status bar with dark icons. It has no listeners or animations.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class GenDuoYinSiXieYi extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        // The Activity shows only the layout's own content, and no code here changes it.
        setContentView(R.layout.activity_gen_duo_yin_si_xie_yi);
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 黑色字体
        window.setStatusBarColor(Color.TRANSPARENT);// 透明色

    }
}
