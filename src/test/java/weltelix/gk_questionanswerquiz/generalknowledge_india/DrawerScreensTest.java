/*
 * Drives the navigation drawer entries of HomeActivity and checks the screens they open. These are
 * question sync against a local QuestionServer, the no-connection dialogs, the terms of use, the
 * web pages, sharing and rating, and a stored GK news item. Sync results arrive some time after
 * the action, so those tests poll with waitFor. The server field is shared so that stopServer can
 * shut down whichever server a test started.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static weltelix.gk_questionanswerquiz.generalknowledge_india.AppTestSupport.*;
import static weltelix.gk_questionanswerquiz.generalknowledge_india.HomeJobsTest.drawer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import questionserver.QuestionServer;
import weltelix.gk_questionanswerquiz.generalknowledge_india.activity.HomeActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.application.MainApplication;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.QuestionsDAO;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    /**
     * Set only by tests that run a server and stays null otherwise, which is why stopServer checks
     * it.
     */
    private QuestionServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Alternates real sleeps with idle so that work off the test thread and work queued for
        // the screen can both progress. 200 tries of 25 ms give at least five seconds before the
        // final assert reports a failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle(0.1);
        }
        assertTrue(condition.getAsBoolean());
    }

    static String dialogMessage() {
        // Reads the message of the latest AlertDialog, so each check must directly follow the
        // action that opened its dialog.
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void syncDownloadsTheNewQuestionsInBatchesOfTen() throws Exception {
        // The server holds 20 questions beyond the 60 on the device, and the screen shows that
        // count before anything is downloaded.
        server = new QuestionServer(QuestionServer.DEFAULT_PORT, QuestionServer.DEFAULT_DATA);
        HomeActivity home = startHome();
        drawer(home, "Sync Questions");
        assertEquals("Total Question on Mobile Disk: 60", text(home, R.id.txtNoOfQuestion));
        assertEquals("Last Update at: Install Time ", text(home, R.id.txtLastUpdate));
        waitFor(() -> text(home, R.id.txtNewQuestion).equals("New Question added: 20"));

        // The click downloads them, so the device count and the last question id both reach 80 and
        // the update time becomes a date and time stamp.
        view(home, R.id.btnshowanswer).performClick();
        waitFor(() -> text(home, R.id.txtNoOfQuestion).equals("Total Question on Mobile Disk: 80"));
        assertTrue(text(home, R.id.txtLastUpdate).matches("Last Update at: \\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d"));
        assertEquals(80, new QuestionsDAO(home).getLastQuestionID());
    }

    @Test
    public void fewerThanTenNewQuestionsAreNotEnoughToSync() throws Exception {
        // Serving only the first 66 lines of the default data leaves five new questions. The click
        // then refuses with a dialog and the count stays at 60.
        List<String> questions = Files.readAllLines(Paths.get(QuestionServer.DEFAULT_DATA));
        Path data = Files.createTempFile("questions", ".tsv");
        Files.write(data, questions.subList(0, 66));
        server = new QuestionServer(QuestionServer.DEFAULT_PORT, data.toString());
        HomeActivity home = startHome();
        drawer(home, "Sync Questions");
        waitFor(() -> text(home, R.id.txtNewQuestion).equals("New Question added: 5"));
        view(home, R.id.btnshowanswer).performClick();
        assertEquals("An update needs at least ten new questions on the server.", dialogMessage());
        assertEquals("Total Question on Mobile Disk: 60", text(home, R.id.txtNoOfQuestion));
    }

    @Test
    public void withTheServerDownThereIsNothingToUpdate() throws Exception {
        // No server is started here, so the sync screen must report that there is nothing to
        // update.
        HomeActivity home = startHome();
        drawer(home, "Sync Questions");
        waitFor(() -> text(home, R.id.txtNotice).equals("There are no any question to update"));
    }

    @Test
    public void withoutAConnectionSyncAndTheWebSiteShowTheConnectionDialog() {
        HomeActivity home = startHome();
        // With the shadowed ConnectivityManager reporting no active network, both entries show a
        // dialog instead of their screens.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        drawer(home, "Sync Questions");
        assertEquals("Syncing the questions needs an internet connection.", dialogMessage());
        drawer(home, "Visit Website");
        assertEquals("Visiting the web site needs an internet connection.", dialogMessage());
    }

    @Test
    public void termsOfUseShowTheTermsTheVersionAndTheWebSite() {
        HomeActivity home = startHome();
        drawer(home, "Terms of Use");
        // The terms text is long and the footer names the app and its version. Tapping the web
        // link fires a VIEW intent for the site.
        assertTrue(text(home, R.id.txtTerms).length() > 500);
        assertEquals("GK Quiz Hindi & English 1.0\nAll rights reserved.", text(home, R.id.txtAppName));
        view(home, R.id.txtWebArkay).performClick();
        Intent site = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://example.com/", site.getDataString());
    }

    @Test
    public void visitWebsiteAndPrivacyPolicyShowTheirPages() {
        HomeActivity home = startHome();
        drawer(home, "Visit Website");
        assertEquals("https://example.com/", shadowOf((WebView) view(home, R.id.webView)).getLastLoadedUrl());
        drawer(home, "Privacy Policy");
        assertEquals("https://example.com/privacy-policy", shadowOf((WebView) view(home, R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void shareMeAndRateMeStartTheChooserAndTheStorePage() {
        HomeActivity home = startHome();
        drawer(home, "Share Me");
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a SEND intent whose text begins with share_msg. Rate Me then views the
        // store page for this app's own package.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(home.getString(R.string.share_msg)));
        drawer(home, "Rate Me");
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
    }

    @Test
    public void aStoredNewsItemShowsItsTitleTextAndCredit() {
        HomeActivity home = startHome();
        // The row is written straight into gk_info as id, title, text and credit.
        // setGKDetailScreen with id 7 must show all three texts once idle.
        MainApplication.getInstance(home).getWritableDatabase().execSQL(
                "insert into gk_info values (7, 'Monsoon', 'The monsoon reaches Kerala in June.', 'IMD')");
        home.setGKDetailScreen(new Bundle(), 7);
        idle(1);
        assertEquals("Monsoon", text(home, R.id.txtStoryTitle));
        assertEquals("The monsoon reaches Kerala in June.", text(home, R.id.lblStoryDetail));
        assertEquals("IMD", text(home, R.id.lblSponser));
    }
}
