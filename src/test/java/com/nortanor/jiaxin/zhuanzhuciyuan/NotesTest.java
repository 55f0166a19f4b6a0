/*
 * Tests the note screens end to end under Robolectric, driving them through their real views and
 * checking the result in the store. The add helper fills and submits the add screen, and saved
 * reads every note back through NoteDao, so each test checks what reached storage rather than what
 * a screen shows. The tests cover adding with validation, listing, search filtering, switching
 * between list and grid layouts, and editing one tapped note.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import db.Note;
import notes.NoteDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Built with setup, so the screen is fully created and shown; the fields are filled directly
     * and the button is found by its label. The screen is returned so callers can check whether it
     * finished.
     */
    private static AddActivity add(String title, String content) {
        AddActivity screen = Robolectric.buildActivity(AddActivity.class).setup().get();
        screen.titleEdit.setText(title);
        screen.contentEdit.setText(content);
        TestViews.find(screen, Button.class, "添加").performClick();
        return screen;
    }

    /**
     * A new NoteDao on the application context reads storage directly, independent of any screen's
     * in-memory list.
     */
    private static List<Note> saved() {
        return new NoteDao(RuntimeEnvironment.getApplication()).queryAll();
    }

    @Test
    public void addingSavesANoteAndAnEmptyTitleSavesNothing() {
        // The rejected add comes first, so the later get(0) can only be the note added after it.
        AddActivity empty = add("", "没有标题");
        assertEquals("标题不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
        assertTrue(saved().isEmpty());

        AddActivity screen = add("周一", "背单词");
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        Note note = saved().get(0);
        assertEquals("周一", note.title);
        assertEquals("背单词", note.content);
        assertFalse(note.createTime.isEmpty());
    }

    @Test
    public void listShowsNotesFiltersThemAndKeepsItsLayout() {
        add("周一", "背单词");
        add("周二", "做数学题");
        RiJi list = Robolectric.buildActivity(RiJi.class).setup().get();
        RecyclerView view = list.findViewById(R.id.rlv);
        assertEquals(2, view.getAdapter().getItemCount());
        // A fresh list uses a non-grid layout by default.
        assertFalse(view.getLayoutManager() instanceof GridLayoutManager);

        TestViews.find(list, Button.class, "添加").performClick();
        assertEquals(AddActivity.class.getName(), TestViews.started(list));

        // Inflating the menu into a hand-made MenuBuilder gives the test direct access to the
        // SearchView action view.
        MenuBuilder menu = new MenuBuilder(list);
        list.onCreateOptionsMenu(menu);
        SearchView search = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // Only the second note's content contains 数学, so the filter leaves 1 of 2; clearing the
        // query brings back both.
        search.setQuery("数学", false);
        assertEquals(1, view.getAdapter().getItemCount());
        search.setQuery("", false);
        assertEquals(2, view.getAdapter().getItemCount());

        shadowOf(list).clickMenuItem(R.id.menu_grid);
        assertTrue(view.getLayoutManager() instanceof GridLayoutManager);
        // A newly built list also opens in grid, so the layout choice outlasts the activity that
        // set it.
        RiJi again = Robolectric.buildActivity(RiJi.class).setup().get();
        assertTrue(((RecyclerView) again.findViewById(R.id.rlv)).getLayoutManager() instanceof GridLayoutManager);
        shadowOf(again).clickMenuItem(R.id.menu_linear);
        assertFalse(((RecyclerView) again.findViewById(R.id.rlv)).getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void tappingANoteEditsThatNoteOnly() {
        add("周一", "背单词");
        add("周二", "做数学题");
        RiJi list = Robolectric.buildActivity(RiJi.class).setup().get();
        RecyclerView view = list.findViewById(R.id.rlv);
        // Idling the main looper lets the RecyclerView lay out its rows; without it the view
        // holder below may not exist.
        shadowOf(Looper.getMainLooper()).idle();
        view.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), open.getComponent().getClassName());

        // The captured intent is passed on unchanged, so its contents alone decide which note the
        // edit screen loads.
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, open).setup().get();
        EditText title = edit.findViewById(R.id.et_title);
        assertEquals("周二", title.getText().toString());
        assertEquals("做数学题", ((EditText) edit.findViewById(R.id.et_content)).getText().toString());

        title.setText("");
        TestViews.find(edit, Button.class, "保存").performClick();
        assertEquals("标题不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        title.setText("周三");
        TestViews.find(edit, Button.class, "保存").performClick();
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // Note 0 is unchanged and note 1 keeps its content under the new title, so saving updated
        // the tapped note instead of adding one.
        assertEquals("周一", saved().get(0).title);
        assertEquals("周三", saved().get(1).title);
        assertEquals("做数学题", saved().get(1).content);
    }
}
