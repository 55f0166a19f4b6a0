/*
 * Activity that only inflates its layout, keeping the default action bar and status bar.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class YongHuZhongXin extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yong_hu_zhong_xin);


    }
}
