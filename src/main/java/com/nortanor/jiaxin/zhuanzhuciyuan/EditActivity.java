/*
 * Edits a note that the launching Intent passes as the "note" extra. It prefills both fields, and
 * on save it writes the new title, content and a fresh time back to the row that matches the
 * note's id. save assigns the edits to the note object before the database write, so that object
 * holds them even when the update changes no row. onCreate must run first to set the fields, the
 * note and the helper.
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

import db.Note;
import db.NoteDbHelper;

public class EditActivity extends AppCompatActivity {

    public EditText titleEdit;
    public EditText contentEdit;
    public NoteDbHelper dbHelper;
    public Note note;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_edit);
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 黑色字体
        window.setStatusBarColor(Color.TRANSPARENT);// 透明色
        titleEdit = findViewById(R.id.et_title);
        contentEdit = findViewById(R.id.et_content);
        // The extra is read as a Serializable and cast to Note. When it is absent, both fields
        // start empty.
        note = (Note) getIntent().getSerializableExtra("note");
        if (note != null) {
            titleEdit.setText(note.title);
            contentEdit.setText(note.content);
        }
        dbHelper = new NoteDbHelper(EditActivity.this);
    }

    public void save(View view) {
        String title = titleEdit.getText().toString();
        String content = contentEdit.getText().toString();
        // An empty title leaves both the note object and the database unchanged.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.show(EditActivity.this, "标题不能为空！");
        } else {
            note.title = title;
            note.content = content;
            // create_time is overwritten with the moment of saving, in the same pattern as when a
            // note is added. The stored time therefore shows the latest edit, not when the note
            // was first made.
            note.createTime = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date());
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("title", note.title);
            values.put("content", note.content);
            values.put("create_time", note.createTime);
            // The row is chosen by note.id, passed as a bound argument rather than joined into the
            // SQL. update returns the number of rows changed, so 0 means no row had this id.
            long result = db.update("note", values, "id like ?", new String[]{note.id});
            // Only a positive count closes the screen. Otherwise a toast is shown and the edited
            // text stays in the fields.
            if (result > 0) {
                ToastUtil.show(EditActivity.this, "修改成功！");
                finish();
            } else {
                ToastUtil.show(EditActivity.this, "修改失败！");
            }
        }
    }
}
