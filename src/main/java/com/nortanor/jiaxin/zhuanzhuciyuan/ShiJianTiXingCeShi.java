/*
 * Activity that only inflates its layout; unlike the other screens it keeps the action bar and the
 * default status bar.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ShiJianTiXingCeShi extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_jian_ti_xing_ce_shi);
    }
}
