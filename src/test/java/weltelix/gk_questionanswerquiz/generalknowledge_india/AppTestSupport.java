package weltelix.gk_questionanswerquiz.generalknowledge_india;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;

import weltelix.gk_questionanswerquiz.generalknowledge_india.activity.HomeActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.application.MainApplication;

/**
 * What the tests do as a user: start the home screen, wait, tap, read the screen.
 */
class AppTestSupport {

    static void idle(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    static HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(2);
        return home;
    }

    static String shown(Activity activity) {
        return StartActivityTest.texts(activity.getWindow().getDecorView()).toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a home menu button and waits for its zoom animation to end. */
    static void tapAnimated(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(1);
    }

    /** The right answer of the question on screen, read from the question database. */
    static String rightAnswer(Activity activity) {
        Cursor cursor = MainApplication.getInstance(activity).getReadableDatabase().rawQuery(
                "select option_a from questions where question = ?", new String[]{text(activity, R.id.quizQuestion)});
        cursor.moveToFirst();
        String answer = cursor.getString(0);
        cursor.close();
        return answer;
    }

    /** Taps the right or a wrong option of the question on screen. */
    static void answer(Activity activity, boolean right) {
        String answer = rightAnswer(activity);
        for (int id : new int[]{R.id.btnOpt1, R.id.btnOpt2, R.id.btnOpt3, R.id.btnOpt4}) {
            if (text(activity, id).equals(answer) == right) {
                activity.findViewById(id).performClick();
                return;
            }
        }
    }

    /** Plays a whole Play Quiz or category round: the right answers first, then wrong ones. */
    static void playRound(Activity activity, int rightAnswers) {
        for (int i = 0; i < 10; i++) {
            answer(activity, i < rightAnswers);
            idle(2.1);
        }
        idle(5);
    }

    static View view(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
