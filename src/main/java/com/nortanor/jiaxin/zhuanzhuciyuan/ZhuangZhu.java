/*
 * Menu of focus modes: six tappable images each start a different activity from the zhuanzhumokuai
 * package, and onCreate also plays an entrance animation on nine views. No activity is finished
 * when another starts, so Back from any mode returns to this menu. The animations run in two
 * waves, three views after 1000 ms and six after 1100 ms, each fading in while sliding up 100 px
 * over 1000 ms. Several views are looked up twice, once to attach a click listener and again to
 * animate, and both lookups return the same view.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.ChenJinShiZhuanZhu;
import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.PuTongZhuanZhu;
import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.ZhuanZhu120FenZhong;
import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.ZhuanZhu30FenZhong;
import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.ZhuanZhu60FenZhong;
import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.ZhuanZhu90FenZhong;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class ZhuangZhu extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_zhuang_zhu);

        // The view with id min30 opens ZhuanZhu30FenZhong; the listener only builds an explicit
        // intent and starts it.
        ImageView zhuanzhu30 = findViewById(R.id.min30);
        zhuanzhu30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZhuangZhu.this, ZhuanZhu30FenZhong.class);
                startActivity(intent);

            }
        });

        // The local name follows the target, not the id: min45 opens ZhuanZhu60FenZhong, and below
        // min60 opens ZhuanZhu90FenZhong and min90 opens ZhuanZhu120FenZhong.
        ImageView zhuanzhu60 = findViewById(R.id.min45);
        zhuanzhu60.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZhuangZhu.this, ZhuanZhu60FenZhong.class);
                startActivity(intent);
            }
        });
        ImageView zhuanzhu90 = findViewById(R.id.min60);
        zhuanzhu90.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZhuangZhu.this, ZhuanZhu90FenZhong.class);
                startActivity(intent);
            }
        });
        ImageView zhuanzhu120 = findViewById(R.id.min90);
        zhuanzhu120.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZhuangZhu.this, ZhuanZhu120FenZhong.class);
                startActivity(intent);
            }
        });
        // The zhuangzhumokuai image opens PuTongZhuanZhu and the chengjinshizhuanzhu image opens
        // ChenJinShiZhuanZhu; both are animated again further down.
        ImageView PuTongZhuanZhuMoKuai = findViewById(R.id.zhuangzhumokuai);
        PuTongZhuanZhuMoKuai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZhuangZhu.this, PuTongZhuanZhu.class);
                startActivity(intent);
            }
        });
        ImageView ChengJinShiZhuanZhuMoKuai = findViewById(R.id.chengjinshizhuanzhu);
        ChengJinShiZhuanZhuMoKuai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZhuangZhu.this, ChenJinShiZhuanZhu.class);
                startActivity(intent);
            }
        });


        // First wave: CiJia1 is the same zhuangzhumokuai view that carries the PuTongZhuanZhu
        // listener. Alpha and translationY run as two independent animators with equal delay and
        // duration, so they stay in step: nothing moves until 1000 ms, and both end at 2000 ms.
        ImageView CiJia1 = findViewById(R.id.zhuangzhumokuai);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(CiJia1, "alpha", 0f, 1f);
        ObjectAnimator translation = ObjectAnimator.ofFloat(CiJia1, "translationY", 100f, 0f);
        // Each delay and duration is set before that animator's own start call, so interleaving
        // the alpha and translation calls does not change the timing.
        alpha.setStartDelay(1000);
        translation.setStartDelay(1000);
        alpha.setDuration(1000);
        alpha.start();
        translation.setDuration(1000);
        translation.start();

        // The chengjinshizhuanzhu view, which also carries the ChenJinShiZhuanZhu listener, gets
        // the same first-wave timing.
        ImageView CiJia2 = findViewById(R.id.chengjinshizhuanzhu);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(CiJia2, "alpha", 0f, 1f);
        ObjectAnimator translation2 = ObjectAnimator.ofFloat(CiJia2, "translationY", 100f, 0f);
        alpha2.setStartDelay(1000);
        translation2.setStartDelay(1000);
        alpha2.setDuration(1000);
        alpha2.start();
        translation2.setDuration(1000);
        translation2.start();

        // The decorative imageView joins the first wave; it has no click listener here.
        ImageView jihetuxiang1 = findViewById(R.id.imageView);
        ObjectAnimator alpha3 = ObjectAnimator.ofFloat(jihetuxiang1, "alpha", 0f, 1f);
        ObjectAnimator translation3 = ObjectAnimator.ofFloat(jihetuxiang1, "translationY", 100f, 0f);
        alpha3.setStartDelay(1000);
        translation3.setStartDelay(1000);
        alpha3.setDuration(1000);
        alpha3.start();
        translation3.setDuration(1000);
        translation3.start();

        // The second wave starts 100 ms later, at 1100 ms, and ends at 2100 ms, so these six views
        // rise just after the first three. min30 is the same view as zhuanzhu30 above.
        ImageView min30 = findViewById(R.id.min30);
        ObjectAnimator alpha4 = ObjectAnimator.ofFloat(min30, "alpha", 0f, 1f);
        ObjectAnimator translation4 = ObjectAnimator.ofFloat(min30, "translationY", 100f, 0f);
        alpha4.setStartDelay(1100);
        translation4.setStartDelay(1100);
        alpha4.setDuration(1000);
        alpha4.start();
        translation4.setDuration(1000);
        translation4.start();

        // zhuanzhu30fenzhong has no listener in this class; it is only animated.
        ImageView zhuanzhu30fenzhong = findViewById(R.id.zhuanzhu30fenzhong);
        ObjectAnimator alpha5 = ObjectAnimator.ofFloat(zhuanzhu30fenzhong, "alpha", 0f, 1f);
        ObjectAnimator translation5 = ObjectAnimator.ofFloat(zhuanzhu30fenzhong, "translationY", 100f, 0f);
        alpha5.setStartDelay(1100);
        translation5.setStartDelay(1100);
        alpha5.setDuration(1000);
        alpha5.start();
        translation5.setDuration(1000);
        translation5.start();

        // zhuanzhu60fenzhong is likewise animated in the second wave and not clickable from this
        // code.
        ImageView zhuanzhu60fenzhong = findViewById(R.id.zhuanzhu60fenzhong);
        ObjectAnimator alpha6 = ObjectAnimator.ofFloat(zhuanzhu60fenzhong, "alpha", 0f, 1f);
        ObjectAnimator translation6 = ObjectAnimator.ofFloat(zhuanzhu60fenzhong, "translationY", 100f, 0f);
        alpha6.setStartDelay(1100);
        translation6.setStartDelay(1100);
        alpha6.setDuration(1000);
        alpha6.start();
        translation6.setDuration(1000);
        translation6.start();

        // min45, min60 and min90 repeat the second-wave settings on the views that open
        // ZhuanZhu60FenZhong, ZhuanZhu90FenZhong and ZhuanZhu120FenZhong.
        ImageView min45 = findViewById(R.id.min45);
        ObjectAnimator alpha7 = ObjectAnimator.ofFloat(min45, "alpha", 0f, 1f);
        ObjectAnimator translation7 = ObjectAnimator.ofFloat(min45, "translationY", 100f, 0f);
        alpha7.setStartDelay(1100);
        translation7.setStartDelay(1100);
        alpha7.setDuration(1000);
        alpha7.start();
        translation7.setDuration(1000);
        translation7.start();

        ImageView min60 = findViewById(R.id.min60);
        ObjectAnimator alpha8 = ObjectAnimator.ofFloat(min60, "alpha", 0f, 1f);
        ObjectAnimator translation8 = ObjectAnimator.ofFloat(min60, "translationY", 100f, 0f);
        alpha8.setStartDelay(1100);
        translation8.setStartDelay(1100);
        alpha8.setDuration(1000);
        alpha8.start();
        translation8.setDuration(1000);
        translation8.start();

        // min90 is the last of the six second-wave views; all nine animators start in onCreate, so
        // the whole entrance replays each time this activity is created.
        ImageView min90 = findViewById(R.id.min90);
        ObjectAnimator alpha9 = ObjectAnimator.ofFloat(min90, "alpha", 0f, 1f);
        ObjectAnimator translation9 = ObjectAnimator.ofFloat(min90, "translationY", 100f, 0f);
        alpha9.setStartDelay(1100);
        translation9.setStartDelay(1100);
        alpha9.setDuration(1000);
        alpha9.start();
        translation9.setDuration(1000);
        translation9.start();






    }



}
