/*
 * Runs a full-screen focus countdown that starts at 90:00 and that one button starts and stops.
 * onCreate builds the UI, installs a click listener whose handler decrements minutes and seconds
 * and shows them as MM:SS, and starts a first Timer. A start tap replaces the running Timer with a
 * new one that runs a ZhuanZhu120FenZhongTask every 1000 ms, and a stop tap cancels it and keeps
 * the remaining time. The minutes, seconds, timer and timerTask fields are shared by onCreate, the
 * handler, the listener and onDestroy.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.nortanor.jiaxin.zhuanzhuciyuan.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class ZhuanZhu120FenZhong extends AppCompatActivity {

    /**
     * Countdown label; assigned near the end of onCreate and written by the handler on each tick.
     */
    public TextView timeText;
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Remaining time, 90:00 at first; while counting, seconds stays in 0..59.
     */
    public int minutes = 90;
    public int seconds =0;

    //透明状态栏的幕后工作
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在该Activity活动中去掉ActionBar导航栏
        ActionBar actionBar=getSupportActionBar();
        // requireNonNull throws a NullPointerException if there is no action bar, so onCreate stops
        // here.
        Objects.requireNonNull(actionBar).hide();
        //设置透明状态栏
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_zhuan_zhu120_fen_zhong);
        TextView TV01=findViewById(R.id.TV01);
        Button YX=findViewById(R.id.bt01);
        Chronometer timer01=findViewById(R.id.timer);
            YX.setOnClickListener(new ZhuanZhu120FenZhongHolder() {
                //倒计时显示
                { handler = new Handler(){
                    // The Handler belongs to the thread running onCreate, so its ticks run on the
                    // main thread; msg is not read, and each message is one second.
                    @Override
                    public void handleMessage(Message msg) {
                        // Example from 90:00: 89:59 … 10:00, 09:59 … 00:00, then one more tick
                        // shows 专注结束 and stops the timer.
                        if(minutes==0)
                        {
                            if(seconds==0)
                            {
                                //结束计时
                                timeText.setText("专注结束");
                                // Nulling lets a later stop tap skip the cancel and lets onDestroy
                                // skip it.
                                if (timer != null) {
                                    timer.cancel();
                                    timer = null;
                                }
                                if (timerTask != null) {
                                    timerTask = null;
                                }
                                return;
                            }
                            seconds=seconds-1;
                            if(seconds<10)
                            {
                                timeText.setText("0"+minutes+":0"+seconds);
                            }else {
                                timeText.setText("0"+minutes+":"+seconds);
                            }
                        }else{
                            //秒数为0时分钟借位
                            if(seconds==0)
                            {
                                // Borrow: 90:00 → 89:59, 10:00 → 09:59.
                                seconds=59;
                                minutes=minutes-1;
                                if(minutes>=10)
                                {
                                    timeText.setText(minutes+":"+seconds);
                                }else {
                                    timeText.setText("0"+minutes+":"+seconds);
                                }
                            }else {
                                // Plain tick: 89:10 → 89:09 pads the seconds, 09:45 → 09:44 pads
                                // the minutes.
                                seconds = seconds-1;
                                if(seconds<10)
                                {
                                    if(minutes>=10)
                                        timeText.setText(minutes+":"+"0"+seconds);
                                    else
                                        timeText.setText("0"+minutes+":0"+seconds);
                                }else {
                                    if(minutes>=10)
                                        timeText.setText(minutes+":"+seconds);
                                    else
                                        timeText.setText("0"+minutes+":"+seconds);
                                }
                            }
                        }
                    }
                }; }
                @Override
                public void onClick(View v) {
                    // The text toggles between 开始专注 and 停止专注; any text other than 开始专注 takes the
                    // stop branch.
                    if(YX.getText().toString().equals("开始专注"))
                    {
                        YX.setText("停止专注");
                        Toast.makeText(ZhuanZhu120FenZhong.this,"开始专注",Toast.LENGTH_LONG).show();

                        //改变当前的时间变化情况，先停下onCreate或上一次启动的timer
                        if (timer != null) {
                            timer.cancel();
                        }
                        // A new Timer is needed because a cancelled one cannot schedule again.
                        timer = new Timer();
                        // this is the anonymous listener that holds handler; delay 0 turns 90:00
                        // into 89:59 right after the tap.
                        timer.schedule(new ZhuanZhu120FenZhongTask(this),0,1000);

                    }else {
                        // After 专注结束 the button still reads 停止专注, since the handler never changes
                        // it; this tap resets it, and the next start ticks once at 00:00 and shows
                        // 专注结束 again.
                        YX.setText("开始专注");
                        Toast.makeText(ZhuanZhu120FenZhong.this,"停止专注",Toast.LENGTH_LONG).show();
                        // minutes and seconds are kept, so the next start resumes from them with a
                        // new Timer. The timer is null once the countdown has ended.
                        if (timer != null) {
                            // timer keeps its cancelled instance; cancelling it again on the next
                            // start has no effect.
                            timer.cancel();
                        }
                    }
                }
            });
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;

            }
        };
        timeText = findViewById(R.id.TV01);
        // With the defaults 90 and 0 the else branch shows 90:00.
        if(minutes==0&&seconds==30)
        {
            timeText.setText("" + minutes + ":00" + seconds);
            timeText.setTextColor(getResources().getColor(R.color.black));
        }
        else
            timeText.setText(minutes+":0"+seconds);
        timer = new Timer();
        timer.schedule(timerTask, 0, 1000);

    }

    /**
     * 显示对话框
     * @param view
     */
    public void duihuakuang(View view) {
        TextView mubiao=findViewById(R.id.mubiao);
        final EditText editText = new EditText(this);
        final AlertDialog.Builder duihuankuang=new AlertDialog.Builder(this);
        duihuankuang.setTitle("请输入目标");//设置标题
        duihuankuang.setView(editText);//便携输入器作为对话框输入对象
        DialogInterface.OnClickListener listener=new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //获得editText的返回值
                String value=editText.getText().toString();
                // An empty input is copied as is; 取消 has no listener and just closes the dialog.
                mubiao.setText(value);
            }
        };
        duihuankuang.setPositiveButton("确定", listener);
        duihuankuang.setNegativeButton("取消", null);
        duihuankuang.show();
    }

    //销毁
    @Override
    public void onDestroy() {
        // Cancel drops the pending ticks; a tick already running still completes.
        if (timer != null) {
            //Tip: TimerTask无法结束，需要手动停止
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;

        }
        minutes = -1;
        seconds = -1;
        super.onDestroy();
    }
}
