/*
 * Shows a study screen whose views fade and slide in, then runs a Chronometer that the ZiXi button
 * starts and stops. The button's label is the only record of whether timing is on. duihuakuang
 * opens a dialog, and the text entered there, once confirmed, replaces the mubiao text. Both work
 * only through views found at call time and keep no fields.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

@SuppressLint("SetTextI18n")
public class JiHua extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_hua);
        Objects.requireNonNull(getSupportActionBar()).hide();
        //状态栏透明，字体图标黑色
        Window window=this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Each view animates alpha from 0 to 1 and translationY from 100 px to 0 together, with
        // durations from 1000 to 1300 ms so later ones settle later. zxobj and ZiXi below are the
        // same view, and the local named timer is the Chronometer, not a java.util.Timer.
        ImageView moban=findViewById(R.id.jihuaamokuai);
        ObjectAnimator mobanobj=ObjectAnimator.ofFloat(moban,"alpha",0f,1f);
        ObjectAnimator ymobanobj=ObjectAnimator.ofFloat(moban,"translationY",100f,0f);
        mobanobj.setDuration(1000);
        mobanobj.start();
        ymobanobj.setDuration(1000);
        ymobanobj.start();
        ImageView zhongzhixuexi=findViewById(R.id.IVzixi);
        ObjectAnimator zhongzhi=ObjectAnimator.ofFloat(zhongzhixuexi,"alpha",0f,1f);
        ObjectAnimator yzhongzhi=ObjectAnimator.ofFloat(zhongzhixuexi,"translationY",100f,0f);
        zhongzhi.setDuration(1100);
        zhongzhi.start();
        yzhongzhi.setDuration(1100);
        yzhongzhi.start();
        Chronometer timer=findViewById(R.id.timer);
        ObjectAnimator timerdonghua=ObjectAnimator.ofFloat(timer,"alpha",0f,1f);
        ObjectAnimator ytimerdonghua=ObjectAnimator.ofFloat(timer,"translationY",100f,0f);
        timerdonghua.setDuration(1100);
        timerdonghua.start();
        ytimerdonghua.setDuration(1100);
        ytimerdonghua.start();
        Button zxobj=findViewById(R.id.ZiXi);
        ObjectAnimator zixiobj=ObjectAnimator.ofFloat(zxobj,"alpha",0f,1f);
        ObjectAnimator yzixiobj=ObjectAnimator.ofFloat(zxobj,"translationY",100f,0f);
        zixiobj.setDuration(1200);
        zixiobj.start();
        yzixiobj.setDuration(1200);
        yzixiobj.start();
        ImageView zznzixi=findViewById(R.id.zhuanzhuputong);
        ObjectAnimator zixiputong=ObjectAnimator.ofFloat(zznzixi,"alpha",0f,1f);
        ObjectAnimator yzixiputong=ObjectAnimator.ofFloat(zznzixi,"translationY",100f,0f);
        zixiputong.setDuration(1300);
        zixiputong.start();
        yzixiputong.setDuration(1300);
        yzixiputong.start();
        Button Bzixi=findViewById(R.id.bt02);
        ObjectAnimator bzixi=ObjectAnimator.ofFloat(Bzixi,"alpha",0f,1f);
        ObjectAnimator ybzixi=ObjectAnimator.ofFloat(Bzixi,"translationY",100f,0f);
        bzixi.setDuration(1300);
        bzixi.start();
        ybzixi.setDuration(1300);
        ybzixi.start();

        ScrollView sv=findViewById(R.id.sv);
        ObjectAnimator sv1=ObjectAnimator.ofFloat(sv,"alpha",0f,1f);
        ObjectAnimator sv2=ObjectAnimator.ofFloat(sv,"translationY",100f,0f);
        sv1.setDuration(1300);
        sv1.start();
        sv2.setDuration(1300);
        sv2.start();

        Button ZiXi=findViewById(R.id.ZiXi);
        ZiXi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label picks the branch, so the first tap starts timing only if the button
                // reads "开始自习".
                String string = ZiXi.getText().toString();
                if(string.equals("开始自习")){
                    ZiXi.setText("停止自习");
                    Chronometer chronometer = findViewById(R.id.timer);
                    // Setting the base to now restarts from zero on every start, so a stop
                    // followed by a start does not resume the earlier total.
                    chronometer.setBase(SystemClock.elapsedRealtime());//计时器清零
                    // Measured right after setBase, the difference is about 0 ms, so the integer
                    // division gives 0 and the format becomes "00:%s". Chronometer fills %s with
                    // the elapsed MM:SS, so 5 min 12 s shows "00:05:12". The prefix is fixed when
                    // timing starts.
                    int hour = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 / 60);
                    chronometer.setFormat("0"+String.valueOf(hour)+":%s");
                    chronometer.start();
                }else{
                    Chronometer chronometer = findViewById(R.id.timer);
                    ZiXi.setText("开始自习");
                    // stop only freezes the display; the base stays until the next start resets
                    // it.
                    chronometer.stop();
                }


            }
        });


    }
    /**
     * Takes a View so it can serve as a click handler. Confirming an empty box sets mubiao to an
     * empty string, and 取消 has a null listener, so it only dismisses the dialog.
     */
    public void duihuakuang(View v) {
        //创造对话框
        TextView mubiao = findViewById(R.id.mubiao);
        @SuppressLint("ResourceType") EditText et = new EditText(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请输入目标");//设置对话框标题
        builder.setView(et);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String value=et.getText().toString();//获取输入框的内容
                mubiao.setText(value);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }
}
