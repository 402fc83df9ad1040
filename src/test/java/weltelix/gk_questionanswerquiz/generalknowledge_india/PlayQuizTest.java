/*
 * Plays Play Quiz levels through the UI and checks scoring, level completion, wrong-answer
 * feedback and its setting, bookmarking during play, the timing from an answer to the next
 * question, and how completed levels map to a user level. Tests start HomeActivity, tap the first
 * home button and answer through the shared helpers. Between answers they idle so that the next
 * question is on screen.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static weltelix.gk_questionanswerquiz.generalknowledge_india.AppTestSupport.*;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import weltelix.gk_questionanswerquiz.generalknowledge_india.activity.HomeActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.QuestionsDAO;

@RunWith(RobolectricTestRunner.class)
public class PlayQuizTest {

    @Test
    public void sevenRightOfTenFinishTheLevelAndPlayNextStartsTheNextOne() {
        HomeActivity home = startHome();
        tapAnimated(home, R.id.btn1);
        assertTrue(shown(home).contains("Play Quiz Level: 1"));
        playRound(home, 7);

        // 7 right (+70) and 3 wrong (-9)
        assertEquals("Level 1 finished", text(home, R.id.txtLevelHeading));
        // That gives 61 for the level, which is also the total since nothing was scored before.
        // The button then starts level 2.
        assertEquals("61", text(home, R.id.txtLevelScore));
        assertEquals("61", text(home, R.id.lblLevelTotalScore));
        view(home, R.id.btnPlayAgain).performClick();
        idle(1);
        assertTrue(shown(home).contains("Play Quiz Level: 2"));
    }

    @Test
    public void sixRightOfTenLeaveTheLevelNotCompletedAndHomeReturnsToTheMenu() {
        HomeActivity home = startHome();
        tapAnimated(home, R.id.btn1);
        playRound(home, 6);

        // Six right is one short of the seven needed, so the completed level stays at 1 and the
        // button offers Play Again.
        assertEquals("Level 1 not completed", text(home, R.id.txtLevelHeading));
        assertEquals("Play Again", text(home, R.id.btnPlayAgain));
        assertEquals(1, home.getGameData().getLevelCompleted());
        view(home, R.id.btnHome).performClick();
        idle(2);
        assertTrue(shown(home).contains("Play Quiz, Let's Learn, Category, GK Info"));
    }

    @Test
    public void aWrongAnswerCostsThreeButTheTotalStaysAtZeroOrAbove() {
        HomeActivity home = startHome();
        tapAnimated(home, R.id.btn1);
        answer(home, true);
        // A right answer adds 10 and moves the progress bar to 10. Each wrong one takes 3, going
        // 10, 7, 4, 1 and then 0 rather than -2.
        assertEquals("Score: 10", text(home, R.id.txtScore));
        assertEquals(10, ((ProgressBar) view(home, R.id.gameprogressBar)).getProgress());
        // Idling just over two seconds lets the next question come up before the next answer.
        idle(2.1);
        answer(home, false);
        assertEquals("Score: 7", text(home, R.id.txtScore));
        idle(2.1);
        answer(home, false);
        idle(2.1);
        answer(home, false);
        idle(2.1);
        answer(home, false);
        assertEquals("Score: 0", text(home, R.id.txtScore));
    }

    @Test
    public void theWrongAnswerSoundFollowsTheSetting() {
        // Robolectric's ShadowMediaPlayer needs media info for each data source. Every source here
        // gets a 300 ms length so the sounds can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        HomeActivity home = startHome();
        tapAnimated(home, R.id.btn1);
        ((AudioManager) home.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0);
        answer(home, false);
        assertTrue(shadowOf(vibrator).isVibrating());

        // With the setting off, a freshly started HomeActivity must give a wrong answer without
        // vibrating. The idle first lets the earlier vibration run out.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putBoolean("play_quiz_right_wrong_sound", false).commit();
        idle(3);
        HomeActivity silent = startHome();
        tapAnimated(silent, R.id.btn1);
        idle(1);
        answer(silent, false);
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void theBookmarkButtonMakesTheQuestionAFavourite() {
        HomeActivity home = startHome();
        tapAnimated(home, R.id.btn1);
        String question = text(home, R.id.quizQuestion);
        view(home, R.id.btnAddToFavourite).performClick();
        assertEquals(question, new QuestionsDAO(home).getBookmarkQuestions().get(0).getQuestion());
        view(home, R.id.btnAddToFavourite).performClick();
        assertTrue(new QuestionsDAO(home).getBookmarkQuestions().isEmpty());

        // While the answer is shown, the bookmark still belongs to the question on screen.
        answer(home, true);
        view(home, R.id.btnAddToFavourite).performClick();
        assertEquals(question, new QuestionsDAO(home).getBookmarkQuestions().get(0).getQuestion());
    }

    @Test
    public void eachAnswerShowsTheNextQuestionOnceAndLeavingDuringTheLastAnswerIsSafe() {
        HomeActivity home = startHome();
        tapAnimated(home, R.id.btn1);
        // A long idle after one answer must still count that question only once.
        int completed = home.getGameData().getCountHowManyQuestionCompleted();
        answer(home, true);
        idle(6);
        assertEquals(completed + 1, home.getGameData().getCountHowManyQuestionCompleted());
        for (int i = 2; i < 10; i++) {
            answer(home, true);
            idle(2.1);
        }
        // Back is pressed while the tenth answer is on show. After the pending delay, the menu
        // must appear without any failure.
        answer(home, true);
        home.onBackPressed();
        idle(6);
        assertTrue(shown(home).contains("Play Quiz, Let's Learn, Category, GK Info"));
    }

    @Test
    public void theUserLevelFollowsTheLevelsCompleted() {
        // Each pair is levels completed and the expected user level, probing the edges: 5 gives 1,
        // 6 gives 2, 75 gives 5 and 76 gives 6.
        int[][] tiers = {{0, 1}, {5, 1}, {6, 2}, {10, 2}, {25, 3}, {50, 4}, {75, 5}, {76, 6}};
        for (int[] tier : tiers) {
            // LEVEL_COMPLETED is written to the preferences before each start, so each new
            // activity sees that tier.
            RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0).edit()
                    .putInt(HomeActivity.LEVEL_COMPLETED, tier[0]).commit();
            assertEquals("levels completed " + tier[0], tier[1], startHome().getUserLevel());
        }
    }
}
