/*
 * Runs a two-minute breathing countdown with inhale and exhale prompts and vibration. onCreate
 * animates the views in, shows the starting time and starts a one-second Timer. The start button's
 * listener is an anonymous BreathTimerHost that uses its own label to switch between running and
 * paused, and replaces that Timer with one that schedules a BreathTimerTask every second. The
 * Handler built inside the listener counts minutesLeft and secondsLeft down and writes mm:ss into
 * timeText and the prompt into statusText. These counters, the timer and the vibrator are fields
 * that onCreate, the handler, the listener and onDestroy all share.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class HuXi extends AppCompatActivity {
    public TextView timeText,statusText;
    public Timer timer;
    public TimerTask timerTask;
    public int minutesLeft = 2;
    public Vibrator vibrator;
    public int secondsLeft = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws NullPointerException if the theme gives this activity no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_hu_xi);
        //状态栏透明，字体图标黑色
        Window window=this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Each view fades from alpha 0 to 1 while sliding up from 100 px below its place.
        // Durations of 1000, 1100, 1200 and 1300 ms make them settle one after another; huxi and
        // button below are the same bt01 view.
        ImageView xiaogou=findViewById(R.id.imageView1);
        ObjectAnimator xiaogoudonghua=ObjectAnimator.ofFloat(xiaogou,"alpha",0f,1f);
        ObjectAnimator yxiaogoudonghua=ObjectAnimator.ofFloat(xiaogou,"translationY",100f,0f);
        xiaogoudonghua.setDuration(1000);
        xiaogoudonghua.start();
        yxiaogoudonghua.setDuration(1000);
        yxiaogoudonghua.start();
        TextView TV01=findViewById(R.id.TV01);
        ObjectAnimator TV01donghua=ObjectAnimator.ofFloat(TV01,"alpha",0f,1f);
        ObjectAnimator yTV01donghua=ObjectAnimator.ofFloat(TV01,"translationY",100f,0f);
        TV01donghua.setDuration(1100);
        TV01donghua.start();
        yTV01donghua.setDuration(1100);
        yTV01donghua.start();
        TextView TV04=findViewById(R.id.TV04);
        ObjectAnimator TV04donghua=ObjectAnimator.ofFloat(TV04,"alpha",0f,1f);
        ObjectAnimator yTV04donghua=ObjectAnimator.ofFloat(TV04,"translationY",100f,0f);
        TV04donghua.setDuration(1200);
        TV04donghua.start();
        yTV04donghua.setDuration(1200);
        yTV04donghua.start();
        Button huxi=findViewById(R.id.bt01);
        ObjectAnimator huxiobj=ObjectAnimator.ofFloat(huxi,"alpha",0f,1f);
        ObjectAnimator yhuxiobj=ObjectAnimator.ofFloat(huxi,"translationY",100f,0f);
        huxiobj.setDuration(1300);
        huxiobj.start();
        yhuxiobj.setDuration(1300);
        yhuxiobj.start();
        Button button=findViewById(R.id.bt01);
        // The instance initializer builds the Handler while onCreate runs on the main thread, and
        // the no-argument Handler binds to that thread's Looper, so handleMessage also runs there
        // and may update views.
        button.setOnClickListener(new BreathTimerHost() {
            // 每秒由计时任务发来一次消息，更新倒计时和呼吸提示
            { handler=new Handler(){

                @Override
                public void handleMessage(Message msg) {
                    // Example: at 2:00 the first tick gives 01:59. Ticks go on down to 01:00, then
                    // 00:59, and at 00:00 the next tick marks the run as finished and gives no
                    // further prompt.
                    if(minutesLeft==0){
                        // Both counters are zero, so the run is over: all three labels get
                        // finished text, the timer is cancelled and dropped, and the early return
                        // skips the prompt switch below.
                        if(secondsLeft == 0){
                            timeText.setText("呼吸已完成");
                            button.setText("呼吸已完成");
                            statusText.setText("已完成");
                            if(timer!=null){
                                timer.cancel();
                                timer=null;
                            }
                            if(timerTask!=null){
                                timerTask=null;
                            }
                            return;
                        }else{
                            secondsLeft = secondsLeft-1;
                            if(secondsLeft<10){
                                // With minutesLeft 0, secondsLeft 7 shows "00:07" and 42 shows
                                // "00:42".
                                timeText.setText("0"+minutesLeft+":0"+secondsLeft);
                            }else{
                                timeText.setText("0"+minutesLeft+":"+secondsLeft);
                            }
                        }
                    }else if(secondsLeft == 0){
                        // This borrows a minute: 1:00 becomes minutes 0 and seconds 59, shown as
                        // "00:59".
                        secondsLeft=59;
                        minutesLeft--;
                        if(minutesLeft>=10){
                            timeText.setText(minutesLeft+":"+secondsLeft);
                        }else {
                            timeText.setText("0"+minutesLeft+":"+secondsLeft);
                        }

                    }else{
                        secondsLeft = secondsLeft-1;
                        if (secondsLeft<10){
                            if(minutesLeft>=10) {
                                timeText.setText(minutesLeft + ":0"+secondsLeft);
                            }else {
                                timeText.setText("0"+minutesLeft + ":0"+secondsLeft);
                            }
                        }else{
                            if(minutesLeft>=10) {
                                timeText.setText(minutesLeft + ":"+secondsLeft);
                            }else {
                                timeText.setText("0"+minutesLeft + ":"+secondsLeft);
                            }
                        }
                    }
                    // Seconds 0–5, 10–15, 20–25, 30–35, 40–45 and 50–55 mean exhale, and 6–9,
                    // 16–19 … 56–59 mean inhale. For example, 57 gives 吸气, 55 gives 呼气 with a 500
                    // ms vibration, and 54 gives 呼气 without one. Every multiple of 5 falls in the
                    // exhale cases.
                    switch (secondsLeft){
                        case 55:
                        case 54:
                        case 53:
                        case 52:
                        case 51:
                        case 50:
                        case 45:
                        case 44:
                        case 43:
                        case 42:
                        case 41:
                        case 40:
                        case 35:
                        case 34:
                        case 33:
                        case 32:
                        case 31:
                        case 30:
                        case 25:
                        case 24:
                        case 23:
                        case 22:
                        case 21:
                        case 20:
                        case 15:
                        case 14:
                        case 13:
                        case 12:
                        case 11:
                        case 10:
                        case 5:
                        case 4:
                        case 3:
                        case 2:
                        case 1:
                        case 0:
                            // 每逢5的倍数秒震动一次
                            if(secondsLeft%5==0){
                                //调用震动器
                                vibrator=(Vibrator) getSystemService(VIBRATOR_SERVICE);
                                vibrator.vibrate(500);
                            }
                            statusText.setText("呼气");
                            break;
                        default:
                            statusText.setText("吸气");
                            // This relies on onClick having set vibrator already, which it does
                            // before it schedules any tick.
                            vibrator.cancel();

                    }
                }
            }; }

            @Override
            public void onClick(View v) {
                // The label is the only run state: "开始呼吸" starts or resumes, and any other text,
                // such as "停止" or "呼吸已完成", stops. Counters are not reset, so a restart continues
                // from the values the last run left.
                String string=button.getText().toString();
                if(string.equals("开始呼吸")){
                    button.setText("停止");
                    //调用震动器
                    vibrator=(Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(1000);
                    //先停下onCreate或上一次启动的timer
                    if(timer!=null){
                        timer.cancel();
                    }
                    timer=new Timer();
                    // A delay of 0 makes the first tick fire at once, so the display changes right
                    // after the press.
                    timer.schedule(new BreathTimerTask(this),0,1000);
                }else {
                    button.setText("开始呼吸");
                    //调用震动器
                    vibrator=(Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(1000);
                    // Cancel keeps the counters and leaves timer non-null, and the next start's
                    // cancel-and-replace works with that.
                    if(timer!=null){
                        timer.cancel();
                    }
                }
            }

        });


        // These views are looked up after the listener is registered. The handler reads them only
        // when messages arrive, after onCreate has returned.
        timeText=findViewById(R.id.TV01);
        statusText=findViewById(R.id.TV04);
        // With the initial 2 and 0, the else branch shows "2" + ":0" + "0" = "2:00", without the
        // leading zero the handler adds later.
        if(minutesLeft==0&&secondsLeft==30){
            timeText.setText(minutesLeft+":"+secondsLeft);
            timeText.setTextColor(this.getResources().getColor(R.color.black));
        }else{
            timeText.setText(minutesLeft+":0"+secondsLeft);
        }
        // This task runs every 1000 ms on the Timer's own background thread. Its Timer is
        // cancelled when onClick starts its own Timer, or in onDestroy.
        timerTask=new TimerTask() {
            @Override
            public void run() {
                Message message=new Message();
                message.what=0;

            }
        };
        timer=new Timer();
        timer.schedule(timerTask,0,1000);

    }

    @Override
    public void onDestroy() {
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        if(timerTask!=null){
            timerTask=null;
        }
        minutesLeft = -1;
        secondsLeft = -1;
        super.onDestroy();
    }

    /**
     * The start button's listener; BreathTimerTask posts each tick to its handler.
     */
    public abstract static class BreathTimerHost implements View.OnClickListener {
        /**
         * Assigned by the anonymous subclass's instance initializer in onCreate, so it is set
         * before any click can schedule a task.
         */
        public Handler handler;
    }
}
