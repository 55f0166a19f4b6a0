/*
 * Runs a full-screen focus countdown that starts at 30:00 and, once the start button is tapped,
 * plays looping music and counts down one second per tick until it shows 专注结束. onCreate builds the
 * UI, installs a click listener whose handler does the decrement and the MM:SS formatting, and
 * starts a first Timer. The start tap cancels that Timer and schedules a ChenJinShiZhuanZhuTask
 * every 1000 ms in its place. The minutes, seconds, timer and timerTask fields are shared by
 * onCreate, the handler and onDestroy. The back key is swallowed, so the screen closes through a
 * second tap on b2, and onDestroy cancels the timer and releases the music player.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.nortanor.jiaxin.zhuanzhuciyuan.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class ChenJinShiZhuanZhu extends AppCompatActivity {

    /**
     * Countdown label; it is assigned near the end of onCreate, and the handler only writes to it
     * when a tick arrives.
     */
    public TextView timeText;
    /**
     * The single live Timer: replaced on the start tap, and cancelled and set to null when the
     * countdown ends or the screen is destroyed.
     */
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Remaining time; while counting, seconds stays in 0..59 and minutes drops by one on each
     * borrow.
     */
    public int minutes = 30;
    public int seconds =0;
    /**
     * The start button's looping music. Released in onDestroy; it must not be used after that.
     */
    public MediaPlayer player;
    //透明状态栏的幕后工作
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在该Activity活动中去掉ActionBar导航栏
        ActionBar actionBar=getSupportActionBar();
        // requireNonNull throws a NullPointerException if there is no action bar, so onCreate stops here
        // rather than going on.
        Objects.requireNonNull(actionBar).hide();
        //设置透明状态栏
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_chen_jin_shi_zhuan_zhu);
        TextView TV01=findViewById(R.id.TV01);
        Button YX=findViewById(R.id.bt01);
        Chronometer timer01=findViewById(R.id.timer);
            // The listener is an anonymous ChenJinShiZhuanZhuHolder, so its field initializers and
            // the block below run right here in onCreate, in textual order: the player exists and
            // handler is set before the first tap.
            YX.setOnClickListener(new ChenJinShiZhuanZhuHolder() {
                public Button button = findViewById(R.id.bt01);
                // Also stored in the activity's player field, so onDestroy releases this same
                // object.
                public MediaPlayer bgMusic = player = MediaPlayer.create(ChenJinShiZhuanZhu.this, R.raw.yuxiadexuanlu);//绑定音频资源
                public boolean state = false;//音乐状态标记
                //倒计时显示
                { handler = new Handler(){
                    // The Handler is created on the thread running onCreate, so handleMessage runs
                    // on the main thread and can update timeText; msg is not read, and each
                    // message counts as one second.
                    @Override
                    public void handleMessage(Message msg) {

                        // Example from 30:00: 29:59, 29:58 … 29:09 … 09:59 … 00:01, 00:00, then
                        // the next tick shows 专注结束; minutes or seconds below 10 get a leading 0.
                        if(minutes==0)
                        {
                            if(seconds==0)
                            {
                                //结束计时
                                timeText.setText("专注结束");
                                // Cancelling stops further ticks, and null lets the start branch
                                // and onDestroy skip it.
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
                                // Borrow: m:00 becomes (m-1):59, e.g. 30:00 → 29:59 and 10:00 →
                                // 09:59.
                                seconds=59;
                                minutes=minutes-1;
                                if(minutes>=10)
                                {
                                    timeText.setText(minutes+":"+seconds);
                                }else {
                                    timeText.setText("0"+minutes+":"+seconds);
                                }
                            }else {
                                // Plain tick, e.g. 29:10 → 29:09 pads only the seconds, and 09:45
                                // → 09:44 pads only the minutes.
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
                public void onClick(View view) {
                    // The button text holds the state; the tap changes it to 专注中 and no branch
                    // changes it back, so only a tap while it reads 开始专注 starts the countdown.
                    if(YX.getText().toString().equals("开始专注"))
                    {
                        //设置按钮提示
                        YX.setText("专注中");
                        //提示用户
                        Toast.makeText(ChenJinShiZhuanZhu.this,"开始专注",Toast.LENGTH_LONG).show();
                        //音乐播放或暂停控制
                        if(bgMusic.isPlaying()&&state==false)
                        {
                            // Reached only when the music is already playing with state false; on
                            // the first tap it is not playing, so the else branch starts it.
                            bgMusic.pause();
                            state=true;
                            button.setEnabled(true);
                        }else
                        {
                            bgMusic.start();//对应音频的播放
                            bgMusic.setLooping(true);//对应音频的重复加载
                            state=false;
                            // button is bt01, the same view as YX, so the button is disabled as
                            // soon as the music starts.
                            button.setEnabled(false);
                        }
                        //改变当前的时间变化情况，先停下onCreate或上一次启动的timer
                        if (timer != null) {
                            timer.cancel();
                        }
                        // A new Timer is needed because a cancelled Timer cannot schedule tasks
                        // again.
                        timer = new Timer();
                        // this is the anonymous listener, not the activity, so the task gets the
                        // object that holds handler; with delay 0 the first tick comes at once,
                        // turning 30:00 into 29:59.
                        timer.schedule(new ChenJinShiZhuanZhuTask(this),0,1000);
                        //三个参数是：1.TimerTask任务，2.Delay多久后开始计时，3.Repeat多长时间执行一次
                    }
                    //未获得写存储权限时请求该权限
                    int permissionCheck = ContextCompat.checkSelfPermission(ChenJinShiZhuanZhu.this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // Checked on every tap, whatever the button text; the request uses code 1.
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ChenJinShiZhuanZhu.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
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
        // With the defaults 30 and 0 this test fails, so the else branch shows 30:00.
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
     * Kept empty so the back key does nothing; b2 is the way to leave.
     */
    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }

    /**
     * true once the exit button has been tapped; the next tap closes the screen.
     */
    public boolean exitTapped = false;

    /**
     * 点击退出按钮
     * @param view
     */
    public void b2(View view) {
        // exitTapped is never reset, so any later tap, however long after the first, finishes the
        // screen.
        if (exitTapped) {
            finish();
            return;
        }
        exitTapped = true;
        Toast.makeText(ChenJinShiZhuanZhu.this, "再点击一次退出", Toast.LENGTH_LONG).show();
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
                // A new EditText is built on each call, so the dialog opens empty; an empty input
                // is copied too and clears the goal text, while 取消 has no listener and only closes
                // the dialog.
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
        // Cancel drops the scheduled ticks; a tick that is already running still completes.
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
        // create returns null when the music cannot be opened.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
