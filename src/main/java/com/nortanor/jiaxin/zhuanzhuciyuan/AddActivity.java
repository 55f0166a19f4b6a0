/*
 * Shows a form for a new note. When the title is not empty, it inserts one row into the "note"
 * table holding the title, the content and a formatted current time, then closes. onCreate must
 * run before add, because it binds the two text fields and creates the database helper that add
 * reads.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import util.ToastUtil;
import db.NoteDbHelper;

public class AddActivity extends AppCompatActivity {

    public EditText titleEdit;
    public EditText contentEdit;
    public NoteDbHelper dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Objects.requireNonNull throws a NullPointerException when the theme gives no action bar,
        // so this screen needs a theme that has one.
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_add);
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 黑色字体
        window.setStatusBarColor(Color.TRANSPARENT);// 透明色
        titleEdit = findViewById(R.id.et_title);
        contentEdit = findViewById(R.id.et_content);
        dbHelper = new NoteDbHelper(AddActivity.this);
    }

    /**
     * Click handler that takes the tapped View. An empty title only shows a toast and writes
     * nothing, but empty content is accepted and stored as an empty string.
     */
    public void add(View view) {
        String title = titleEdit.getText().toString();
        String content = contentEdit.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.show(AddActivity.this, "标题不能为空！");
        } else {
            // The pattern gives year, month and day with Chinese unit characters, then 24-hour
            // time to the second, using the device's default locale and time zone.
            String time = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date());
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("title", title);
            values.put("content", content);
            values.put("create_time", time);
            // insert returns the new row id, or -1 on failure. Only success closes the screen, so
            // after a failure the typed text stays for another try.
            long id = db.insert("note", null, values);
            if (id != -1) {
                ToastUtil.show(AddActivity.this, "添加成功！");
                finish();
            } else {
                ToastUtil.show(AddActivity.this, "添加失败！");
            }
        }
    }
}
