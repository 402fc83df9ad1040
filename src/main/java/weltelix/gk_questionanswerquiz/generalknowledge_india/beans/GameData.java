/*
 * Loads the player's progress from SharedPreferences in the constructor, lets callers change it in
 * memory, and writes all of it back with saveDataLocal. The five counters are plain ints. The
 * Let's Learn scores round-trip as a JSON array of objects keyed by LEVEL_ID, LEVEL_SCORE and
 * IS_LEVEL_PLAY. Nothing is saved until saveDataLocal is called, so changes made through the
 * setters are lost if it is skipped.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.beans;

import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import weltelix.gk_questionanswerquiz.generalknowledge_india.activity.HomeActivity;

import java.util.ArrayList;

/**
 * The player's progress, kept in the "preferences" file under HomeActivity's keys: the level
 * reached, the total score, play counters and the Let's Learn scores (a JSON array under
 * ALL_LET_LEARN_SCORE).
 */
public class GameData {

    private static final String TAG = GameData.class.getSimpleName();

    private int levelCompleted;
    private int totalScore;
    private int countHowManyTimePlay;
    private int countHowManyQuestionCompleted;
    private int countHowManyRightAnswareQuestion;
    /**
     * addLetLearnScore keeps one entry for each level it touches; the list order is load order
     * followed by add order.
     */
    private ArrayList<LetLeranScore> letLearnScores = new ArrayList<LetLeranScore>();

    public GameData(SharedPreferences settings) {
        // Defaults when a key is absent: level 1 reached, every counter 0, and an empty array for
        // the scores.
        levelCompleted = settings.getInt(HomeActivity.LEVEL_COMPLETED, 1);
        totalScore = settings.getInt(HomeActivity.TOTAL_SCORE, 0);
        countHowManyTimePlay = settings.getInt(HomeActivity.HOW_MANY_TIMES_PLAY_QUIZ, 0);
        countHowManyQuestionCompleted = settings.getInt(HomeActivity.COUNT_QUESTION_COMPLETED, 0);
        countHowManyRightAnswareQuestion = settings.getInt(HomeActivity.COUNT_RIGHT_ANSWARE_QUESTIONS, 0);
        try {
            // A malformed array or entry stops the loop at that point. Entries read before it stay
            // in the list, the rest are dropped, and only a log line is written.
            JSONArray scores = new JSONArray(settings.getString(HomeActivity.ALL_LET_LEARN_SCORE, "[]"));
            for (int i = 0; i < scores.length(); i++) {
                JSONObject score = scores.getJSONObject(i);
                letLearnScores.add(new LetLeranScore(score.getInt(HomeActivity.LEVEL_ID),
                        score.getInt(HomeActivity.LEVEL_SCORE), score.getBoolean(HomeActivity.IS_LEVEL_PLAY)));
            }
        } catch (JSONException e) {
            Log.e(TAG, "Let's Learn scores unreadable: " + e.getMessage());
        }
    }

    public void saveDataLocal(SharedPreferences settings) {
        JSONArray scores = new JSONArray();
        try {
            for (LetLeranScore letLeranScore : letLearnScores) {
                scores.put(new JSONObject().put(HomeActivity.LEVEL_ID, letLeranScore.getLevelID())
                        .put(HomeActivity.LEVEL_SCORE, letLeranScore.getLevelScore())
                        .put(HomeActivity.IS_LEVEL_PLAY, letLeranScore.isLevelPlayed()));
            }
        } catch (JSONException e) {
            // Turned into an unchecked exception so callers need not handle it; the preferences
            // are untouched when it happens, because the edit comes after this loop.
            throw new RuntimeException("Error converting save data to JSON.", e);
        }
        // commit writes synchronously on the calling thread, and its boolean result is not
        // checked.
        settings.edit()
                .putInt(HomeActivity.LEVEL_COMPLETED, levelCompleted)
                .putInt(HomeActivity.TOTAL_SCORE, totalScore)
                .putInt(HomeActivity.HOW_MANY_TIMES_PLAY_QUIZ, countHowManyTimePlay)
                .putInt(HomeActivity.COUNT_QUESTION_COMPLETED, countHowManyQuestionCompleted)
                .putInt(HomeActivity.COUNT_RIGHT_ANSWARE_QUESTIONS, countHowManyRightAnswareQuestion)
                .putString(HomeActivity.ALL_LET_LEARN_SCORE, scores.toString())
                .commit();
    }

    /**
     * A level never played gives an unplayed score of 0.
     */
    public LetLeranScore getLetLearnScoreByLevelID(int levelID) {
        // Linear search by level id; if the list holds duplicates, the first match wins.
        for (LetLeranScore letLeranScore : letLearnScores) {
            if (letLeranScore.getLevelID() == levelID) {
                return letLeranScore;
            }
        }
        // The fallback object is new and is not added, so asking for an unplayed level does not
        // change the list.
        return new LetLeranScore(levelID, 0, false);
    }

    /**
     * Replaces the earlier score of the same level.
     */
    public void addLetLearnScore(LetLeranScore score) {
        // LetLeranScore does not override equals, so remove matches by identity. A stored entry
        // for the level is removed, while the fresh fallback for an unknown level matches nothing.
        // Example: adding level 3 twice leaves one level-3 entry, the second, at the end.
        letLearnScores.remove(getLetLearnScoreByLevelID(score.getLevelID()));
        letLearnScores.add(score);
    }

    public int getLevelCompleted() {
        return levelCompleted;
    }

    public void setLevelCompleted(int levelCompleted) {
        this.levelCompleted = levelCompleted;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getCountHowManyTimePlay() {
        return countHowManyTimePlay;
    }

    public void setCountHowManyTimePlay(int countHowManyTimePlay) {
        this.countHowManyTimePlay = countHowManyTimePlay;
    }

    public int getCountHowManyQuestionCompleted() {
        return countHowManyQuestionCompleted;
    }

    public void setCountHowManyQuestionCompleted(int countHowManyQuestionCompleted) {
        this.countHowManyQuestionCompleted = countHowManyQuestionCompleted;
    }

    public int getCountHowManyRightAnswareQuestion() {
        return countHowManyRightAnswareQuestion;
    }

    public void setCountHowManyRightAnswareQuestion(int countHowManyRightAnswareQuestion) {
        this.countHowManyRightAnswareQuestion = countHowManyRightAnswareQuestion;
    }
}
