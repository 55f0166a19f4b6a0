/*
 * Screen with one button that, when tapped, opens a fixed web address through ACTION_VIEW. The
 * rest of creation matches the other screens: the action bar is hidden and the content is drawn
 * under a transparent status bar with dark icons.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class GenDuoZhiChi extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_gen_duo_zhi_chi);
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 黑色字体
        window.setStatusBarColor(Color.TRANSPARENT);// 透明色

        // The button is found by id after setContentView, because findViewById only searches views
        // that have already been inflated.
        Button zhichi = findViewById(R.id.zhichi);
        zhichi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The address is parsed on each tap, and the system chooses the app that displays
                // it.
                Uri url = Uri.parse("https://support.example/app");
                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                startActivity(intent);
            }
        });

    }
}
