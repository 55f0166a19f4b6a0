/*
 * Hub screen with three tappable images. Two open in-app screens, GenDuoGuanYu and
 * GenDuoYinSiXieYi, and the third hands a web address to whichever app handles ACTION_VIEW. During
 * creation the scroll view fades in and slides up into place over one second.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class GenDuo extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_gen_duo);
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 黑色字体
        window.setStatusBarColor(Color.TRANSPARENT);// 透明色

        ImageView zhichi = findViewById(R.id.genduozhichi);
        zhichi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The image with id genduozhichi starts GenDuoGuanYu.
                Intent intent = new Intent(GenDuo.this ,GenDuoGuanYu.class);
                startActivity(intent);
            }
        });

        ImageView xiazai = findViewById(R.id.genduoxiazai);
        xiazai.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri url = Uri.parse("https://downloads.example/app");
                // ACTION_VIEW with a web Uri lets the system choose the app, usually a browser,
                // that displays the page.
                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                startActivity(intent);
            }
        });

        ImageView yinsi = findViewById(R.id.yinsizhence);
        yinsi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(GenDuo.this ,GenDuoYinSiXieYi.class);
                startActivity(intent);
            }
        });


        ScrollView SV = findViewById(R.id.SV);
        // The two animators are started one after another without an AnimatorSet, with equal 1000
        // ms durations, so they run together. translationY is in pixels, so starting at 100 and
        // ending at 0 brings the view up from 100 px below its laid-out position.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(SV ,"alpha" ,0,1);
        ObjectAnimator translation = ObjectAnimator.ofFloat(SV ,"translationY" ,100,0);
        alpha.setDuration(1000);
        alpha.start();
        translation.setDuration(1000);
        translation.start();



    }
}
