/*
 * Shows a static screen from its layout, with the action bar hidden and the content drawn under a
 * transparent status bar. It has no interaction code of its own.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class GanXieMinDan extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        Window window = this.getWindow();
        // LAYOUT_FULLSCREEN lets the layout extend under the status bar, and LIGHT_STATUS_BAR
        // draws the bar's icons dark so they stay visible over the transparent colour set next.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 黑色字体
        window.setStatusBarColor(Color.TRANSPARENT);// 透明色
        setContentView(R.layout.activity_gan_xie_min_dan);
    }
}
