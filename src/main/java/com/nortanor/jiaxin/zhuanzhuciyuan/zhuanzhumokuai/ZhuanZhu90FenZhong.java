/*
 * Counts down from 60:00 and offers a dialog to enter a goal text. A button switches between start
 * and stop according to its own label. Start cancels the current Timer and runs
 * ZhuanZhu90FenZhongTask every second. Each message reaches a main-thread Handler that steps
 * minutesLeft and secondsLeft down and writes the padded time into timeView. Stop cancels the
 * timer without resetting the counts, so restarting resumes. At 0:00 the handler shows the end
 * text and clears the timer; onDestroy cancels whichever timer is still set.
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
import androidx.appcompat.app.AppCompatActivity;

import com.nortanor.jiaxin.zhuanzhuciyuan.R;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class ZhuanZhu90FenZhong extends AppCompatActivity {

    /**
     * Remaining time, starting at 60 minutes. secondsLeft is kept in 0..59: when it hits 0 it
     * wraps to 59 and minutesLeft drops by one. onDestroy sets both to -1.
     */
    public int minutesLeft = 60;
    public int secondsLeft = 0;
    public TextView timeView;
    /**
     * The active timer: first the one created in onCreate, later the one created by each start
     * click.
     */
    public Timer timer;
    public TimerTask timerTask;

    /**
     * Pops up a dialog with a text field. Confirm writes its text, even if empty, into the
     * R.id.mubiao view; cancel leaves that view untouched.
     */
    public void duihuakuang(View Target) {
        TextView targetView = findViewById(R.id.mubiao);
        EditText target = new EditText(this);
        AlertDialog.Builder Mubiao_set = new AlertDialog.Builder(this);
        Mubiao_set.setTitle("请输入目标")
                .setView(target)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String shuziququan = target.getText().toString();
                        targetView.setText(shuziququan);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //隐藏actionbar
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).hide();
        //将顶部状态栏变成透明
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        //状态栏使用深色图标，并让布局延伸到状态栏下方
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        //透明状态栏
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_zhuan_zhu90_fen_zhong);
        TextView timeselect = findViewById(R.id.TV01);
        Button Time_1 = findViewById(R.id.bt01);
        Chronometer chronometer = findViewById(R.id.timer);
        // The listener keeps a single Handler for all starts. It is created during onCreate on the
        // main thread, so the no-argument constructor attaches it to that looper, letting
        // handleMessage edit views while the timer thread sends.
        Time_1.setOnClickListener(new View.OnClickListener() {
            //开始的异步任务
            public final Handler handler = new Handler() {
                @Override
                public void handleMessage(Message message) {
                    // Every message takes off one second. Minutes below 10 are shown with a
                    // leading 0, so 0:20 becomes 00:19. At 0:00 the countdown ends rather than
                    // counting on.
                    if (minutesLeft == 0) {
                        //如果秒数为0
                        if (secondsLeft == 0) {
                            timeView.setText("专注结束");
                            //删除该任务
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            if (timerTask != null) {
                                timerTask = null;
                            }
                            //返回
                            return;
                        }
                        //秒--，如果秒数小于10则补0
                        secondsLeft--;
                        if (secondsLeft < 10) {
                            timeView.setText("0" + minutesLeft + ":0" + secondsLeft);
                        } else {
                            timeView.setText("0" + minutesLeft + ":" + secondsLeft);
                        }
                    } else if ((minutesLeft < 10)) {
                        // When seconds reach 0 they wrap to 59 and a minute is taken: 3:00 shows
                        // 02:59, and 1:00 shows 00:59 for the zero-minute branch.
                        if (secondsLeft == 0) {
                            secondsLeft = 59;
                            minutesLeft--;
                            timeView.setText("0" + minutesLeft + ":" + secondsLeft);
                        } else {
                            //秒--，如果秒数小于10则补0
                            secondsLeft--;
                            if (secondsLeft < 10) {
                                timeView.setText("0" + minutesLeft + ":0" + secondsLeft);
                            } else {
                                timeView.setText("0" + minutesLeft + ":" + secondsLeft);
                            }
                        }
                    }
                    else if ((minutesLeft >= 10)){
                        // The pad is added only when the new minute value is under 10: 60:00 shows
                        // 59:59, and 10:00 shows 09:59.
                        if (secondsLeft == 0) {
                            secondsLeft = 59;
                            minutesLeft--;
                            if (minutesLeft >= 10) {
                                timeView.setText(minutesLeft + ":" + secondsLeft);
                            } else {
                                timeView.setText("0" + minutesLeft + ":" + secondsLeft);
                            }
                        } else {
                            //秒--，如果秒数小于10则补0
                            secondsLeft--;
                            if (secondsLeft < 10) {
                                timeView.setText(minutesLeft + ":0" + secondsLeft);
                            } else {
                                timeView.setText(minutesLeft + ":" + secondsLeft);
                            }
                        }
                    }
                }
            };

            @Override
            public void onClick(View view) {
                // The button label is the only record of whether the countdown runs, so the first
                // click starts it only if the layout label is exactly this string.
                if (Time_1.getText().toString().equals("开始专注")) {
                    //显示停止专注的文字
                    Time_1.setText("停止专注");
                    Toast.makeText(ZhuanZhu90FenZhong.this, "开始专注", Toast.LENGTH_LONG).show();
                    //开始，先停下onCreate或上一次启动的timer
                    if (timer != null) {
                        timer.cancel();
                    }
                    // A cancelled Timer cannot be reused, so a new one is built. Delay 0 runs the
                    // first tick at once, turning 60:00 into 59:59 immediately.
                    timer = new Timer();
                    timer.schedule(new ZhuanZhu90FenZhongTask(handler), 0, 1000);
                } else {
                    //如果点击了停止专注的话，显示开始专注的文字
                    Time_1.setText("开始专注");
                    Toast.makeText(ZhuanZhu90FenZhong.this, "停止专注", Toast.LENGTH_LONG).show();
                    //倒计时结束后timer已被置空
                    if (timer != null) {
                        // The counts are not reset, so a later start resumes from, say, 33:08
                        // rather than 60:00.
                        timer.cancel();
                    }
                }
            }
        });
        // 拿到显示时间的textView
        timeView = findViewById(R.id.TV01);
        // 显示初始时间
        if ((minutesLeft == 0) && (secondsLeft == 30)) {
            timeView.setText(minutesLeft + ":00" + secondsLeft);
            int color = getResources().getColor(R.color.black);
            timeView.setTextColor(color);
        } else {
            // With the starting values 60 and 0 this branch runs and shows 60:00.
            timeView.setText(minutesLeft + ":0" + secondsLeft);
        }

        // 初始化一个TimerTask
        timerTask = new TimerTask() {
            @Override
            public void run() {
                //定义一个消息（不会被发送）
                Message msg = new Message();
                msg.what = 0;
            }
        };
        // This timer runs from onCreate until the first start click cancels it and swaps in a new
        // one.
        timer = new Timer();
        //调用timer.schedule方法  参数分别是：task ,delay ,period,
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    public void onDestroy() {
        // Cancelling ends the Timer thread so no ticks arrive after destruction. The field may
        // already be null if the countdown finished at 0:00.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
        minutesLeft = -1;
        secondsLeft = -1;
        super.onDestroy();
    }
}
