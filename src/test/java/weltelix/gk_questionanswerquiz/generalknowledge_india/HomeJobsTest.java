/*
 * Exercises the home screen's jobs through the UI: the delayed menu buttons, the category grid,
 * the Let's Learn level list and its score board, the drawer, the GK info list and its detail
 * activity, the toolbar's three-dot menu and the settings screen. The static helpers learnLevel,
 * settle, drawer and toolbarMenu are reused elsewhere, drawer for instance by DrawerScreensTest.
 * Most tests start HomeActivity through startHome and idle after each tap so that delayed screen
 * changes take effect.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static weltelix.gk_questionanswerquiz.generalknowledge_india.AppTestSupport.*;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import weltelix.gk_questionanswerquiz.generalknowledge_india.activity.GKSecond;
import weltelix.gk_questionanswerquiz.generalknowledge_india.activity.HomeActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.activity.SettingsActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.HomeMenuListVo;
import weltelix.gk_questionanswerquiz.generalknowledge_india.customeviews.ToolBarMenuItem;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.QuestionsDAO;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Test
    public void theHomeMenuShowsItsFourButtonsAfterTheirDelays() {
        // Built directly rather than through startHome, so the buttons are caught while still
        // invisible, before their delays run out.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] buttons = {R.id.btn1, R.id.btn4, R.id.btn5, R.id.btn6};
        for (int button : buttons) {
            assertEquals(View.INVISIBLE, view(home, button).getVisibility());
        }
        idle(2);
        for (int button : buttons) {
            assertEquals(View.VISIBLE, view(home, button).getVisibility());
        }
        assertTrue(shown(home).contains("Play Quiz, Let's Learn, Category, GK Info"));
    }

    @Test
    public void categoryTilesShowColourImageAndCountAndATapPlaysThatCategoryAgainAndAgain() {
        HomeActivity home = startHome();
        tapAnimated(home, R.id.btn5);
        GridView grid = (GridView) view(home, R.id.grid);
        // There are six category tiles. The first has a non-zero colour, an image, and the texts
        // History and its question count of 10.
        assertEquals(6, grid.getCount());
        View tile = grid.getChildAt(0);
        assertNotEquals(0, ((ColorDrawable) tile.getBackground()).getColor());
        assertNotNull(((ImageView) tile.findViewById(R.id.image)).getDrawable());
        assertEquals("[History, Q. 10]", StartActivityTest.texts(tile).toString());

        // Tapping the tile plays a History quiz. Seven right answers finish it, and Play Again
        // starts the same category once more.
        shadowOf(grid).performItemClick(0);
        idle(1);
        assertTrue(shown(home).contains("Quiz of: History Category"));
        playRound(home, 7);
        assertEquals("History finished", text(home, R.id.txtLevelHeading));
        view(home, R.id.btnPlayAgain).performClick();
        idle(1);
        assertTrue(shown(home).contains("Quiz of: History Category"));
    }

    /**
     * Walks one learning level of 10 questions, pressing Next after each one. The first
     * rightAnswers are answered right, the next two wrong, and the rest not at all. With 4,
     * questions 0-3 are right, 4 and 5 wrong and 6-9 skipped, which gives 4 right and 40/100.
     */
    static void learnLevel(HomeActivity home, int rightAnswers) {
        for (int i = 0; i < 10; i++) {
            if (i < rightAnswers + 2) {
                answer(home, i < rightAnswers);
            }
            view(home, R.id.btnNext).performClick();
        }
        idle(1);
    }

    @Test
    public void letsLearnPlaysALevelShowsTheScoreBoardAndTheListKeepsTheLatestScore() {
        HomeActivity home = startHome();
        tapAnimated(home, R.id.btn4);
        ListView levels = (ListView) view(home, R.id.activity_main_listview);
        // The list starts with three levels, none of them played yet.
        assertEquals(3, levels.getCount());
        assertTrue(shown(home).contains("Not Play"));

        shadowOf(levels).performItemClick(0);
        idle(1);
        assertTrue(shown(home).contains("Level : 1 Learning"));
        // Two taps toggle the bookmark on and off again, so no bookmark remains.
        view(home, R.id.btnAddToFavourite).performClick();
        view(home, R.id.btnAddToFavourite).performClick();
        assertTrue(new QuestionsDAO(home).getBookmarkQuestions().isEmpty());
        learnLevel(home, 4);
        // Four right of ten leave level 1 not completed at 40/100, and the list then shows that
        // score as played.
        assertEquals("Level 1 not completed", text(home, R.id.txtScoreHeading));
        assertEquals("4", text(home, R.id.txtTrueQuestion));
        assertEquals("40/100", text(home, R.id.txtLevelScore));
        home.onBackPressed();
        idle(1);
        assertTrue(shown(home).contains("40/100, Played"));
        ListView list = (ListView) view(home, R.id.activity_main_listview);
        // Row 0, which shows a score, is handed back as the recycled view for row 1. The adapter
        // must clear the score for the unplayed level rather than keep row 0's text.
        View recycled = list.getAdapter().getView(1, list.getChildAt(0), list);
        assertEquals("", ((TextView) recycled.findViewById(R.id.txtCAScore)).getText().toString());

        shadowOf((ListView) view(home, R.id.activity_main_listview)).performItemClick(0);
        idle(1);
        // Five right finish level 1. After going home, the list shows the newer 50/100 as
        // completed in place of 40/100.
        learnLevel(home, 5);
        assertEquals("Level 1 finished", text(home, R.id.txtScoreHeading));
        view(home, R.id.btnHome).performClick();
        idle(2);
        tapAnimated(home, R.id.btn4);
        assertTrue(shown(home).contains("50/100, Completed"));
    }

    /** Lets the drawer's slide run to its end, as frames would. */
    static void settle(DrawerLayout drawerLayout) {
        for (int frame = 0; frame < 3; frame++) {
            idle(0.5);
            drawerLayout.computeScroll();
        }
    }

    /**
     * Opens the left drawer and clicks the row whose texts contain item, but only while the item
     * is on screen. Child i is taken as position i, which holds while the list shows from its
     * first row. The final idle lets the chosen screen load.
     */
    static void drawer(HomeActivity home, String item) {
        ((DrawerLayout) view(home, R.id.ha_dlDrawerLayout)).openDrawer(Gravity.LEFT);
        ListView drawer = (ListView) view(home, R.id.ha_lvDrawableListView);
        for (int i = 0; i < drawer.getCount(); i++) {
            if (shown(home).contains(item) && StartActivityTest.texts(drawer.getChildAt(i)).contains(item)) {
                shadowOf(drawer).performItemClick(i);
            }
        }
        idle(1);
    }

    @Test
    public void favouriteQuestionsListTheBookmarkedQuestionsWithTheirAnswers() {
        HomeActivity home = startHome();
        drawer(home, "Favourite Questions");
        // With no bookmarks yet, the empty notice is visible.
        assertEquals(View.VISIBLE, view(home, R.id.txtNoBookmark).getVisibility());

        drawer(home, "Home - Choose");
        tapAnimated(home, R.id.btn1);
        String question = text(home, R.id.quizQuestion);
        String answer = rightAnswer(home);
        // Bookmarking the first Play Quiz question must hide the notice and list that question
        // with its right answer on a new line.
        view(home, R.id.btnAddToFavourite).performClick();
        drawer(home, "Favourite Questions");
        assertEquals(View.GONE, view(home, R.id.txtNoBookmark).getVisibility());
        assertTrue(shown(home).contains(question + "\nAnswer: " + answer));
    }

    @Test
    public void homeChooseReturnsToTheMenuAndBackClosesAnOpenDrawerFirst() {
        HomeActivity home = startHome();
        tapAnimated(home, R.id.btn5);
        DrawerLayout drawerLayout = (DrawerLayout) view(home, R.id.ha_dlDrawerLayout);
        // With the drawer open over the category grid, Back closes only the drawer and the grid
        // stays.
        drawerLayout.openDrawer(Gravity.LEFT);
        settle(drawerLayout);
        assertTrue(drawerLayout.isDrawerOpen(Gravity.LEFT));
        home.onBackPressed();
        settle(drawerLayout);
        assertFalse(drawerLayout.isDrawerOpen(Gravity.LEFT));
        assertNotNull(view(home, R.id.grid));

        // Home - Choose brings back the menu buttons and leaves the drawer closed.
        drawer(home, "Home - Choose");
        settle(drawerLayout);
        assertNotNull(view(home, R.id.btn1));
        assertFalse(drawerLayout.isDrawerOpen(Gravity.LEFT));
    }

    @Test
    public void gkInfoListsThePlacesAndARowOpensItsImageAndDescription() {
        HomeActivity home = startHome();
        tapAnimated(home, R.id.btn6);
        RecyclerView places = (RecyclerView) view(home, R.id.recyclerView);
        // There are 23 places. Tapping the second row starts the detail activity with the gk2
        // image id as an extra.
        assertEquals(23, places.getAdapter().getItemCount());
        places.getChildAt(1).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(R.drawable.gk2, detail.getIntExtra("image", 0));

        // The detail activity is built from that same intent. It must show the same image, load a
        // justified HTML page that mentions the Taj Mahal, and finish when the back image is
        // tapped.
        GKSecond second = Robolectric.buildActivity(GKSecond.class, detail).setup().get();
        assertEquals(R.drawable.gk2, shadowOf(((ImageView) view(second, R.id.selectedImage)).getDrawable()).getCreatedFromResId());
        String page = shadowOf((WebView) view(second, R.id.webView1)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("text-align:justify") && page.contains("Taj Mahal"));
        view(second, R.id.imgback).performClick();
        assertTrue(second.isFinishing());
    }

    /**
     * Opens the three-dot popup through the first child of the toolbar's action view, checks the
     * four entries ending in More Apps, clicks entry and checks the popup closed. Returns the next
     * started activity, which Robolectric gives as null when the entry started none.
     */
    static Intent toolbarMenu(HomeActivity home, int entry) {
        ToolBarMenuItem threeDots = (ToolBarMenuItem) ((Toolbar) view(home, R.id.toolbar)).getMenu().getItem(0).getActionView();
        threeDots.getChildAt(0).performClick();
        PopupWindow popup = shadowOf(home.getApplication()).getLatestPopupWindow();
        ListView entries = (ListView) popup.getContentView().findViewById(R.id.home_menu_listview);
        assertEquals(4, entries.getCount());
        assertEquals("More Apps", ((HomeMenuListVo) entries.getItemAtPosition(3)).getMenuName());
        shadowOf(entries).performItemClick(entry);
        assertFalse(popup.isShowing());
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void theThreeDotMenuOpensSettingsAboutShareAndMoreApps() {
        HomeActivity home = startHome();
        Intent settings = toolbarMenu(home, 0);
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Entry 1 starts no activity and shows a dialog instead. Entry 2 shares through a chooser,
        // and entry 3 views a store page.
        assertNull(toolbarMenu(home, 1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Intent.ACTION_CHOOSER, toolbarMenu(home, 2).getAction());
        Intent moreApps = toolbarMenu(home, 3);
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertTrue(moreApps.getDataString().startsWith("https://play.google.com/store/apps/"));
    }

    @Test
    public void settingsTurnTheAnswerSoundOffAndOnAgain() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(settings);
        // The answer sound setting defaults to on, and each click on the first row flips it.
        assertTrue(preferences.getBoolean("play_quiz_right_wrong_sound", false));
        ListView list = settings.getListView();
        shadowOf(list).performItemClick(0);
        assertFalse(preferences.getBoolean("play_quiz_right_wrong_sound", true));
        shadowOf(list).performItemClick(0);
        assertTrue(preferences.getBoolean("play_quiz_right_wrong_sound", false));
    }
}
