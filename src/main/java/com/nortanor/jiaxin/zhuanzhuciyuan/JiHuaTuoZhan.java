/*
 * Shows the activity_ji_hua_tuo_zhan layout with the action bar hidden and a transparent status
 * bar with dark icons drawn over the content.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class JiHuaTuoZhan extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws NullPointerException if the theme gives this activity no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_ji_hua_tuo_zhan);
        //状态栏透明，字体图标黑色
        Window window=this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
