/*
 * Robolectric tests for the screen the launcher opens. The first test finds the launcher activity
 * by reflection and checks its visible labels with texts(). It then clicks the Play image and
 * World GK and checks which activity each click starts. The second test checks that Rate asks for
 * the store page, that Share opens a chooser, and that Rate opens the web page when activity
 * checks are on and only a browser resolves that page.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import weltelix.gk_questionanswerquiz.generalknowledge_india.activity.HomeActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.activity.StartActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.WorldGkMain;

/**
 * Starts the app the way the launcher does and prints what the start screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Walks the view tree depth first and collects text in child order. A TextView counts only
     * when it is visible. A ViewGroup's own visibility is not checked, so visible text inside a
     * hidden group is still collected. WorldGkTest also uses this to read list rows.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void launcherStartsTheStartScreenWhosePlayAndWorldGkOpenTheirScreens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Gives the MAIN/LAUNCHER intent the manifest declares, or null when there is none, in
        // which case the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start, resume and visible, so its views are
        // attached and findViewById works.
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
        List<String> shown = texts(start.getWindow().getDecorView());
        System.out.println("Start screen shows: " + shown);
        // containsAll ignores order and extra texts, so other labels on the screen don't fail the
        // test.
        assertTrue(shown.containsAll(List.of("Play", "Rate", "Share", "World GK")));

        start.findViewById(R.id.imgstart).performClick();
        // getNextStartedActivity removes the intent it returns from the queue, so the next check
        // reads only the intent that the next click started.
        assertEquals(HomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        start.findViewById(R.id.worldgkmain).performClick();
        assertEquals(WorldGkMain.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStorePageOrTheWebPageWithoutAStoreAppAndShareOpensAChooser() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.rate).performClick();
        // Robolectric accepts any started intent until checkActivities is on, so the store intent
        // is recorded even though nothing handles it.
        assertEquals("market://details?id=" + start.getPackageName(), shadowOf(start).getNextStartedActivity().getDataString());
        start.findViewById(R.id.share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(start).getNextStartedActivity().getAction());

        String webPage = "http://play.google.com/store/apps/details?id=" + start.getPackageName();
        // From here, starting an intent that nothing resolves throws, so the store intent can no
        // longer be started.
        shadowOf(start.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a handler only for this exact ACTION_VIEW intent with this URI. The string
        // must match the one the activity builds character for character, or the web intent also
        // fails to resolve.
        shadowOf(start.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(webPage)), browser);
        start.findViewById(R.id.rate).performClick();
        assertEquals(webPage, shadowOf(start).getNextStartedActivity().getDataString());
    }
}
