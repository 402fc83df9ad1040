/*
 * Robolectric tests for the World GK list and the screens it opens, using the view and idle
 * helpers from AppTestSupport. open() clicks a row, takes the intent that click started and builds
 * that screen from it. Row 0 leads to a card list whose last card passes its image and text on.
 * Rows 1 to 25 lead to reading screens that must show a long first post and handle Up. Other tests
 * check that back waits for the interstitial failure before closing, check fixed quiz answers, and
 * check the search filter.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static weltelix.gk_questionanswerquiz.generalknowledge_india.AppTestSupport.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import weltelix.gk_questionanswerquiz.generalknowledge_india.activity.GkActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.AllGK.Economic;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries.A;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries.AustraliaQuizActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries.E;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries.I;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.HistoryOther;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Sports.ImportantSportsQuiz;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.WorldGkMain;

@RunWith(RobolectricTestRunner.class)
public class WorldGkTest {

    /**
     * Starts the screen from the clicked intent, so its extras reach the new activity just as they
     * would through the system.
     */
    static Activity open(WorldGkMain main, int position) throws Exception {
        ListView screens = (ListView) view(main, R.id.world_gk_list);
        shadowOf(screens).performItemClick(position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(1);
        return activity;
    }

    @Test
    public void worldGkMainOpensThePlacesOfIndia() throws Exception {
        WorldGkMain main = Robolectric.buildActivity(WorldGkMain.class).setup().get();
        assertEquals("Places of India", ((ListView) view(main, R.id.world_gk_list)).getItemAtPosition(0));
        Activity places = open(main, 0);
        assertTrue(places instanceof GkActivity);
        RecyclerView rows = (RecyclerView) view(places, R.id.recyclerView);
        // 24 cards, so 23 is the last adapter position.
        assertEquals(24, rows.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out, so the list
        // scrolls there first.
        rows.scrollToPosition(23);
        idle(1);
        rows.findViewHolderForAdapterPosition(23).itemView.performClick();
        Intent detail = shadowOf(places).getNextStartedActivity();
        // A missing extra reads as the default 0 and fails against the drawable id instead of
        // throwing.
        assertEquals(R.drawable.gk24, detail.getIntExtra("image", 0));
        assertTrue(detail.getStringExtra("description").startsWith("Rani ki Vav"));
    }

    @Test
    public void everyReadingScreenOpensWithItsPostsAndItsUpArrowClosesIt() throws Exception {
        WorldGkMain main = Robolectric.buildActivity(WorldGkMain.class).setup().get();
        ListView screens = (ListView) view(main, R.id.world_gk_list);
        // 26 rows: row 0 is covered by the test above, so the loop starts at 1 and visits the
        // other 25 screens.
        assertEquals(26, screens.getCount());
        for (int position = 1; position < screens.getCount(); position++) {
            AppCompatActivity screen = (AppCompatActivity) open(main, position);
            String name = screen.getClass().getSimpleName();
            ListView posts = (ListView) view(screen, R.id.allsouth);
            assertTrue(name, posts.getCount() > 0);
            // Index 1 is the second visible TextView in the first row, in depth-first order. A row
            // with fewer than two visible texts throws here instead of failing the assertion.
            assertTrue(name, StartActivityTest.texts(posts.getChildAt(0)).get(1).length() > 100);
            ActionBar actionBar = screen.getSupportActionBar();
            // Only screens that show the Up arrow are clicked. The bit test keeps any other
            // display options out of the check.
            if ((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
                // Screens that don't finish themselves go up to their manifest parent, which the
                // system (not Robolectric) then shows.
                shadowOf(screen).clickMenuItem(android.R.id.home);
                assertTrue(name, screen.isFinishing()
                        || WorldGkMain.class.getName().equals(screen.getSupportParentActivityIntent().getComponent().getClassName()));
            }
        }
    }

    @Test
    public void backShowsTheInterstitialFirstAndClosesTheScreenWhenItFails() {
        // On each screen the back press must not finish it right away. The stub interstitials post
        // their no-fill failure as a Runnable on the main looper, so the screen is only expected
        // to finish after idle(1).
        for (Class<? extends Activity> quiz : Arrays.asList(E.class, I.class)) {
            Activity screen = Robolectric.buildActivity(quiz).setup().get();
            screen.onBackPressed();
            assertFalse(screen.isFinishing());
            idle(1);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void theQuizzesShowTheRightAnswers() {
        // Each pair is a screen class and a fragment that its first post's second text must
        // contain. ImportantSportsQuiz appears three times to check three answers in the same
        // post.
        Object[][] answers = {
                {E.class, "national bird?\nAnswer:- Blue crane.\n\nQuestion:- (11)"},
                {AustraliaQuizActivity.class, "in Australia?\nAnswer: Canberra."},
                {Economic.class, "inflationary period?\nAnswer:- debtors."},
                {HistoryOther.class, "383 years? -->>  – A supernova.\n"},
                {ImportantSportsQuiz.class, "baseball match? -->> 9\n"},
                {ImportantSportsQuiz.class, "Dhyan Chand’s name is associated with which game? -->> Hockey"},
                {ImportantSportsQuiz.class, "‘Ashes’ is the term associated with which sport? -->> Cricket"}};
        for (Object[] answer : answers) {
            // The cast is unchecked. A first element that is not an Activity class fails only when
            // the screen is built.
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) answer[0]).setup().get();
            ListView posts = (ListView) view(screen, R.id.allsouth);
            // The fragment is the failure message, so a miss names the answer it didn't find.
            assertTrue((String) answer[1], StartActivityTest.texts(posts.getChildAt(0)).get(1).contains((String) answer[1]));
        }
    }

    @Test
    public void theSearchBoxFiltersThePostsByTitleOrTextInAnyCase() {
        A usa = Robolectric.buildActivity(A.class).setup().get();
        // A MenuBuilder made here is passed to onCreateOptionsMenu, so the search item can be
        // found without the action bar.
        MenuBuilder menu = new MenuBuilder(usa);
        usa.onCreateOptionsMenu(menu);
        MenuItem search = menu.findItem(R.id.action_search);
        search.expandActionView();
        SearchView searchView = (SearchView) search.getActionView();
        ListView posts = (ListView) view(usa, R.id.allsouth);

        // Submit is false, so only the text-change path runs. Because "UNITED STATES" in capitals
        // still keeps the one post, the match ignores case.
        searchView.setQuery("UNITED STATES", false);
        assertEquals(1, posts.getAdapter().getCount());
        searchView.setQuery("no post says this", false);
        assertEquals(0, posts.getAdapter().getCount());
        // The empty query brings the count back to 1, which shows that the whole list holds one
        // post and that clearing removes the filter.
        searchView.setQuery("", false);
        assertEquals(1, posts.getAdapter().getCount());
    }
}
