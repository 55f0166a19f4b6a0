/*
 * Static screen that inflates its layout, hides the action bar and draws under a transparent
 * status bar with dark icons. It has no other behaviour.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class GenDuoLianXiFangShi extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        // The layout is set before the window flags. Both apply to the same window, so the screen
        // looks the same either way.
        setContentView(R.layout.activity_gen_duo_lian_xi_fang_shi);
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 黑色字体
        window.setStatusBarColor(Color.TRANSPARENT);// 透明色



    }
}
