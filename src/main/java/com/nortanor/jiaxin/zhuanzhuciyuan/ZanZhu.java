/*
 * Screen with two buttons, each opening a fixed external web address through an ACTION_VIEW
 * intent, so the system picks the app that handles the link. This screen stays open underneath.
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

public class ZanZhu extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_zan_zhu);
        Button button02 = this.findViewById(R.id.bt02);
        button02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is parsed anew on every tap, and no activity is finished, so Back
                // from the opened page returns here.
                Uri uri = Uri.parse("https://video.example/space/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });
        Button button01 = this.findViewById(R.id.bt01);
        button01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same flow as bt02 with a different address; the two buttons are
                // wired independently, so either can be changed alone.
                Uri uri = Uri.parse("https://donate.example/@creator");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });
    }
}
