/*
 * Static page whose scroll view enters over 1000 ms, fading from alpha 0 to 1 and sliding from 100
 * px below to its laid-out position. This is the same entrance as GenDuo.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class GenDuoGuanYu extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_gen_duo_guan_yu);
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 黑色字体
        window.setStatusBarColor(Color.TRANSPARENT);// 透明色


        ScrollView SV = findViewById(R.id.SV);
        // Both animators target the same view and share one duration. Changing only one of them
        // makes the fade and the slide finish at different times.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(SV ,"alpha" ,0,1);
        ObjectAnimator translation = ObjectAnimator.ofFloat(SV ,"translationY" ,100,0);
        alpha.setDuration(1000);
        alpha.start();
        translation.setDuration(1000);
        translation.start();


    }
}
