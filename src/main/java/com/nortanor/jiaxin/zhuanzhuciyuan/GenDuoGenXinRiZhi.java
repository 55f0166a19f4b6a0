package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

/**
 * Every view here fades in and slides up 100 px at the same time. Only the durations differ, so
 * they finish at staggered times.
 */
public class GenDuoGenXinRiZhi extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_gen_duo_gen_xin_ri_zhi);
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 黑色字体
        window.setStatusBarColor(Color.TRANSPARENT);// 透明色


        // This image is the quickest, at 2500 ms. Everything below takes 3000 ms and ends half a
        // second later.
        ImageView genxin = findViewById(R.id.genduogenxin);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(genxin ,"alpha" ,0,1);
        ObjectAnimator translation = ObjectAnimator.ofFloat(genxin ,"translationY" ,100,0);
        alpha.setDuration(2500);
        alpha.start();
        translation.setDuration(2500);
        translation.start();

        // Same motion as above, but slower. Changing one duration changes the staggered finish.
        ImageView riza = findViewById(R.id.genxinrizhi);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(riza ,"alpha" ,0,1);
        ObjectAnimator translation2 = ObjectAnimator.ofFloat(riza ,"translationY" ,100,0);
        alpha2.setDuration(3000);
        alpha2.start();
        translation2.setDuration(3000);
        translation2.start();

        // These four text blocks share one 3000 ms fade and slide. Each pair of animators targets
        // only its own view.
        TextView bt = findViewById(R.id.genxinwenben);
        ObjectAnimator alpha3 = ObjectAnimator.ofFloat(bt ,"alpha" ,0,1);
        ObjectAnimator translation3 = ObjectAnimator.ofFloat(bt ,"translationY" ,100,0);
        alpha3.setDuration(3000);
        alpha3.start();
        translation3.setDuration(3000);
        translation3.start();

        TextView bt2 = findViewById(R.id.genxinwenben2);
        ObjectAnimator alpha6 = ObjectAnimator.ofFloat(bt2 ,"alpha" ,0,1);
        ObjectAnimator translation6 = ObjectAnimator.ofFloat(bt2 ,"translationY" ,100,0);
        alpha6.setDuration(3000);
        alpha6.start();
        translation6.setDuration(3000);
        translation6.start();

        TextView bt3 = findViewById(R.id.genxinwenben3);
        ObjectAnimator alpha10 = ObjectAnimator.ofFloat(bt3 ,"alpha" ,0,1);
        ObjectAnimator translation11 = ObjectAnimator.ofFloat(bt3 ,"translationY" ,100,0);
        alpha10.setDuration(3000);
        alpha10.start();
        translation11.setDuration(3000);
        translation11.start();

        TextView bt4 = findViewById(R.id.genxinwenben4);
        ObjectAnimator alpha14 = ObjectAnimator.ofFloat(bt4 ,"alpha" ,0,1);
        ObjectAnimator translation15 = ObjectAnimator.ofFloat(bt4 ,"translationY" ,100,0);
        alpha14.setDuration(3000);
        alpha14.start();
        translation15.setDuration(3000);
        translation15.start();

    }
}
