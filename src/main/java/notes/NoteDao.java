/*
 * Reads notes from the SQLite database that NoteDbHelper opens and turns each row of the note
 * table into a Note object.
 */
package notes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import db.Note;
import db.NoteDbHelper;

public class NoteDao {

    public final NoteDbHelper dbHelper;

    public NoteDao(Context context) {
        dbHelper = new NoteDbHelper(context);
    }

    /**
     * Every row of the "note" table, in the order they were added.
     */
    public List<Note> queryAll() {
        List<Note> notes = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // No selection, grouping or order is passed, so every row comes back; try-with-resources
        // closes the cursor even if a column lookup throws.
        try (Cursor cursor = db.query("note", null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                Note note = new Note();
                // getColumnIndexOrThrow fails at once on a missing column, and the integer id is
                // read as a string.
                note.id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                note.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                note.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
                note.createTime = cursor.getString(cursor.getColumnIndexOrThrow("create_time"));
                notes.add(note);
            }
        }
        return notes;
    }
}
