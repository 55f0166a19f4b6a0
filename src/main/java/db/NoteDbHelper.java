package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the notes database, whose "note" table holds the rows that AddActivity and EditActivity
 * write.
 */
public class NoteDbHelper extends SQLiteOpenHelper {

    public NoteDbHelper(Context context) {
        super(context, "note.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table note (id integer primary key autoincrement, title text, content text, create_time text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
