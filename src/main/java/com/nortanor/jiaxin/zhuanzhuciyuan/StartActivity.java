/*
 * Splash screen: onCreate fades the logo in over 2000 ms while onResume schedules a switch to
 * MainActivity 2000 ms later, so the fade ends about when the switch fires. onPause removes the
 * pending task, so the splash only hands off while it stays in front.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

//启动页面

public class StartActivity extends AppCompatActivity {
    /**
     * Finishing after the launch removes the splash from the back stack.
     */
    public Runnable mainLaunchTask = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(StartActivity.this, MainActivity.class));
            finish();
        }
    };
    /**
     * Holds the pending launch task from onResume until onPause takes it back.
     */
    public Handler handler;

    @Override
    public void onResume() {
        super.onResume();
        // A new Handler is made on each resume, on the main thread's looper, so the delay restarts
        // in full: leaving at 1500 ms and coming back waits another 2000 ms.
        handler = new Handler();
        handler.postDelayed(mainLaunchTask, 2000); //2秒后跳转主界面
    }

    /**
     * Leaving the splash cancels the pending launch; the next onResume posts it again.
     */
    @Override
    public void onPause() {
        handler.removeCallbacks(mainLaunchTask);
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_start);
        ImageView ZhuanZhuCiYuan = findViewById(R.id.ZhuanZhuCiYuanLOGE);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ZhuanZhuCiYuan, "alpha", 0f, 1f);
        alpha.setDuration(2000);
        alpha.start();
    }


}
