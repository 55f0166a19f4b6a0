/*
 * Home screen for a single saved event: onResume reads the time, title and note from the private
 * UserNote preferences and shows them. It opens ShiJianTiXing when the current minute, formatted
 * as yyyy:MM:dd:HH:mm, equals the stored time. onCreate binds the views and plays fade-and-slide
 * entrance animations, and onStart wires the button to ZiLuTuoZhan. The reminder check runs only
 * on resume, so it fires only if the activity comes to the front during that exact minute.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class ZiLu extends AppCompatActivity {

    /**
     * This is the same view as the local bt1 in onCreate; both come from R.id.bt1.
     */
    public Button jumpButton;

    public TextView titleView; //主界面标题
    public TextView noteView;  //主界面文字内容


    /**
     * Opened in onCreate and read in onResume, which the lifecycle runs after onCreate, so it is
     * set by then.
     */
    public SharedPreferences prefs; //首选项
    /**
     * Must be stored in yyyy:MM:dd:HH:mm form to ever match the check in onResume.
     */
    public String timeText;         //首选项里存的时间
    public TextView timeView;              //首选项存的时间
    public String titleText;        //首选项里存的标题
    public String noteText;         //首选项里存的备注

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_zi_lu);

        jumpButton = findViewById(R.id.bt1);
        titleView = findViewById(R.id.main_title);
        noteView = findViewById(R.id.main_note);
        timeView = findViewById(R.id.main_time);

        // Preferences file private to this app; the keys read below are time, title and text.
        prefs = getSharedPreferences("UserNote", MODE_PRIVATE);



        Button bt1 = findViewById(R.id.bt1);
        // bt1 fades in and rises 100 px over 2200 ms with no start delay, finishing 200 ms before
        // the other four views.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(bt1, "alpha", 0f, 1f);
        ObjectAnimator translation = ObjectAnimator.ofFloat(bt1, "translationY", 100f, 0f);


        alpha.setDuration(2200);
        alpha.start();
        translation.setDuration(2200);
        translation.start();


        ImageView shijian = findViewById(R.id.ShiJian);
        ObjectAnimator alphashijian = ObjectAnimator.ofFloat(shijian, "alpha", 0f, 1f);
        ObjectAnimator translationshijian = ObjectAnimator.ofFloat(shijian, "translationY", 100f, 0f);

        // The ShiJian image and the three text views all use 2400 ms, so they land together.
        alphashijian.setDuration(2400);
        alphashijian.start();
        translationshijian.setDuration(2400);
        translationshijian.start();

        TextView main_time = findViewById(R.id.main_time);
        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(main_time, "alpha", 0f, 1f);
        ObjectAnimator translation1 = ObjectAnimator.ofFloat(main_time, "translationY", 100f, 0f);


        alpha1.setDuration(2400);
        alpha1.start();
        translation1.setDuration(2400);
        translation1.start();

        TextView main_title = findViewById(R.id.main_title);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(main_title, "alpha", 0f, 1f);
        ObjectAnimator translation2 = ObjectAnimator.ofFloat(main_title, "translationY", 100f, 0f);

        alpha2.setDuration(2400);
        alpha2.start();
        translation2.setDuration(2400);
        translation2.start();

        TextView main_note = findViewById(R.id.main_note);
        ObjectAnimator alpha3 = ObjectAnimator.ofFloat(main_note, "alpha", 0f, 1f);
        ObjectAnimator translation3 = ObjectAnimator.ofFloat(main_note, "translationY", 100f, 0f);

        alpha3.setDuration(2400);
        alpha3.start();
        translation3.setDuration(2400);
        translation3.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从首选项读取事件
        // A missing key falls back to the placeholder text, so all three views show it until an
        // event is saved.
        timeText = prefs.getString("time", "还没有添加事件呢");
        // The note is stored under the key text, not note.
        titleText = prefs.getString("title", "还没有添加事件呢");
        noteText = prefs.getString("text", "还没有添加事件呢");

        titleView.setText(titleText);
        noteView.setText(noteText);
        timeView.setText(timeText);
        System.out.println("onResume");

        // 时间提醒
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy:MM:dd:HH:mm");
        // The format cuts the current time to minute precision, so any moment within the minute
        // gives the same string.
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String remoteTime = formatter.format(curDate);
        System.out.println(remoteTime);


        // Exact string match: a stored time in any other layout, or one with a seconds field,
        // never equals this. The reminder starts without finishing ZiLu, so Back returns here and
        // onResume runs the check again.
        if (remoteTime.equals(timeText)){
            Intent intent = new Intent(ZiLu.this,ShiJianTiXing.class);
            startActivity(intent);

        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Setting the listener on every onStart replaces the previous one, so there is only ever
        // one.
        jumpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZiLu.this, ZiLuTuoZhan.class);
                startActivity(intent);

            }
        });
    }
}
