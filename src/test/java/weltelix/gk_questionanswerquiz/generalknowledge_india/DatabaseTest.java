/*
 * Checks the quiz database layer under Robolectric. It covers how the bundled database is copied
 * and then upgraded on start, how bookmarks from an older bookmark database are carried over, how
 * QuestionsDAO picks quiz, category, bookmark and learning questions, and how GameData saves
 * progress in shared preferences. The DAO tests first start HomeActivity through startHome,
 * because that start creates or upgrades the database the DAO then reads. The counts asserted (60
 * questions, 6 categories, 3 learning levels) come from the bundled data.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static weltelix.gk_questionanswerquiz.generalknowledge_india.AppTestSupport.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import weltelix.gk_questionanswerquiz.generalknowledge_india.activity.HomeActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.application.MainApplication;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.GameData;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.LetLeranScore;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.PlayQuizLevel;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.PlayQuizQuestion;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.TestGameData;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.QuestionsDAO;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    static boolean hasPlayColumn(Context context) {
        Cursor cursor = MainApplication.getInstance(context).getReadableDatabase().rawQuery("PRAGMA table_info(ca_level_info)", null);
        boolean found = false;
        while (cursor.moveToNext()) {
            found |= cursor.getString(cursor.getColumnIndex("name")).equals("ca_is_level_play");
        }
        cursor.close();
        return found;
    }

    @Test
    public void theFirstStartCopiesTheDatabaseAndALaterStartUpgradesItOnce() {
        Context context = RuntimeEnvironment.getApplication();
        File database = context.getDatabasePath("database1.db");
        // A fresh Robolectric run has no database file, so this pins the first start as the one
        // that copies it.
        assertFalse(database.exists());
        HomeActivity home = startHome();
        assertTrue(database.exists());
        assertEquals(60, new QuestionsDAO(home).getTotalQuestions());
        assertFalse(hasPlayColumn(home));

        // The copied table has 60 questions but no play column until the second start adds it. The
        // third start must not fail or change the count, which shows the upgrade runs once.
        startHome();
        assertTrue(hasPlayColumn(home));
        startHome();
        assertEquals(60, new QuestionsDAO(home).getTotalQuestions());
    }

    @Test
    public void bookmarksOfTheOldBookmarkDatabaseMoveOver() {
        Context context = RuntimeEnvironment.getApplication();
        File old = context.getDatabasePath("gkingujaratibookmark.db");
        // The database directory may not exist yet in a fresh run, and SQLite cannot create a file
        // inside a missing directory.
        old.getParentFile().mkdirs();
        SQLiteDatabase oldDb = SQLiteDatabase.openOrCreateDatabase(old, null);
        oldDb.execSQL("CREATE TABLE bookmark_table (question_id INTEGER, status INTEGER)");
        oldDb.execSQL("CREATE TABLE questions (question_id INTEGER, is_bookmark TEXT)");
        // Questions 4 and 12 are marked in both tables and 7 is not, so the migrated set must be
        // exactly {4, 12}.
        oldDb.execSQL("INSERT INTO bookmark_table VALUES (4, 1), (7, 0), (12, 1)");
        oldDb.execSQL("INSERT INTO questions VALUES (4, '1'), (7, '0'), (12, '1')");
        oldDb.close();

        HomeActivity home = startHome();
        Set<Integer> bookmarked = new HashSet<Integer>();
        for (PlayQuizQuestion question : new QuestionsDAO(home).getBookmarkQuestions()) {
            bookmarked.add(question.getQuestionID());
        }
        assertEquals(Set.of(4, 12), bookmarked);
        // Flag 0 is SQLiteDatabase.OPEN_READWRITE without the create flag, so the old file must
        // still exist, and its questions table must have no '1' marks left.
        Cursor cursor = SQLiteDatabase.openDatabase(old.getPath(), null, 0)
                .rawQuery("select count(*) from questions where is_bookmark = '1'", null);
        cursor.moveToFirst();
        assertEquals(0, cursor.getInt(0));
        cursor.close();
    }

    @Test
    public void quizQuestionsComeFromTheUserLevelUpToFiveAndFromAllAboveIt() {
        QuestionsDAO dao = new QuestionsDAO(startHome());
        // Levels 1 to 5 each return 10 questions of exactly that user level. Each question has
        // four distinct options that include the true answer.
        for (int userLevel = 1; userLevel <= 5; userLevel++) {
            PlayQuizLevel level = new PlayQuizLevel(1, 10, userLevel);
            dao.getQuestionRendomWithUserLevel(level);
            assertEquals(10, level.getQuestion().size());
            for (PlayQuizQuestion question : level.getQuestion()) {
                assertEquals(userLevel, question.getUserLevel());
                assertEquals(4, new HashSet<String>(question.getOptions()).size());
                assertTrue(question.getOptions().contains(question.getTrueAns()));
            }
        }
        // User level 6 is checked over five rounds pooled into one set, so up to 50 questions must
        // show more than one user level between them.
        Set<Integer> levels = new HashSet<Integer>();
        for (int round = 0; round < 5; round++) {
            PlayQuizLevel level = new PlayQuizLevel(1, 10, 6);
            dao.getQuestionRendomWithUserLevel(level);
            for (PlayQuizQuestion question : level.getQuestion()) {
                levels.add(question.getUserLevel());
            }
        }
        assertTrue(levels.size() > 1);
    }

    @Test
    public void aCategoryMatchesWholeIdsOfTheDotJoinedList() {
        QuestionsDAO dao = new QuestionsDAO(startHome());
        // Question 500 belongs to categories 3 and 12. Adding it twice must still raise the total
        // by one, from 60 to 61.
        PlayQuizQuestion question = new PlayQuizQuestion(500, "Which is the capital of India?", "New Delhi", false, 1, 1);
        question.setCategoryIDStr("3.12");
        for (String option : new String[]{"New Delhi", "Mumbai", "Kolkata", "Chennai"}) {
            question.addOption(option);
        }
        dao.addQuestion(question);
        dao.addQuestion(question);
        assertEquals(61, dao.getTotalQuestions());

        // Category ids match as whole items of the dot-joined list. "3.12" contains the digits 1
        // and 2, yet categories 1 and 2 must not find it.
        assertTrue(idsOf(dao, 3).contains(500));
        assertTrue(idsOf(dao, 12).contains(500));
        assertFalse(idsOf(dao, 1).contains(500));
        assertFalse(idsOf(dao, 2).contains(500));
        // The count for category 3 must equal its listed questions, now including 500; untouched
        // category 7 has 11.
        assertEquals(idsOf(dao, 3).size(), dao.getTotalSingleAnswareQuestionByCategoryID(3));
        assertEquals(11, dao.getTotalSingleAnswareQuestionByCategoryID(7));

        // The data has six categories with History first, and at this point 13 questions at user
        // level 1.
        assertEquals(6, dao.getAllCategory().size());
        assertEquals("History", dao.getAllCategory().get(0).getCategory());
        assertEquals(13, dao.getTotalQuestionByUserLevel(1));
    }

    /**
     * Gathers a category's question ids into a set, so row order and repeated rows do not affect
     * the checks.
     */
    static Set<Integer> idsOf(QuestionsDAO dao, int categoryID) {
        Set<Integer> ids = new HashSet<Integer>();
        for (PlayQuizQuestion question : dao.getCategoryQuestions(categoryID)) {
            ids.add(question.getQuestionID());
        }
        return ids;
    }

    @Test
    public void bookmarksAreSetAndListedAndLearnLevelsHaveTwentyRowsEach() {
        QuestionsDAO dao = new QuestionsDAO(startHome());
        // A fresh database has no bookmarks, so after bookmarking id 21 index 0 is that question.
        assertTrue(dao.getBookmarkQuestions().isEmpty());
        dao.updateBookmark(21, true);
        assertEquals("What is the chemical formula of water?", dao.getBookmarkQuestions().get(0).getQuestion());
        assertEquals("H2O", dao.getBookmarkQuestions().get(0).getTrueAns());

        // Learning uses 3 levels of 20 rows each, matching the 60 questions. Level 2 spans ids 21
        // to 40, while the level object ends up holding 10 questions.
        assertEquals(3, dao.getTotalSingleAnswareQuestionLevel());
        PlayQuizLevel level = new PlayQuizLevel(2, 10);
        List<PlayQuizQuestion> rows = dao.getSingleAnswareQuestion(level);
        assertEquals(20, rows.size());
        for (PlayQuizQuestion question : rows) {
            assertTrue(question.getQuestionID() >= 21 && question.getQuestionID() <= 40);
        }
        assertEquals(10, level.getQuestion().size());
    }

    @Test
    public void gameDataIsSavedAndLoadedAgain() {
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0);
        // Empty preferences give the defaults: level 1 completed and learning level 2 not yet
        // played.
        GameData gameData = new GameData(settings);
        assertEquals(1, gameData.getLevelCompleted());
        assertFalse(gameData.getLetLearnScoreByLevelID(2).isLevelPlayed());

        gameData.setLevelCompleted(3);
        gameData.setTotalScore(140);
        gameData.setCountHowManyTimePlay(2);
        gameData.setCountHowManyQuestionCompleted(20);
        gameData.setCountHowManyRightAnswareQuestion(14);
        // Two scores for level 2; after saving and reloading, the later one, 70, is the one read
        // back.
        gameData.addLetLearnScore(new LetLeranScore(2, 30, true));
        gameData.addLetLearnScore(new LetLeranScore(2, 70, true));
        gameData.saveDataLocal(settings);

        GameData loaded = new GameData(settings);
        assertEquals(3, loaded.getLevelCompleted());
        assertEquals(140, loaded.getTotalScore());
        assertEquals(2, loaded.getCountHowManyTimePlay());
        assertEquals(20, loaded.getCountHowManyQuestionCompleted());
        assertEquals(14, loaded.getCountHowManyRightAnswareQuestion());
        assertEquals(70, loaded.getLetLearnScoreByLevelID(2).getLevelScore());
        assertTrue(loaded.getLetLearnScoreByLevelID(2).isLevelPlayed());
        // The raw keys show where the data lives: total_score as an int, and allLetLrnScr as text
        // holding each score's "lvlID" field.
        assertEquals(140, settings.getInt("total_score", 0));
        assertTrue(settings.getString("allLetLrnScr", "").contains("\"lvlID\":2"));

        // The list-to-text and text-to-list conversions must round-trip two scores in order,
        // keeping each score and played flag.
        TestGameData testGameData = new TestGameData();
        List<LetLeranScore> scores = testGameData.LetLeranLoadFromStrToList(testGameData.LetLeranLoadFromListToStr(
                new ArrayList<>(Arrays.asList(new LetLeranScore(1, 40, true), new LetLeranScore(2, 70, false)))));
        assertEquals(2, scores.size());
        assertEquals(40, scores.get(0).getLevelScore());
        assertFalse(scores.get(1).isLevelPlayed());
    }
}
