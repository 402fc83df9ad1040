/*
 * Each call opens the shared database through MainApplication's helper, runs one query on gk_info
 * and closes its cursor before returning.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.handler;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import weltelix.gk_questionanswerquiz.generalknowledge_india.application.MainApplication;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.GKInfo;

/**
 * Reads the GK news items of the gk_info table.
 */
public class GKinfoDAO {

    private DatabaseHelper databaseHalper;

    public GKinfoDAO(Context context) {
        this.databaseHalper = MainApplication.getInstance(context);
    }

    public int getTotalNoOfLevel() {
        SQLiteDatabase db = this.databaseHalper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*) from gk_info", null);
        // count(*) always yields one row, so the 0 is only a guard.
        int total = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return total;
    }

    /**
     * Returns an empty GKInfo when no item has this id.
     */
    public GKInfo getGKNesByStoryID(int gkid) {
        GKInfo gkInfo = new GKInfo();
        SQLiteDatabase db = this.databaseHalper.getReadableDatabase();
        // The id goes in as a bound argument rather than being spliced into the SQL.
        Cursor cursor = db.rawQuery("select * from gk_info where gkid = ?", new String[]{String.valueOf(gkid)});
        // Only the first matching row is read. With no match, every field, the id included, stays
        // at GKInfo's defaults.
        if (cursor.moveToFirst()) {
            gkInfo.setGkid(gkid);
            gkInfo.setGkInfoTitle(cursor.getString(cursor.getColumnIndex("title")));
            gkInfo.setGkInfoDesc(cursor.getString(cursor.getColumnIndex("description")));
            gkInfo.setImageCredit(cursor.getString(cursor.getColumnIndex("image_credit")));
        }
        cursor.close();
        return gkInfo;
    }
}
