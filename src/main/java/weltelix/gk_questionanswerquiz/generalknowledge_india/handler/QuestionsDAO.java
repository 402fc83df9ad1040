/*
 * Stores and reads quiz questions and categories in a local SQLite database, and reads or updates
 * bookmarks in a second database opened through BookMarkDatabaseHelper. Each query method builds
 * an SQL string, walks the resulting cursor, and turns every question row into a PlayQuizQuestion
 * whose four option columns are added in order and usually shuffled. The random-selection methods
 * then shuffle the list and give a PlayQuizLevel a sublist sized to its question count. Count
 * helpers return 0 when the cursor has no row. Category membership is tested by matching the id as
 * a whole dot-delimited token inside que_category_id.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.handler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import weltelix.gk_questionanswerquiz.generalknowledge_india.application.MainApplication;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.Category;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.PlayQuizLevel;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.PlayQuizQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestionsDAO {

    private String packageName;
    /**
     * Comes from MainApplication.getInstance, so every query method here goes through this one
     * helper; methods that close the database they got from it rely on the helper opening it again
     * on the next get call.
     */
    DatabaseHelper databaseHalper;
    /**
     * Kept only so the bookmark methods can build a new BookMarkDatabaseHelper each time they run.
     */
    private Context context;

    public QuestionsDAO(Context context) {
        packageName = context.getPackageName();
        this.databaseHalper = MainApplication.getInstance(context);
        this.context = context;
    }

    /**
     * Takes the highest question_id by sorting descending and limiting to one row. Returns 1, not
     * 0, when the table is empty.
     */
    public int getLastQuestionID() {
        String selectQuery = "SELECT  question_id FROM questions order by question_id desc limit 1";
        SQLiteDatabase selectSQLiteDatabase = this.databaseHalper.getReadableDatabase();
        Cursor cursor = selectSQLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            // The id is read as a string and parsed, so a non-numeric question_id would throw
            // NumberFormatException here.
            int lastID = Integer.parseInt(cursor.getString(cursor.getColumnIndex("question_id")));
            cursor.close();
            return lastID;
        }
        cursor.close();
        return 1;
    }

    /**
     * Loads every question tagged with the category, shuffles them and keeps the first
     * getNoOfQuestion(); with 12 matches and a level wanting 15, subList throws
     * IndexOutOfBoundsException. The level receives a view of the shuffled list, not a copy.
     */
    public void getQuestionRendomWithCategoryID(PlayQuizLevel levelObj, int categoryID) {
        List questionList = getCategoryQuestions(categoryID);
        Collections.shuffle(questionList);
        levelObj.setQuestion(questionList.subList(0, levelObj.getNoOfQuestion()));
    }

    /**
     * Passes levelNo as questionRangeFrom and getNoOfQuestion() as the level count. For 10
     * questions the query fetches 15 rows and returns 10, so the second shuffle and subList here
     * reorder those same 10.
     */
    public void getQuestionRendomWithUserLevel(PlayQuizLevel levelObj) {
        List questionList = getFourOptionQuestionRendom(levelObj.getLevelNo(), levelObj.getNoOfQuestion(), levelObj.getUserLevel());
        Collections.shuffle(questionList);
        levelObj.setQuestion(questionList.subList(0, levelObj.getNoOfQuestion()));
    }

    /**
     * Inserts only when no row has this question_id yet, so adding the same question twice leaves
     * one row. The options list must hold at least four entries, or get(3) throws.
     */
    public void addQuestion(PlayQuizQuestion que) {
        if (getTotalNoOfQuestionByQestionID(que.getQuestionID()) == 0){
            // The count check just closed the database, so the writable handle here comes from the
            // helper opening it again.
            SQLiteDatabase sdb = this.databaseHalper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("que_category_id", que.getCategoryIDStr());
            contentValues.put("question_id", que.getQuestionID());
            contentValues.put("question", que.getQuestion());
            contentValues.put("option_a", que.getOptions().get(0));
            contentValues.put("option_b", que.getOptions().get(1));
            contentValues.put("option_c", que.getOptions().get(2));
            contentValues.put("option_d", que.getOptions().get(3));
            contentValues.put("user_level", que.getUserLevel());
            // ContentValues stores the boolean, which SQLite keeps as 1 or 0; the readers below
            // test for "1" or a value above 0 accordingly.
            contentValues.put("is_bookmark", que.isBookmark());
            contentValues.put("question_type_name", que.getQuestion_type());
            sdb.insert("questions", null, contentValues);
        } else {
            System.out.println("Alredy Exit");
        }
    }


    public int getTotalNoOfQuestionByQestionID(int questionId) {
        int noOfQuestion = 0;
        // The id is joined into the SQL text as a number; the count comes back in a column
        // literally named count(*).
        String selectQuestionCount = "select count(*)  from questions where question_id= " + questionId;
        SQLiteDatabase db = this.databaseHalper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuestionCount, null);
        if (cursor.moveToFirst()) {
            noOfQuestion = Integer.parseInt(cursor.getString(cursor.getColumnIndex("count(*)")));
        }
        cursor.close();
        db.close();
        return noOfQuestion;
    }

    /**
     * Pages through the table in blocks of 20 rows with no ORDER BY, so which rows form a level
     * depends on SQLite's row order. Returns the whole kept list, while the level only gets its
     * first getNoOfQuestion() entries after the list shuffle.
     */
    public ArrayList<PlayQuizQuestion> getSingleAnswareQuestion(PlayQuizLevel levelObj) {
        ArrayList<PlayQuizQuestion> quesList = new ArrayList<>();
        // Level n reads its 20 rows, skipping (n-1)*20: level 1 reads rows 0-19 and level 3 reads
        // rows 40-59.
        String selectQuery = "SELECT * FROM questions  LIMIT 20 OFFSET " + (levelObj.getLevelNo() - 1) * 20;
        Log.i("GK in Gujarati", "" + selectQuery);
        SQLiteDatabase sDb = this.databaseHalper.getWritableDatabase();
        Cursor cursor = sDb.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                // option_a is passed to the constructor on its own and again as the first option;
                // the later shuffle reorders only the options list, not that separate argument.
                PlayQuizQuestion que = new PlayQuizQuestion(cursor.getInt(cursor.getColumnIndex("question_id")),
                        cursor.getString(cursor.getColumnIndex("question")),
                        cursor.getString(cursor.getColumnIndex("option_a")),
                        cursor.getString(cursor.getColumnIndex("is_bookmark")).equalsIgnoreCase("1"),
                        cursor.getInt(cursor.getColumnIndex("user_level")),
                        cursor.getInt(cursor.getColumnIndex("question_type_name")));

                que.addOption(cursor.getString(cursor.getColumnIndex("option_a")));
                que.addOption(cursor.getString(cursor.getColumnIndex("option_b")));
                que.addOption(cursor.getString(cursor.getColumnIndex("option_c")));
                que.addOption(cursor.getString(cursor.getColumnIndex("option_d")));
                Collections.shuffle(que.getOptions());
                // A question is kept only if its options list ended up with exactly four entries
                // after the four addOption calls.
                if (que.getOptions().size() == 4) {
                    quesList.add(que);
                }

            } while (cursor.moveToNext());

        }
        cursor.close();
        sDb.close();
        Collections.shuffle(quesList);


        // Throws IndexOutOfBoundsException if the level asks for more questions than the rows kept
        // above, which is at most 20.
        levelObj.setQuestion(quesList.subList(0, levelObj.getNoOfQuestion()));
        return quesList;
    }


    /**
     * Counts all question rows and converts that count into a number of 20-row levels that
     * getSingleAnswareQuestion can page through.
     */
    public int getTotalSingleAnswareQuestionLevel() {
        int noOfQuestion = 0;

        String selectQuestionCount = "select count(*)  from questions";

        SQLiteDatabase db = this.databaseHalper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuestionCount, null);
        if (cursor.moveToFirst()) {
            noOfQuestion = Integer.parseInt(cursor.getString(cursor.getColumnIndex("count(*)")));
        }
        cursor.close();
        db.close();
        if (noOfQuestion < 20) {
            return 1;
        }
        // Integer division by 20 per level: 45 rows give 2 levels. Fewer than 20 rows give 1.
        return noOfQuestion / 20;
    }


    /**
     * Counts questions whose user_level equals the given value; 0 when none match.
     */
    public int getTotalQuestionByUserLevel(int userLevel) {
        int noOfQuestion = 0;

        String selectQuestionCount = "select count(*)  from questions where user_level = " + userLevel;

        SQLiteDatabase db = this.databaseHalper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuestionCount, null);
        if (cursor.moveToFirst()) {
            noOfQuestion = Integer.parseInt(cursor.getString(cursor.getColumnIndex("count(*)")));
        }
        cursor.close();
        return noOfQuestion;
    }

    /**
     * Returns the plain row count of questions, without the 20-per-level conversion used above.
     */
    public int getTotalQuestions() {
        int noOfQuestion = 0;

        String selectQuestionCount = "select count(*)  from questions";

        SQLiteDatabase db = this.databaseHalper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuestionCount, null);
        if (cursor.moveToFirst()) {
            noOfQuestion = Integer.parseInt(cursor.getString(cursor.getColumnIndex("count(*)")));
        }
        cursor.close();
        return noOfQuestion;
    }


    public int getTotalSingleAnswareQuestionByCategoryID(int categoryID) {
        int noOfQuestion = 0;
        // Wrapping the column in dots before matching means id 3 matches "3", "1.3" or "3.7" but
        // not "13" or "31".
        String selectQuestionCount = "select count(*) from questions where ('.' || que_category_id || '.') LIKE '%." + categoryID + ".%'";
        SQLiteDatabase db = this.databaseHalper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuestionCount, null);
        if (cursor.moveToFirst()) {
            noOfQuestion = Integer.parseInt(cursor.getString(cursor.getColumnIndex("count(*)")));
        }
        cursor.close();
        db.close();
        return noOfQuestion;
    }


    /**
     * Reads every category row, drops whichever row the query returned first, then fills each
     * remaining category's total with its own count query.
     */
    public ArrayList<Category> getAllCategory() {

        ArrayList<Category> categoryValues = new ArrayList<>();
        SQLiteDatabase sDb = this.databaseHalper.getReadableDatabase();
        Cursor cursor = sDb.rawQuery("SELECT * FROM category", null);
        if (cursor.moveToFirst()) {
            do {
                Category cobj = new Category(Integer.parseInt(cursor.getString(cursor.getColumnIndex("category_id"))), cursor.getString(cursor.getColumnIndex("category_name")));
                categoryValues.add(cobj);
            } while (cursor.moveToNext());
        }

        // Throws IndexOutOfBoundsException when the category table is empty, since there is no
        // first row to remove.
        categoryValues.remove(0);
        cursor.close();
        sDb.close();
        // Runs after the cursor and database are closed; each count call reopens the database
        // through the helper and closes it again.
        for (Category category : categoryValues) {
            category.setTotalQuestion(getTotalSingleAnswareQuestionByCategoryID(category.getCateogoryID()));
        }
        return categoryValues;
    }


    /**
     * Reads question ids with status 1 from bookmark_table in the separate bookmark database and
     * closes that helper before returning.
     */
    public ArrayList<Integer> getOLDBookmarkedQuestionIDs() {


        BookMarkDatabaseHelper bookMarkDatabaseHelper = new BookMarkDatabaseHelper(context);
        Cursor cursor = bookMarkDatabaseHelper.getReadableDatabase()
                .query("bookmark_table",
                        null,
                        "status= 1",
                        null,
                        null,
                        null,
                        null);

        ArrayList<Integer> favoriteEntryIds = new ArrayList<>();

        // A fresh cursor sits before its first row, so moveToNext alone visits every row and
        // yields an empty list when none match.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("question_id"));
            favoriteEntryIds.add(id);
        }
        cursor.close();
        bookMarkDatabaseHelper.close();

        return favoriteEntryIds;
    }

    /**
     * Writes the given string into is_bookmark of the questions table inside the bookmark
     * database, not the main one. Returns true whenever no exception is thrown, even if no row
     * matched, since the update's row count is not checked.
     */
    public boolean updateOLDBookmark(int _id, String isBookMark) {
        try {
            SQLiteDatabase db = new BookMarkDatabaseHelper(context).getWritableDatabase();
            // New value for one column
            ContentValues values = new ContentValues();
            values.put("is_bookmark", isBookMark);

            // Which row to update, based on the ID
            String selection = "question_id= " + "\"" + _id + "\"";

            db.update(
                    "questions",
                    values,
                    selection,
                    null);
            db.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sets the bookmark flag on the matching row of the main questions table. Returns true when no
     * exception occurs, whatever number of rows the update changed.
     */
    public boolean updateBookmark(int _id, boolean isBookMark) {
        try {
            SQLiteDatabase db = this.databaseHalper.getWritableDatabase();

            // New value for one column
            ContentValues values = new ContentValues();
            values.put("is_bookmark", isBookMark);

            // Which row to update, based on the ID
            String selection = "question_id= " + "\"" + _id + "\"";

            db.update(
                    "questions",
                    values,
                    selection,
                    null);
            db.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public List<PlayQuizQuestion> getFourOptionQuestionByStartIndex(int questionRangeFrom, int level, int userLevel) {
        List quesList = new ArrayList();
        // For zero or negative input, ~(x - 1) equals -x: -3 becomes ~(-4) = 3, and 0 becomes
        // ~(-1) = 0; positive values are left alone.
        if (questionRangeFrom <= 0){
            questionRangeFrom=~(--questionRangeFrom);
        }
        // Takes up to 10 rows whose id is at least the start value; with no ORDER BY, which 10
        // come back is left to SQLite.
        String selectQuery = "select *  FROM questions WHERE question_id >= " + questionRangeFrom + " LIMIT " + (5 + 5);
        SQLiteDatabase dbs = this.databaseHalper.getReadableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                boolean isBookmark=cursor.getInt(cursor.getColumnIndex("is_bookmark"))>0;
                PlayQuizQuestion que;
                que = new PlayQuizQuestion(cursor.getInt(cursor.getColumnIndex("question_id")),
                        cursor.getString(cursor.getColumnIndex("question")),
                        cursor.getString(cursor.getColumnIndex("option_a")),
                        isBookmark,
                        cursor.getInt(cursor.getColumnIndex("user_level")),
                        cursor.getInt(cursor.getColumnIndex("question_type_name")));

                que.addOption(cursor.getString(cursor.getColumnIndex("option_a")));
                que.addOption(cursor.getString(cursor.getColumnIndex("option_b")));
                que.addOption(cursor.getString(cursor.getColumnIndex("option_c")));
                que.addOption(cursor.getString(cursor.getColumnIndex("option_d")));

                Collections.shuffle(que.getOptions());
                if (que.getOptions().size() == 4) {
                    quesList.add(que);
                }

            } while (cursor.moveToNext());

        }
        cursor.close();
        dbs.close();
        Log.i("GK in Hindi", " No of Question: " + quesList.size());
        return quesList;
    }

    /**
     * Fetches 5 more random rows than needed so the four-option filter can drop some and still
     * leave enough. For level 10 it asks for 15 rows and returns 10.
     */
    public List<PlayQuizQuestion> getFourOptionQuestionRendom(int questionRangeFrom, int level, int userLevel) {
        List quesList = new ArrayList();
        int extraquestion = 5;
        String selectQuery = "select *  FROM questions ORDER BY RANDOM() LIMIT " + (extraquestion + level);
        // A userLevel of 5 or less restricts the query to that user_level; above 5 any level is
        // allowed, which simply repeats the query built just above.
        if (userLevel <= 5) {
            selectQuery = "select *  FROM questions where user_level = " + userLevel + " ORDER BY RANDOM() LIMIT " + (extraquestion + level);
        } else {
            selectQuery = "select *  FROM questions ORDER BY RANDOM() LIMIT " + (extraquestion + level);
        }

        SQLiteDatabase dbs = this.databaseHalper.getReadableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                boolean isBookmark=cursor.getInt(cursor.getColumnIndex("is_bookmark"))>0;
                PlayQuizQuestion que;
                que = new PlayQuizQuestion(cursor.getInt(cursor.getColumnIndex("question_id")),
                        cursor.getString(cursor.getColumnIndex("question")),
                        cursor.getString(cursor.getColumnIndex("option_a")),
                        isBookmark,
                        cursor.getInt(cursor.getColumnIndex("user_level")),
                        cursor.getInt(cursor.getColumnIndex("question_type_name")));

                que.addOption(cursor.getString(cursor.getColumnIndex("option_a")));
                que.addOption(cursor.getString(cursor.getColumnIndex("option_b")));
                que.addOption(cursor.getString(cursor.getColumnIndex("option_c")));
                que.addOption(cursor.getString(cursor.getColumnIndex("option_d")));

                Collections.shuffle(que.getOptions());
                if (que.getOptions().size() == 4) {
                    quesList.add(que);
                }

            } while (cursor.moveToNext());

        }
        cursor.close();
        dbs.close();
        Collections.shuffle(quesList);
        // Throws IndexOutOfBoundsException if fewer than level rows survived, for example when a
        // user_level has only 8 questions and 10 are wanted. The result is a view of the shuffled
        // list.
        return quesList.subList(0, level);
    }

    public void getCountAllCategoryQuestion() {
    }

    /**
     * Builds every row whose is_bookmark is 1, passing true as the bookmark flag directly; unlike
     * the other readers it leaves the options in column order, unshuffled.
     */
    public ArrayList<PlayQuizQuestion> getBookmarkQuestions() {
        ArrayList<PlayQuizQuestion> bookmarkQuestions = new ArrayList<>();
        String selectQuestionCount = "select * from questions where is_bookmark  = " + 1;
        SQLiteDatabase db = this.databaseHalper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuestionCount, null);
        if (cursor.moveToFirst()) {
            do {
                PlayQuizQuestion que = new PlayQuizQuestion(cursor.getInt(cursor.getColumnIndex("question_id")), cursor.getString(cursor.getColumnIndex("question")), cursor.getString(cursor.getColumnIndex("option_a")), true, cursor.getInt(cursor.getColumnIndex("user_level")), cursor.getInt(cursor.getColumnIndex("question_type_name")));
                que.addOption(cursor.getString(cursor.getColumnIndex("option_a")));
                que.addOption(cursor.getString(cursor.getColumnIndex("option_b")));
                que.addOption(cursor.getString(cursor.getColumnIndex("option_c")));
                que.addOption(cursor.getString(cursor.getColumnIndex("option_d")));
                if (que.getOptions().size() == 4) {
                    bookmarkQuestions.add(que);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return bookmarkQuestions;
    }

    /**
     * Returns every question tagged with the category, each with shuffled options, in the order
     * SQLite returns them; callers such as the random-by-category method do their own shuffling
     * and trimming.
     */
    public ArrayList<PlayQuizQuestion> getCategoryQuestions(int categoryID) {
        ArrayList<PlayQuizQuestion> quesList = new ArrayList<>();
        String selectQuery = "select * from questions where ('.' || que_category_id || '.') LIKE '%." + categoryID + ".%'";
        SQLiteDatabase sDb = this.databaseHalper.getReadableDatabase();
        Cursor cursor = sDb.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                boolean isBookmark=cursor.getInt(cursor.getColumnIndex("is_bookmark"))>0;
                PlayQuizQuestion que;
                que = new PlayQuizQuestion(cursor.getInt(cursor.getColumnIndex("question_id")),
                        cursor.getString(cursor.getColumnIndex("question")),
                        cursor.getString(cursor.getColumnIndex("option_a")),
                        isBookmark,
                        cursor.getInt(cursor.getColumnIndex("user_level")),
                        cursor.getInt(cursor.getColumnIndex("question_type_name")));

                que.addOption(cursor.getString(cursor.getColumnIndex("option_a")));
                que.addOption(cursor.getString(cursor.getColumnIndex("option_b")));
                que.addOption(cursor.getString(cursor.getColumnIndex("option_c")));
                que.addOption(cursor.getString(cursor.getColumnIndex("option_d")));


                Collections.shuffle(que.getOptions());
                if (que.getOptions().size() == 4) {
                    quesList.add(que);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        sDb.close();
        return quesList;
    }


    /**
     * Returns the name from the first matching category row, or an empty string when the id has no
     * row.
     */
    public String getCategoryByCategoryID(int categoryID) {
        String category_name = "";
        String selectQuestionCount = "select * from category where category_id= " + categoryID;
        SQLiteDatabase db = this.databaseHalper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuestionCount, null);
        if (cursor.moveToFirst()) {
            category_name = cursor.getString(cursor.getColumnIndex("category_name"));
        }
        cursor.close();
        db.close();
        return category_name;
    }


    /**
     * Counts rows of the category table with this id, not rows of the questions table, so the
     * result is the number of matching category entries.
     */
    public int getTotoalQuestionByCategoryID(int categoryID) {
        int noOfQuestion = 0;
        String selectQuestionCount = "select count(*)  from category where category_id= " + categoryID;
        SQLiteDatabase db = this.databaseHalper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuestionCount, null);
        if (cursor.moveToFirst()) {
            noOfQuestion = Integer.parseInt(cursor.getString(cursor.getColumnIndex("count(*)")));
        }
        cursor.close();
        db.close();
        return noOfQuestion;
    }
}
