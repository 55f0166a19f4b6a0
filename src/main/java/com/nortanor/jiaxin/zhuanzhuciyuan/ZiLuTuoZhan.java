package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

/**
 * Edits the event that ZiLu shows. Saving writes it to the "UserNote" preferences and returns, and
 * ZiLu reads it again in onResume. The time is typed as yyyy:MM:dd:HH:mm, the form ZiLu compares.
 */
public class ZiLuTuoZhan extends AppCompatActivity {

    public EditText titleEdit;
    public EditText textEdit;
    public EditText timeEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_zi_lu_tuo_zhan);
        titleEdit = findViewById(R.id.et_title);
        textEdit = findViewById(R.id.et_text);
        timeEdit = findViewById(R.id.et_time);
    }

    public void save(View view) {
        getSharedPreferences("UserNote", MODE_PRIVATE).edit()
                .putString("title", titleEdit.getText().toString())
                .putString("text", textEdit.getText().toString())
                .putString("time", timeEdit.getText().toString())
                .apply();
        finish();
    }
}
