/*
 * Reminder screen that ZiLu opens when the current minute matches a saved event. It hides the
 * action bar and draws under a transparent status bar, and its button moves on to ZiLu.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class ShiJianTiXing extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_shi_jian_ti_xing);
        Window window = getWindow();
        // Layout-fullscreen lets the content extend under the status bar, and the light flag asks
        // for dark status bar icons.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);

        Button MaShangChaKan = findViewById(R.id.MaShangChaKan);
        MaShangChaKan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShiJianTiXing.this, ZiLu.class);
                startActivity(intent);
                // Finishing here keeps Back on ZiLu from returning to this reminder.
                finish();
            }

        });


    }
}
