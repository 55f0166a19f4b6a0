/*
 * Lists notes in a RecyclerView and lets the user filter them and switch between a one-column list
 * and a two-column grid. notes starts empty and is filled from NoteDao.queryAll() on every resume,
 * which also reapplies the layout mode saved under "noteSpf". The menu's layout items write that
 * mode, and its search box swaps a filtered list into the adapter. The activity drives NoteAdapter
 * by assigning its noteList and layoutMode fields and calling notifyDataSetChanged.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import db.Note;
import notes.NoteAdapter;
import notes.NoteDao;

public class RiJi extends AppCompatActivity {

    public RecyclerView recyclerView;
    public List<Note> notes;
    public NoteDao noteDao;
    public NoteAdapter adapter;
    public int layoutMode = 0; //0表示使用线性布局，1表示使用网格布局

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_ri_ji);
        //状态栏透明，字体黑色
        Window window=this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
        //recylerView初始化       
        recyclerView = findViewById(R.id.rlv);
        // Stays empty until onResume, which always follows onCreate, loads the notes.
        notes = new ArrayList<>();
        noteDao = new NoteDao(this);
        adapter = new NoteAdapter(this, notes);
        recyclerView.setAdapter(adapter);

        restoreLayoutMode();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        //关联方法，使用MenuInflater这个类来实例化菜单
        getMenuInflater().inflate(R.menu.menu_main,menu);

        MenuItem searchItem=menu.findItem(R.id.menu_search);
        // The cast needs the item's action view to be an androidx SearchView; otherwise it throws
        // ClassCastException.
        SearchView searchView=(SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView, since filtering already
                // happens as the text changes.
                return false;
            }

            // Runs on every change of the query text and reloads all notes from the DAO each time.
            @Override
            public boolean onQueryTextChange(String newText) {
                // 更新搜索结果列表
                // 获取数据库中所有笔记的列表
                List<Note> allNotes = noteDao.queryAll();

                // 创建存储搜索结果的列表
                List<Note> searchResults = new ArrayList<>();

                // 遍历所有笔记，查找与搜索词匹配的笔记
                for (Note note : allNotes) {
                    // The match is a case-sensitive substring test: "ab" matches "cab" but not
                    // "AB". Empty text matches every note, because contains("") is true, so
                    // clearing the box shows the full list again.
                    if (note.getNote().contains(newText)) {
                        searchResults.add(note);
                    }
                }
                if(adapter==null){
                    NoteAdapter adapter = new NoteAdapter(RiJi.this,searchResults);
                    recyclerView.setAdapter(adapter);
                }
                // Only the adapter's list is replaced; the notes field keeps the full list, and
                // the next onResume puts it back even if the box still holds text.
                adapter.noteList = searchResults;
                adapter.notifyDataSetChanged();
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);

    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // 根据layoutMode来设置菜单项选中状态
        if (layoutMode == 0) {
            // Any nonzero mode counts as grid, as in restoreLayoutMode.
            menu.findItem(R.id.menu_linear).setChecked(true);
        } else {
            menu.findItem(R.id.menu_grid).setChecked(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is checked before the switch, so an item handled by the default branch is
        // checked too.
        item.setChecked(true);
        switch (item.getItemId()) {
            case R.id.menu_linear:
                setLinearLayout();
                layoutMode = 0; // 记录当前布局模式为线性布局
                // 存储布局模式
                SharedPreferences.Editor linearEditor = getSharedPreferences("noteSpf", MODE_PRIVATE).edit();
                linearEditor.putInt("key_layout_mode", layoutMode);
                // apply writes asynchronously; restoreLayoutMode reads the same file and key back
                // on the next resume.
                linearEditor.apply();
                return true;
            case R.id.menu_grid:
                setGridLayout();
                layoutMode = 1; // 记录当前布局模式为网格布局
                // 存储布局模式
                SharedPreferences.Editor gridEditor = getSharedPreferences("noteSpf", MODE_PRIVATE).edit();
                gridEditor.putInt("key_layout_mode", layoutMode);
                gridEditor.apply();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 更新列表中的备忘录
        notes = noteDao.queryAll();
        // The reload on every resume means changes saved to the DAO while another screen was open
        // appear on return.
        adapter.noteList = notes;
        adapter.notifyDataSetChanged();
        restoreLayoutMode();

    }

    public final void restoreLayoutMode() {
        // 恢复存储的布局模式
        SharedPreferences sharedPreferences = getSharedPreferences("noteSpf", MODE_PRIVATE);
        // A missing key defaults to 0, so a first launch uses the linear layout.
        layoutMode = sharedPreferences.getInt("key_layout_mode", 0);
        // 根据之前保存的模式设置显示模式
        if (layoutMode == 0) {
            setLinearLayout();
        } else {
            setGridLayout();
        }
    }

    public final void setGridLayout() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2); // 2为列数
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter's mode is updated before the rebind, so the rebound items see the new value.
        adapter.layoutMode = 1;
        adapter.notifyDataSetChanged();

    }

    public final void setLinearLayout() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.layoutMode = 0;
        adapter.notifyDataSetChanged();
    }

    public void add(View v) {
        // On return, onResume reloads whatever the DAO then holds.
        Intent intent = new Intent(this, AddActivity.class);
        startActivity(intent);
    }
}
