/*
 * Animates six views into place while the screen is created. Each view gets the same pair of
 * animators, alpha from 0 to 1 and translationY from 100 px to 0. The first image takes 2500 ms
 * and the other five take 3000 ms. All of them start together, so the first image settles half a
 * second before the rest.
 */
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

public class GenDuoGenXinRiZhi extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_gen_duo_gen_xin_ri_zhi);
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 黑色字体
        window.setStatusBarColor(Color.TRANSPARENT);// 透明色


        // The animators use the default accelerate-decelerate interpolator. At the halfway point,
        // 1250 ms for this 2500 ms run, the image is at alpha 0.5 and 50 px below its final place.
        ImageView genxin = findViewById(R.id.genduogenxin);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(genxin ,"alpha" ,0,1);
        ObjectAnimator translation = ObjectAnimator.ofFloat(genxin ,"translationY" ,100,0);
        alpha.setDuration(2500);
        alpha.start();
        translation.setDuration(2500);
        translation.start();

        // The image and the four text views below all use 3000 ms, so they reach their final place
        // together, 500 ms after the image above.
        ImageView rizhi = findViewById(R.id.genxinrizhi);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(rizhi ,"alpha" ,0,1);
        ObjectAnimator translation2 = ObjectAnimator.ofFloat(rizhi ,"translationY" ,100,0);
        alpha2.setDuration(3000);
        alpha2.start();
        translation2.setDuration(3000);
        translation2.start();

        // Each view needs its own ObjectAnimator pair, because an ObjectAnimator drives exactly
        // one target.
        TextView wenben = findViewById(R.id.genxinwenben);
        ObjectAnimator alpha3 = ObjectAnimator.ofFloat(wenben ,"alpha" ,0,1);
        ObjectAnimator translation3 = ObjectAnimator.ofFloat(wenben ,"translationY" ,100,0);
        alpha3.setDuration(3000);
        alpha3.start();
        translation3.setDuration(3000);
        translation3.start();

        TextView wenben2 = findViewById(R.id.genxinwenben2);
        ObjectAnimator alpha4 = ObjectAnimator.ofFloat(wenben2 ,"alpha" ,0,1);
        ObjectAnimator translation4 = ObjectAnimator.ofFloat(wenben2 ,"translationY" ,100,0);
        alpha4.setDuration(3000);
        alpha4.start();
        translation4.setDuration(3000);
        translation4.start();

        TextView wenben3 = findViewById(R.id.genxinwenben3);
        ObjectAnimator alpha5 = ObjectAnimator.ofFloat(wenben3 ,"alpha" ,0,1);
        ObjectAnimator translation5 = ObjectAnimator.ofFloat(wenben3 ,"translationY" ,100,0);
        alpha5.setDuration(3000);
        alpha5.start();
        translation5.setDuration(3000);
        translation5.start();

        // The last text view uses the same values as the previous three. To change the entrance of
        // the whole block, all four pairs need the same new duration.
        TextView wenben4 = findViewById(R.id.genxinwenben4);
        ObjectAnimator alpha6 = ObjectAnimator.ofFloat(wenben4 ,"alpha" ,0,1);
        ObjectAnimator translation6 = ObjectAnimator.ofFloat(wenben4 ,"translationY" ,100,0);
        alpha6.setDuration(3000);
        alpha6.start();
        translation6.setDuration(3000);
        translation6.start();

    }
}
