package weltelix.gk_questionanswerquiz.generalknowledge_india.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the bookmark database of older versions, gkingujaratibookmark.db, whose bookmarks
 * HomeActivity.CopyOldBookmartoNew moves into the question database. It is only read when the file
 * is already there.
 */
public class BookMarkDatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "gkingujaratibookmark.db";

    public BookMarkDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
