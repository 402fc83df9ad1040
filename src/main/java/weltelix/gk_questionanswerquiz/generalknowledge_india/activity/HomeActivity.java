/*
 * Runs the single activity that hosts the quiz, learning, news and settings screens as fragments
 * swapped into one content container, and answers the callbacks those fragments make through their
 * Listener interfaces. On creation it first prepares the bundled SQLite database: it copies it
 * from assets, or adds a column to an existing copy, and then moves old bookmarks over. It then
 * wires the toolbar, the navigation drawer and the home fragment, loads game progress from the
 * private "preferences" SharedPreferences into a GameData, derives a user level from it, and
 * starts loading an interstitial ad that is shown as soon as it arrives. Drawer rows and the
 * toolbar menu either switch fragments or start outside intents. Every fragment switch except the
 * home screen is pushed on the back stack, and showing home clears that stack so back from home
 * leaves the activity.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.adapter.CustomDrawerAdapter;
import weltelix.gk_questionanswerquiz.generalknowledge_india.application.MainApplication;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.About;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.CurrentAffairQuestion;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.DrawerItem;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.GameData;
import weltelix.gk_questionanswerquiz.generalknowledge_india.customeviews.ToolBarMenuItem;
import weltelix.gk_questionanswerquiz.generalknowledge_india.fragment.FragmentCategoryAndList;
import weltelix.gk_questionanswerquiz.generalknowledge_india.fragment.FragmentFourOptionPlayQuiz;
import weltelix.gk_questionanswerquiz.generalknowledge_india.fragment.FragmentGKListRefresh;
import weltelix.gk_questionanswerquiz.generalknowledge_india.fragment.FragmentGKNewsDetail;
import weltelix.gk_questionanswerquiz.generalknowledge_india.fragment.FragmentHomeScreen;
import weltelix.gk_questionanswerquiz.generalknowledge_india.fragment.FragmentLetsLearnPlayQuiz;
import weltelix.gk_questionanswerquiz.generalknowledge_india.fragment.FragmentQuizCompleted;
import weltelix.gk_questionanswerquiz.generalknowledge_india.fragment.FragmentScoreBoard;
import weltelix.gk_questionanswerquiz.generalknowledge_india.fragment.FragmentSingleAnsList;
import weltelix.gk_questionanswerquiz.generalknowledge_india.fragment.FragmentSingleAnswareQuiz;
import weltelix.gk_questionanswerquiz.generalknowledge_india.fragment.FragmentSyncQuestions;
import weltelix.gk_questionanswerquiz.generalknowledge_india.fragment.FragmentTermsOfUse;
import weltelix.gk_questionanswerquiz.generalknowledge_india.fragment.FragmentWebsiteView;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.BookMarkDatabaseHelper;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.DatabaseHelper;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.QuestionsDAO;
import weltelix.gk_questionanswerquiz.generalknowledge_india.utils.ConnectionDetector;
import weltelix.gk_questionanswerquiz.generalknowledge_india.utils.Constants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class HomeActivity extends AppCompatActivity implements FragmentSingleAnsList.Listener, FragmentFourOptionPlayQuiz.Listener,FragmentQuizCompleted.Listener, FragmentHomeScreen.Listener, FragmentCategoryAndList.Listener,RealTimeActivity.Listener,FragmentScoreBoard.Listener,FragmentLetsLearnPlayQuiz.Listener,FragmentGKListRefresh.Listener,FragmentGKNewsDetail.Listener
{
    /**
     * The tag is taken from MainApplication rather than from this class, so every log line written
     * here appears under the tag "MainApplication".
     */
    public static final String TAG = MainApplication.class.getSimpleName();

    public static final String LEVEL = "level";

    public static final String LEVEL_COMPLETED = "level_completed";

    public static final String IS_LAST_LEVEL_COMPLETED = "is_last_level_completed";

    public static final String IS_LAST_LEVEL_CATEGORY_PLAY = "is_last_level_category_play";

    public static final String CURRENT_AFAIR_LEVEL_COMPLETED = "current_affair_levelCompleted";

    public static final String CURRENT_AFAIR_TOTAL_SCORE = "current_affair_totalScore";

    public static final String IS_LETS_LEARN_LEVEL_PLAY ="is_lets_learn_level_play";

    public static final String VERY_CURIOUS_UNLOCK = "is_very_curious_unlocked";

    public static final String TOTAL_SCORE = "total_score";

    public static final String ALL_LET_LEARN_SCORE = "allLetLrnScr";

    public static final String ALL_CATEGORY_SCORE = "all_category_score";

    public static final String LEVEL_ID = "lvlID";

    public static final String LEVEL_SCORE = "lvlScr";

    public static final String LET_LERAN_LAST_LEVEL_COMPLETED = "let_learn_last_level_complete";

    public static final String IS_LEVEL_PLAY = "isLvlP";

    public static final String HOW_MANY_TIMES_PLAY_QUIZ = "how_many_time_play_quiz";

    public static final String LAST_LEVEL_SCORE = "last_level_score";

    public static final String LAST_LEVE_TRUE_ANS = "last_level_true_question";

    public static final String LAST_LEVE_FALSE_ANS = "last_level_false_question";

    public static final String IS_LAST_PLAY_GAME_CURRENT_AFFAIR = "last_play_game";

    public static final String LAST_TIME_CURRENT_AFAIR_PLAY = "last_time_curr_afair_play";

    public static final String COUNT_QUESTION_COMPLETED = "count_question_completed";

    public static final String COUNT_RIGHT_ANSWARE_QUESTIONS = "count_right_answare_questions";

    public static final String LET_LEARN_SCORE = "letlrnscr";
    public static final String LETS_LEARN_SCORE = "let_lrn_scr";

    static final int MAX_SNAPSHOT_RESOLVE_RETRIES = 3;
    private static final int OUR_STATE_KEY = 2;
    private static final int RC_RESOLVE = 5000;
    private static final int RC_SIGN_IN = 9001;
    private static final int RC_UNUSED = 5001;
    private static final int REQUEST_RESOLVE_ERROR = 1001;


    private ActionBarDrawerToggle drawerToggle;

    Resources ress;
    private GameData gameData;
    SharedPreferences settings;
    public String regid;
    /**
     * Counts onActivityResult calls since the last onCreate; only the call that brings it to 1 is
     * examined further.
     */
    int responserCodeCounter = 0;
    /**
     * Holds a band from 1 to 6 derived in onCreate from the completed level count; fragments read
     * it through getUserLevel.
     */
    private int userLevel = 1;

    private DrawerLayout mDrawerLayout;
    private Toolbar toolbar;
    private Fragment ha_flContentContainer;
    private ListView mDrawerListView;
    private CustomDrawerAdapter mCustomDrawerAdapter;
    private FragmentCategoryAndList mFragmentCategoryAndList;
    private FragmentSingleAnsList mFragmentSingleAnsList;
    private FragmentFourOptionPlayQuiz mQuizPlayFragment;
    private FragmentHomeScreen mFragementHomeScreen;
    private FragmentSingleAnswareQuiz mFragmentSingleAnswareQuiz;
    private FragmentSyncQuestions mFragmentSyncQuestions;
    private FragmentTermsOfUse mFragmentTermsOfUse;
    private FragmentWebsiteView mFragmentWebsiteView;
    private FragmentGKListRefresh mFragmentGKListRefresh;
    private FragmentGKNewsDetail mFragmentGKNewsDetail;
    private RealTimeActivity mRealTimeFragment;
    private InterstitialAd interstitialAd;
    FragmentManager fragmentManager;
    FragmentQuizCompleted quizCompletedFragment;
    FragmentScoreBoard mQuizFragmentScoreBoard;
    ArrayList<CurrentAffairQuestion> playQuizCAQuestionsScoreBoard;
    private FragmentLetsLearnPlayQuiz mFragmentLetsLearnPlayQuiz;
    private android.support.v7.graphics.drawable.DrawerArrowDrawable drawerArrow;
    Button btnclick;

    private int REQUEST_ACHIEVEMENTS = 1;
    private int REQUEST_LEADERBOARD = 2;
    private static final String DIALOG_ERROR = "dialog_error";

    // for push notification
    String SENDER_ID = "0";
    String stringjosn;
    final static public int SIGN_IN_REQUIRED = 4;

    private String currentSaveName = "snapshotTemp";
    public String displayName = "";
    public String emailID = "";
    private boolean mAutoStartSignInFlow = true;
    private final Handler mHandler = new Handler();
    private boolean mResolvingConnectionFailure = false;
    private boolean mResolvingError = false;
    private boolean mSignInClicked = false;
    public String playerID = "";


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView and the toolbar lookup below, because they find
        // their views by id in it.
        setContentView(R.layout.activity_home);

        responserCodeCounter = 0;
        SENDER_ID = getResources().getString(R.string.push_notification_sender_id);


        // The database is prepared before any view or fragment setup, so the file and its extra
        // column exist before a screen that reads questions is created.
        checkDB();

        // Stays false when the intent has no extras, and Bundle.getBoolean also returns false when
        // the key is absent.
        boolean isfrompush = false;
        if (getIntent().getExtras() != null)
        {
            isfrompush = getIntent().getExtras().getBoolean("isfrompush");

        }

        toolbar = (Toolbar)findViewById(R.id.toolbar);

        // The toolbar must be the support action bar before initDrawer runs, because initDrawer
        // calls getSupportActionBar() and hands this toolbar to the drawer toggle.
        setSupportActionBar(toolbar);

        // initView must come first, since initDrawer uses the drawer layout and list it finds;
        // bindFragment then fills the content container.
        initView();
        initDrawer();
        bindFragment(savedInstanceState);

        // Both fragments are created here, so getQuizCompletedFragment and
        // getQuizFragmentScoreBoard return non-null before any quiz starts;
        // setPlayQuizFourOptionFragment later swaps in a score board built from the quiz
        // arguments.
        quizCompletedFragment = new FragmentQuizCompleted();
        quizCompletedFragment.setListener(this);

        mQuizFragmentScoreBoard = new FragmentScoreBoard();
        mQuizFragmentScoreBoard.setListener(this);

        // The same settings object is later handed to gameData.saveDataLocal, so progress is read
        // from and written to one preferences file.
        settings = getSharedPreferences("preferences", Context.MODE_PRIVATE);

        gameData = new GameData(settings);

        // The bands are tested in order, so a shared boundary falls into the lower band: 0 to 5
        // gives 1, 6 to 10 gives 2, 11 to 25 gives 3, 26 to 50 gives 4 and 51 to 75 gives 5.
        // Anything above 75, or a negative count, reaches the else branch and gives 6. For
        // example, 10 passes the second test and gives 2, while 11 fails it and gives 3.
        if(getGameData().getLevelCompleted() >=0 && getGameData().getLevelCompleted() <=5 ){

            userLevel = 1;

        }else if(getGameData().getLevelCompleted() >=5 && getGameData().getLevelCompleted() <=10 ){

            userLevel = 2;

        }else if(getGameData().getLevelCompleted() >=10 && getGameData().getLevelCompleted() <=25){

            userLevel = 3;

        }else if(getGameData().getLevelCompleted() >=25 && getGameData().getLevelCompleted() <=50){

            userLevel = 4;

        }else if(getGameData().getLevelCompleted() >=50 && getGameData().getLevelCompleted() <=75){

            userLevel = 5;

        }else{

            userLevel = 6;
        }

       // The connectivity result is only written to the debug log here.
       ConnectionDetector connectionDetector =  new ConnectionDetector(getApplicationContext());
        Log.d(TAG, "onCreate(): HomeActivity connecting: " + connectionDetector.isConnectingToInternet());
        connectionDetector.isConnectingToInternet();

        if(isfrompush)
        {
            switch (getIntent().getExtras().getInt("msgtype")){
                case 2:
                    Bundle bundlecurrent = new Bundle();
                    bundlecurrent.putBoolean("isfrompush",true);
                    bundlecurrent.putInt("msgtype",3);
                    bundlecurrent.putInt(Constants.CURRENT_AFFAIR_LEVEL_ID,getIntent().getExtras().getInt("lvlid"));
                    break;

                case 3:
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isfrompush",true);
                    bundle.putInt("newsid",getIntent().getExtras().getInt("newsid"));
                    break;

                default:
                    break;

            }
        }
        ress = getResources();

            // The ad object is tied to this activity and is released again in onDestroy.
            interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");

            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                    Log.e("hello", "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e("hello", "Interstitial ad dismissed.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                // The ad is shown from the load callback, so it appears as soon as loading
                // finishes, over whatever fragment is current at that moment. loadAd is called
                // once per onCreate, so at most one ad is loaded per creation.
                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                    // Show the ad
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.d("hello", "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d("hello", "Interstitial ad impression logged!");
                }
            });

            // Loading is asynchronous; success or failure arrives later through the listener set
            // above.
            interstitialAd.loadAd();


    }

    @Override
    protected void onDestroy()
    {
        // The null check covers the case where onCreate ended before the ad object was assigned.
        if (interstitialAd != null)
        {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart()
    {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

        Log.d(TAG, "onStop(): disconnecting");

    }

    @Override
    protected void onResume(){
        super.onResume();

        Log.i(TAG,"GK in Home");
        // The title goes back to the home title on every resume, even when another fragment is in
        // the container.
        changeToolBaseTitle(Constants.Home_QUOTE_SCREEN);


    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // Syncing after state restore makes the toolbar icon match whether the drawer is actually
        // open.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // The toggle re-reads configuration-dependent values, such as the icon state, after a
        // rotation or similar change.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The three-dot ToolBarMenuItem is the action view of the only menu item.
        ToolBarMenuItem toolBarMenuItem = new ToolBarMenuItem(this);
        toolBarMenuItem.setOnMenuClickListener(new ToolBarMenuSelectListener());
        // SHOW_AS_ACTION_ALWAYS keeps the custom view on the toolbar, so its clicks reach
        // ToolBarMenuSelectListener instead of onOptionsItemSelected.
        menu.add(R.string.settings).setActionView(toolBarMenuItem).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // A tap on the toolbar's navigation icon is consumed here and opens or closes the drawer.
        if (drawerToggle.onOptionsItemSelected(item))
        {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // The first back press only closes an open drawer and leaves the fragments as they are.
        if (mDrawerLayout.isDrawerOpen(Gravity.LEFT))
        {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }
        else
        {
            // With an empty back stack (home is the root), super finishes the activity; otherwise
            // super pops the latest fragment transaction and the previous screen returns.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0)
            {
                super.onBackPressed();
                return;
            }
            super.onBackPressed();
        }
    }

    @Override
    public void playQuizLeatsLearnMode(int levelId) {

        // A fresh bundle is used each time, so no arguments from an earlier play carry over.
        setLetsLearnPlaQuiz(new Bundle(),levelId);
    }

    /**
     * Only logs. It reads settings, so it depends on onCreate having assigned that field first.
     */
    public void onConnected(Bundle connectionHint){
        Log.d(TAG, "onConnected(): connected to Google APIs"+connectionHint);


        if (connectionHint != null)
        {
            Log.d(TAG, "onConnected: connection hint provided. Checking for invite.");
        }

        // The stored count defaults to 0 when missing; values 0 to 3 are logged as not registered
        // and 4 or more as registered.
        final int isGCMReg = settings.getInt("isGCMRegistere",0);
        Log.i(TAG,"GCM NOt Registered Count: "+isGCMReg);

        if(isGCMReg <=3){
            Log.i(TAG,"GCM NOT Registered");
        }else{
            Log.i(TAG,"GCM alreday Registered");
        }

    }

    public void onConnectionSuspended(int i) {
        Log.d(TAG, "onConnectionSuspended(): attempting to connect");

        // The check only feeds the log line below.
        ConnectionDetector connectionDetector =  new ConnectionDetector(getApplicationContext());

        Log.d(TAG, "onConnectionSuspended(): connecting: " + connectionDetector.isConnectingToInternet());
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode,Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        Log.i(TAG,"Response COde: "+requestCode);

        // The counter is raised before the test, so the first result after onCreate sees 1 and
        // passes, while a second result sees 2 and is only logged above.
        responserCodeCounter++;

        if (responserCodeCounter<2) {

            // SIGN_IN_REQUIRED is 4; other request codes skip this block.
            if (requestCode==SIGN_IN_REQUIRED) {

                ConnectionDetector connectionDetector =  new ConnectionDetector(getApplicationContext());

                Log.d(TAG, "onActivityResult(): connecting: " + connectionDetector.isConnectingToInternet());

            }

        }


    }
    @Override
    public void onSignInButtonClicked() {

        ConnectionDetector connectionDetector =  new ConnectionDetector(getApplicationContext());
        Log.d(TAG, "onSignInButtonClicked(): connecting: " + connectionDetector.isConnectingToInternet());

    }

    @Override
    public void onSignOutButtonClicked() {

        // Clears both flags so a later sign-in starts from a clean state.
        mResolvingConnectionFailure = false;
        mSignInClicked = false;

    }

    public void showDialog()
    {

        // Choosing yes runs SignOutDialogClickListener, which calls onSignOutButtonClicked; the
        // negative button has a null listener, so it only dismisses.
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setTitle(getResources().getString(R.string.google_sing_out) )
                .setMessage(getResources().getString(R.string.really_sign_out))
                .setPositiveButton(android.R.string.yes,
                        new SignOutDialogClickListener())
                .setNegativeButton(android.R.string.no, null)
                .show();
    }
    public void showDialogMsg(String title ,String msg)
    {
        // A general one-button message box; the OK listener does nothing, and the dialog dismisses
        // itself when the button is tapped.
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setTitle(title).setMessage(msg)
                .setPositiveButton(android.R.string.ok,
                        new DismissDialogClickListener()).show();
    }

    private void initView()
    {
        // Both ids must exist in activity_home, or the casts yield null and initDrawer fails.
        mDrawerLayout = (DrawerLayout)findViewById(R.id.ha_dlDrawerLayout);
        mDrawerListView = (ListView)findViewById(R.id.ha_lvDrawableListView);
    }

    public void checkDB() {
        try {
            final String packageName = getPackageName();

            // Both paths come from getDatabasePath for the same database name; the parent is the
            // app's databases folder.
            String dbFolderName = getDatabasePath(DatabaseHelper.DATABASE_NAME).getParent();
            String dbFileName = getDatabasePath(DatabaseHelper.DATABASE_NAME).getPath();
            File DBFolderName = new File(dbFolderName);
            File DBFileName = new File(dbFileName);

            // The folder has to exist before CopyDB opens a FileOutputStream inside it.
            if (DBFolderName.exists()) {
                Log.i(TAG, "File Alredy Exits");
            } else {
                DBFolderName.mkdirs();
                DBFolderName.createNewFile();
                Log.i(TAG, "create new file");
            }

            if (DBFileName.exists()) {

                // Opening through DatabaseHelper gives a writable handle for the schema change
                // below.
                DatabaseHelper databaseHelper = new DatabaseHelper(getBaseContext());
                SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase();

                Log.i(TAG, "Database exits");

                String str = "";
                // This ALTER is attempted on every start when the file exists.
                final String sql =  "ALTER TABLE ca_level_info ADD COLUMN ca_is_level_play BOOLEAN";
                Log.i("Database Upgrade Call: ",str + sql);
                // SQLite rejects adding a column that already exists with an SQLException.
                // Catching it makes the statement a no-op on every start after the first
                // successful one.
                try {
                    sqLiteDatabase.execSQL(sql);
                } catch (final SQLException exp) {
                    Log.i("ADD COLUMN ", "ca_isLevel_play already exists");
                }

            } else {
                // No file yet, so the prepackaged database asset of the same name is copied into
                // place.
                CopyDB(dbFileName);
                Log.i(TAG, "Database not exits");
                Log.i(TAG, "write new file");
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Runs after both branches and after a caught failure, so old bookmarks are checked on
        // every start.
        CopyOldBookmartoNew();
    }

    public void CopyDB(String str) throws IOException {

        // The output file is opened before the try, so a failure to create it propagates without
        // the delete in the catch block; opening creates the file or truncates an existing one.
        OutputStream outputStream = new FileOutputStream(str);
        // Data moves in 1024-byte chunks: a 2500-byte asset is written as 1024, 1024 and 452
        // bytes, then read returns -1 and the loop ends.
        byte[] arrayOfByte = new byte[1024];
        InputStream inputStream = null;
        try {
            inputStream = getAssets().open(DatabaseHelper.DATABASE_NAME);
            while (true) {
                int i = inputStream.read(arrayOfByte);
                // InputStream.read returns -1 at end of stream; the test also stops on 0, which
                // only a zero-length buffer would cause here.
                if (i <= 0) {
                    // Both streams are closed in finally.
                    outputStream.flush();
                    return;
                }
                outputStream.write(arrayOfByte, 0, i);
                // Each chunk is flushed as it is written, besides the final flush at end of
                // stream.
                outputStream.flush();
            }
        } catch (IOException e) {
            // A partial copy is removed, so the next start copies the database again.
            new File(str).delete();
            throw e;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            outputStream.close();
        }
    }

    public void CopyOldBookmartoNew(){

        // The old bookmark database is located only by its file name under the databases folder.
        File file = getDatabasePath(BookMarkDatabaseHelper.DATABASE_NAME);
        if(file.exists()){

            QuestionsDAO questionsDAO = new QuestionsDAO(this);
            // For each id from the old store, the question is marked as bookmarked in the main
            // store first, and then its old value is set to "0".
            for(Integer i : questionsDAO.getOLDBookmarkedQuestionIDs()){

                questionsDAO.updateBookmark(i,true);
                questionsDAO.updateOLDBookmark(i,"0");
            }

        }else{

            Log.i("Gk in Gujarat","OLD BOOKMARK FILE NOT EXITS");
        }


    }

    private void initDrawer()
    {

        // The adapter order comes from getDrawerItems; those positions are the ones onItemClick
        // receives and setSelectedItem highlights.
        mCustomDrawerAdapter = new CustomDrawerAdapter(this, getDrawerItems());
        mDrawerListView.setAdapter(mCustomDrawerAdapter);
        mDrawerListView.setOnItemClickListener(new DrawerItemClickListener());
        // The toggle links the toolbar's navigation icon to the drawer; the same string is used
        // for both the open and close accessibility descriptions.
        drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name_final, R.string.app_name_final)
        {
            @Override
            public void onDrawerClosed(View drawerView)
            {
                super.onDrawerClosed(drawerView);
                // invalidateOptionsMenu makes onCreateOptionsMenu run again, so the toolbar menu
                // is rebuilt whenever the drawer opens or closes.
                HomeActivity.this.invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView)
            {
                super.onDrawerOpened(drawerView);
                HomeActivity.this.invalidateOptionsMenu();
            }
        };
        // The toggle must be the drawer listener to receive slide and open or close events that
        // animate its icon.
        mDrawerLayout.setDrawerListener(drawerToggle);
        // Enabling the home button makes the toggle icon visible and routes its taps to
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    private void bindFragment(Bundle savedInstanceState)
    {
        toolbar.setTitle(Constants.Home_QUOTE_SCREEN);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A null state means a first creation, so home is installed; after a restore the fragment
        // manager has already re-created the earlier fragments, so only a reference is looked up.
        if (savedInstanceState == null)
        {
            Bundle bundle = new Bundle();
            bundle.putBoolean(Constants.IS_BOOKMARK_SCREEN, false);
            setQuoteListingFragment(bundle);
        }
        else
        {
            ha_flContentContainer = fragmentManager.findFragmentById(R.id.ha_flContentContainer);
        }
    }

    @Override
    public void playCategoryQuiz(int index)
    {
        // true marks a category quiz, and index carries the chosen category.
        setPlayQuizFourOptionFragment(new Bundle(),true,index);
    }

    private void setCategoryListFragment(Bundle bundle)
    {
        mFragmentCategoryAndList = FragmentCategoryAndList.newInstance(bundle);
        mFragmentCategoryAndList.setListener(this);
        // Every pushed screen uses the back stack name "tag", so names cannot tell entries apart;
        // setQuoteListingFragment pops by entry id instead.
        getSupportFragmentManager().beginTransaction().replace(R.id.ha_flContentContainer, mFragmentCategoryAndList).addToBackStack("tag").commit();
    }

    private void setListQuestionFragment(Bundle bundle)
    {
        mFragmentSingleAnsList = FragmentSingleAnsList.newInstance(bundle);
        mFragmentSingleAnsList.setListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.ha_flContentContainer, mFragmentSingleAnsList).addToBackStack("tag").commit();
    }
    @Override
    public void clickOnNewsHeadLine()
    {
        setGKInfoScreen(new Bundle());
    }

    private void setGKInfoScreen(Bundle bundle)
    {
        mFragmentGKListRefresh = FragmentGKListRefresh.newInstance(bundle);
        mFragmentGKListRefresh.setListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.ha_flContentContainer, mFragmentGKListRefresh).addToBackStack("tag").commit();
    }

    private void setWebViewragment(FragmentManager fragmentManager, Bundle bundle, boolean isPrivacyPolicy)
    {

        ConnectionDetector connectionDetector = new ConnectionDetector(getApplicationContext());

        // The web page screen opens only with a connection; otherwise a message dialog explains
        // why nothing opened.
        if(connectionDetector.isConnectingToInternet()){
            mFragmentWebsiteView = FragmentWebsiteView.newInstance(bundle);
            // The flag is put into the bundle after newInstance and setArguments is called again
            // with it, so the fragment's arguments carry isprivacy_policy.
            bundle.putBoolean("isprivacy_policy", isPrivacyPolicy);
            mFragmentWebsiteView.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.ha_flContentContainer, mFragmentWebsiteView).addToBackStack("tag").commit();
        }else{
            showDialogMsg(getResources().getString(R.string.connection_not_found),getResources().getString(R.string.visit_web_site_inte_conne_require));
        }


    }
    private void setPlayOnlineQuiz(Bundle bundle)
    {
        mRealTimeFragment = RealTimeActivity.newInstance(bundle);
        mRealTimeFragment.setListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.ha_flContentContainer, mRealTimeFragment).addToBackStack("tag").commit();
    }
    /**
     * The same two keys tell the quiz and score board fragments whether this is a category quiz
     * and which index or category id to use.
     */
    private void setPlayQuizFourOptionFragment(Bundle bundle, boolean catQuiz, int index)
    {
        bundle.putBoolean(Constants.IS_CATEGORY_SELECTE, catQuiz);
        bundle.putInt(Constants.QUESTION_SELECT_INDEX_OR_CATEGORY_ID, index);
        mQuizPlayFragment = FragmentFourOptionPlayQuiz.newInstance(bundle);
        mQuizPlayFragment.setListener(this);
        // A new score board is built from the same arguments as the quiz, replacing the one made
        // in onCreate, so getQuizFragmentScoreBoard returns this match's board.
        mQuizFragmentScoreBoard = FragmentScoreBoard.newInstance(bundle);
        mQuizFragmentScoreBoard.setListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.ha_flContentContainer, mQuizPlayFragment).addToBackStack("tag").commit();
    }
    private void setTermsOfUseFragment(Bundle bundle)
    {
        mFragmentTermsOfUse = FragmentTermsOfUse.newInstance(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.ha_flContentContainer, mFragmentTermsOfUse).addToBackStack("tag").commit();
    }
    private void setSyncQuestionFragment(Bundle bundle)
    {

        ConnectionDetector connectionDetector = new ConnectionDetector(getApplicationContext());

        // Syncing questions needs a connection; without one only the explanatory dialog appears.
        if(connectionDetector.isConnectingToInternet()){
            mFragmentSyncQuestions = FragmentSyncQuestions.newInstance(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.ha_flContentContainer, mFragmentSyncQuestions).addToBackStack("tag").commit();
        }else{
            showDialogMsg(getResources().getString(R.string.connection_not_found),getResources().getString(R.string.sync_database_inte_conne_require));
        }


    }
    private void setSingleAnswareQuizFragment(Bundle bundle)
    {
        mFragmentSingleAnswareQuiz = FragmentSingleAnswareQuiz.newInstance(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.ha_flContentContainer, mFragmentSingleAnswareQuiz).addToBackStack("tag").commit();
    }

    private void setPlayCurrentAffairQuiz(Bundle bundle)
    {
    }

    @Override
    public void playCurrentAffairQuiz(int levelId)
    {
    }

    public void setLetsLearnPlaQuiz(Bundle bundle,int levelId)
    {
        // The level id travels to the fragment under Constants.LETS_LEARN_LEVEL_ID.
        bundle.putInt(Constants.LETS_LEARN_LEVEL_ID, levelId);
        mFragmentLetsLearnPlayQuiz = FragmentLetsLearnPlayQuiz.newInstance(bundle);
        mFragmentLetsLearnPlayQuiz.setListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.ha_flContentContainer, mFragmentLetsLearnPlayQuiz).addToBackStack("tag").commit();
    }


    private void setQuoteListingFragment(Bundle bundle)
    {
        // The listener is set before the commit, so the home fragment can call back as soon as it
        // is attached.
        mFragementHomeScreen = FragmentHomeScreen.newInstance(bundle);
        mFragementHomeScreen.setListener(this);
        // With entries A, B and C on the stack, popBackStack(A's id, 0) removes C and B but keeps
        // A, since flag 0 is not inclusive; the plain popBackStack() after it then removes A. On
        // an empty stack these pop requests remove nothing.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
        {
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(0);
            getSupportFragmentManager().popBackStack(entry.getId(), 0);
        }
        getSupportFragmentManager().popBackStack();
        // The replace is not added to the back stack, so home becomes the root screen; it is
        // tagged "FragmentHomeScreen", the class's simple name.
        getSupportFragmentManager().beginTransaction().replace(R.id.ha_flContentContainer, mFragementHomeScreen, mFragementHomeScreen.getClass().getSimpleName()).commit();
    }

    class DrawerItemClickListener implements AdapterView.OnItemClickListener
    {
        @SuppressWarnings("deprecation")
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            CustomDrawerAdapter drawerAdapter = (CustomDrawerAdapter) parent.getAdapter();

            // Stores the manager in the activity field; it is passed on to setWebViewragment.
            fragmentManager = HomeActivity.this.getSupportFragmentManager();
            // Rows are matched by name, ignoring case, so the literal names here must stay equal
            // to those set in getDrawerItems.
            if (drawerAdapter.getItem(position).getCategoryName().equalsIgnoreCase(Constants.DrawerMenuItem.HOME)) {

                Bundle bundle = new Bundle();
                bundle.putBoolean(Constants.IS_BOOKMARK_SCREEN, false);
                setQuoteListingFragment(bundle);

            } else if (drawerAdapter.getItem(position).getCategoryName().equalsIgnoreCase(Constants.DrawerMenuItem.FAVOURITE_QUESTIONS)) {

                Bundle bundle = new Bundle();
                bundle.putBoolean(Constants.IS_BOOKMARK_SCREEN, true);
                setSingleAnswareQuizFragment(bundle);

            } else if (drawerAdapter.getItem(position).getCategoryName().equalsIgnoreCase("Sync Questions")) {

                setSyncQuestionFragment(new Bundle());

            } else if (drawerAdapter.getItem(position).getCategoryName().equalsIgnoreCase("Terms of Use")) {

                setTermsOfUseFragment(new Bundle());

            } else if (drawerAdapter.getItem(position).getCategoryName().equalsIgnoreCase("Visit Website")) {

                setWebViewragment(fragmentManager, new Bundle(), false);

            } else if (drawerAdapter.getItem(position).getCategoryName().equalsIgnoreCase("Privacy Policy")) {

                setWebViewragment(fragmentManager, new Bundle(), true);

            } else if (drawerAdapter.getItem(position).getCategoryName().equalsIgnoreCase("Share Me")) {

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The empty string prefix turns the subject resource into a plain String extra.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "" +
                        getResources().getString(R.string.app_name_final));
                // The shared link is built from this app's package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.share_msg)+"https://play.google.com/store/apps/details?id="+getPackageName());
                startActivity(Intent.createChooser(sendIntent, "Send mail..."));

            } else if (drawerAdapter.getItem(position).getCategoryName().equalsIgnoreCase(Constants.DrawerMenuItem.RATE_ME)) {

                // The market: scheme asks the device's store app to open this package's page.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri
                        .parse("market://details?id=" + getPackageName()));
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                startActivity(goToMarket);
            }

            // These steps run after every row, so the share and rate rows are also highlighted
            // even though the current screen stays the same.
            mDrawerLayout.closeDrawer(Gravity.LEFT);
            Log.i(TAG, "Possition: " + position);
            mCustomDrawerAdapter.setSelectedItem(position);
            mCustomDrawerAdapter.notifyDataSetChanged();
        }
    }

    class ToolBarMenuSelectListener implements ToolBarMenuItem.OnListMenuSelectListener
    {
        @Override
        public void OnListMenuItemClick(String menuItem)
        {
            // A switch on a String compares with equals, and its case labels must be compile-time
            // constants, so the Constants.LoginUserMenuItem values are constant strings.
            switch (menuItem) {
                case Constants.LoginUserMenuItem.ABOUT_APP:
                    // The fixed text passed here is the body of the About dialog, and "Close"
                    // labels its button.
                    About.show(HomeActivity.this, "\u091c\u094d\u091e\u093e\u0928 \u0915\u0947 \u092c\u093f\u0928\u093e \u0939\u0948 \u0938\u092c \u0905\u0927\u0942\u0930\u093e! \u0939\u092e \u0926\u0941\u0928\u093f\u092f\u093e \u092d\u0930 \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u094b \u091c\u093e\u0928\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u0926\u093e \u0909\u0924\u094d\u0938\u0941\u0915 \u0930\u0939\u0924\u0947 \u0939\u0948\u0964 \u091c\u092c \u0939\u092e\u093e\u0930\u0947 \u091c\u094d\u091e\u093e\u0928\u0947\u0902\u0926\u094d\u0930\u093f\u092f\u094b \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u093f\u092f\u094b\u0902 \u0915\u093e \u0938\u0902\u0917\u094d\u0930\u0939 \u0939\u094b \u091c\u093e\u0924\u093e \u0939\u0948, \u0924\u092d\u0940 \u0939\u092e\u093e\u0930\u093e \u0926\u093f\u092e\u093e\u0917 \u0924\u0947\u091c \u0917\u0924\u093f \u0938\u0947 \u0938\u0915\u094d\u0930\u093f\u092f \u0939\u094b\u0915\u0930 \u091c\u094d\u091e\u093e\u0928 \u0915\u094b \u091c\u0928\u094d\u092e \u0926\u0947\u0915\u0930 \u0909\u0938\u0915\u0947 \u0905\u0928\u0941\u0938\u093e\u0930 \u0939\u0940 \u092c\u093e\u0924\u094b\u0902 \u0915\u093e \u0905\u0930\u094d\u0925 \u0932\u0917\u093e\u0924\u093e \u0939\u0948\u0964 \u0907\u0938\u0940\u0932\u093f\u090f \u0939\u092e\u093e\u0930\u0947 \u092a\u093e\u0938 \u091c\u094d\u091e\u093e\u0928 \u0915\u093e \u0939\u094b\u0928\u093e \u092c\u0939\u0941\u0924 \u0939\u0940 \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948\u0964 \u0906\u091c \u0910\u0938\u093e \u0915\u094b\u0908 \u0915\u094d\u0937\u0947\u0924\u094d\u0930 \u0928\u0939\u0940\u0902 \u0939\u0948 \u091c\u0939\u093e\u0901  \u091c\u094d\u091e\u093e\u0928 \u0915\u0940 \u091c\u0930\u0941\u0930 \u0928\u093e \u092a\u0921\u093c\u0940 \u0939\u094b, \u0939\u0930 \u0915\u094d\u0937\u0947\u0924\u094d\u0930 \u092e\u0947\u0902 \u091c\u0928\u0930\u0932 \u0928\u0949\u0932\u0947\u091c \u0915\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0939\u094b\u0924\u0940 \u0939\u0940 \u0939\u0948\u0964 \u0935\u093f\u0926\u094d\u092f\u093e\u0930\u094d\u0925\u0940 \u0915\u094b \u0939\u0930 \u0924\u0930\u0939 \u0915\u0940 \u092a\u0930\u093f\u0915\u094d\u0937\u093e\u0913\u0902 \u0938\u0947 \u0917\u0941\u091c\u0930\u0928\u093e \u092a\u0921\u093c\u0924\u093e \u0939\u0948 \u091c\u0948\u0938\u0947 \u0915\u0940 GPSC, UPSC, IBPS Exam, Bank Exam, \u0906\u0926\u093f \u092a\u0930\u0940\u0915\u094d\u0937\u093e\u0913\u0902 \u0915\u0940 \u0924\u0948\u092f\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u091c\u094d\u091e\u093e\u0928 \u0915\u093e \u0939\u094b\u0928\u093e \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948\u0964", "Close");
                    break;

                case "Share Me":
                {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "" +
                            getResources().getString(R.string.app_name_final));
                    // This share text takes its link from R.string.app_url, while the drawer's
                    // share row builds the link from the package name.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_msg) + " " + getResources().getString(R.string.app_url));
                    startActivity(Intent.createChooser(sendIntent, "" + getResources().getString(R.string.app_name_final)));
                    break;
                }

                case Constants.LoginUserMenuItem.MORE_FREE_APPS:
                {
                    // The store web page opens in whatever app handles the https URL.
                    Intent moreApps = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/"));
                    moreApps.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    startActivity(moreApps);
                    break;
                }

                case Constants.LoginUserMenuItem.SETTING:
                    startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
                    break;

                default:
                    // Any label without a case is echoed back in a short toast.
                    Toast.makeText(HomeActivity.this, "Selected Menu :-->" + menuItem, Toast.LENGTH_SHORT).show();
                    break;
            }
        }

        @Override
        public void closePopUpWindow()
        {
            // Called when the popup closes; it also makes sure the drawer is shut.
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    /**
     * isConnected returns false, so onClick takes the sign-in branch and never shows the sign-out
     * dialog; the drawer is closed in both branches.
     */
    class SignInOutClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            if (isConnected()) {
                Log.i(TAG, "Sign Out");
                showDialog();
            } else {
                Log.i(TAG, "Sign in");
                onSignInButtonClicked();
            }
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }
    }


    /**
     * Empty on purpose: AlertDialog dismisses itself after a button tap, so nothing more is
     * needed.
     */
    class DismissDialogClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {

        }

    }

    /**
     * Runs only when the user confirms with yes in showDialog.
     */
    class SignOutDialogClickListener implements DialogInterface.OnClickListener
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            onSignOutButtonClicked();
        }

    }

    /**
     * Builds the eight drawer rows in display order. Ids are 0 and 3 to 9, and every row has type
     * 1. The names must match the ones DrawerItemClickListener compares against, and their order
     * sets the positions it receives.
     */
    public static ArrayList<DrawerItem> getDrawerItems()
    {

        ArrayList<DrawerItem> items = new ArrayList<DrawerItem>();

        DrawerItem homeDrawerItem = new DrawerItem();
        homeDrawerItem.setCategoryId(0);
        homeDrawerItem.setCategoryImageDrawable(R.drawable.home);
        homeDrawerItem.setCategoryName(Constants.DrawerMenuItem.HOME);
        homeDrawerItem.setCategoryType(1);
        items.add(homeDrawerItem);


        DrawerItem favouriteDrawerItem = new DrawerItem();
        favouriteDrawerItem.setCategoryId(3);
        favouriteDrawerItem.setCategoryImageDrawable(R.drawable.ic_favorite);
        favouriteDrawerItem.setCategoryName(Constants.DrawerMenuItem.FAVOURITE_QUESTIONS);
        favouriteDrawerItem.setCategoryType(1);
        items.add(favouriteDrawerItem);

        DrawerItem syncDrawerItem = new DrawerItem();
        syncDrawerItem.setCategoryId(4);
        syncDrawerItem.setCategoryImageDrawable(R.drawable.ic_sync);
        syncDrawerItem.setCategoryName("Sync Questions");
        syncDrawerItem.setCategoryType(1);
        items.add(syncDrawerItem);

        DrawerItem termsDrawerItem = new DrawerItem();
        termsDrawerItem.setCategoryId(5);
        termsDrawerItem.setCategoryImageDrawable(R.drawable.ic_terms);
        termsDrawerItem.setCategoryName("Terms of Use");
        termsDrawerItem.setCategoryType(1);
        items.add(termsDrawerItem);

        DrawerItem websiteDrawerItem = new DrawerItem();
        websiteDrawerItem.setCategoryId(6);
        websiteDrawerItem.setCategoryImageDrawable(R.drawable.ic_website);
        websiteDrawerItem.setCategoryName("Visit Website");
        websiteDrawerItem.setCategoryType(1);
        items.add(websiteDrawerItem);

        DrawerItem privacyDrawerItem = new DrawerItem();
        privacyDrawerItem.setCategoryId(7);
        privacyDrawerItem.setCategoryImageDrawable(R.drawable.ic_privacy);
        privacyDrawerItem.setCategoryName("Privacy Policy");
        privacyDrawerItem.setCategoryType(1);
        items.add(privacyDrawerItem);

        DrawerItem shareDrawerItem = new DrawerItem();
        shareDrawerItem.setCategoryId(8);
        shareDrawerItem.setCategoryImageDrawable(R.drawable.ic_recommend);
        shareDrawerItem.setCategoryName("Share Me");
        shareDrawerItem.setCategoryType(1);
        items.add(shareDrawerItem);

        DrawerItem rateDrawerItem = new DrawerItem();
        rateDrawerItem.setCategoryId(9);
        rateDrawerItem.setCategoryImageDrawable(R.drawable.ic_rate);
        rateDrawerItem.setCategoryName(Constants.DrawerMenuItem.RATE_ME);
        rateDrawerItem.setCategoryType(1);
        items.add(rateDrawerItem);



        return items;
    }


    @Override
    public void unlockAchievement(int achievementId, String fallbackString) {

        ConnectionDetector connectionDetector = new ConnectionDetector(getApplicationContext());

        if(connectionDetector.isConnectingToInternet()){
            isConnected();
        }
    }

    @Override
    public void updateLeaderboards(int finalScore, boolean score) {

            isConnected();

    }

    @Override
    public GameData getGameData() {
        // Returns null if called before onCreate has built gameData from settings.
        return gameData;
    }
    @Override
    public void saveDataToCloud() {
        // Fragments trigger a save through this; the work is done by saveToCloud.
        saveToCloud();
    }

    @Override
    public FragmentQuizCompleted getQuizCompletedFragment() {
        return quizCompletedFragment;
    }

    @Override
    public FragmentScoreBoard getQuizFragmentScoreBoard() {
        return mQuizFragmentScoreBoard;
    }


    public void saveToCloud()
    {
        // Both branches call saveDataToLocal, so progress is written to preferences whatever
        // isConnected returns.
        if (isConnected()) {
            saveDataToLocal();
        } else {
            saveDataToLocal();
        }
    }

    public void saveDataToLocal()
    {
        // Writes progress into the same preferences the GameData was read from in onCreate.
        gameData.saveDataLocal(settings);
    }

    @Override
    public void setPlayQuizCAQuestionsScoreBoard(ArrayList<CurrentAffairQuestion> currentAffairQuestions) {
        // Keeps the caller's list reference for the score board; getCAScoreBoardQuestion returns
        // null until this is called.
        this.playQuizCAQuestionsScoreBoard =currentAffairQuestions;
    }

    @Override
    public ArrayList<CurrentAffairQuestion> getCAScoreBoardQuestion() {

        return playQuizCAQuestionsScoreBoard;
    }

    @Override
    public void playAgain() {
        // Restarts the general four-option quiz at index 0; playAgainCategory below passes the
        // category instead.
        setPlayQuizFourOptionFragment(new Bundle(), false, 0);
    }

    @Override
    public void playAgainCategory(int index) {
        setPlayQuizFourOptionFragment(new Bundle(), true, index);
    }


    @Override
    public void displyHomeScreen()
    {
        Bundle bundle = new Bundle();
        // Explicitly false, unlike displayHomeScreen, which passes an empty bundle.
        bundle.putBoolean(Constants.IS_BOOKMARK_SCREEN, false);
        setQuoteListingFragment(bundle);
    }

    @Override
    public void clickOnLetsLearn() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(Constants.IS_BOOKMARK_SCREEN, false);
        // The lets-learn list gets the category flag false, while clickOnCategoryLearn opens the
        // category list with it set to true.
        bundle.putBoolean(Constants.IS_CATEGORY_SELECTE, false);
        setListQuestionFragment(bundle);
    }

    @Override
    public void clickOnCategoryLearn() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(Constants.IS_BOOKMARK_SCREEN, false);
        bundle.putBoolean(Constants.IS_CATEGORY_SELECTE, true);

        setCategoryListFragment(bundle);
    }

    @Override
    public void clickOnPlayQuiz()
    {
        // Starts the same general quiz as playAgain.
        setPlayQuizFourOptionFragment(new Bundle(), false, 0);
    }

    @Override
    public void displayGKInDetail(int id) {

        Log.i(TAG,"GK iD: "+id);

    }

    public void setGKDetailScreen(Bundle bundle,int id)
    {
        // As in setWebViewragment, keys are added after newInstance and setArguments is called
        // again, so the detail fragment receives the news id and both flags.
        mFragmentGKNewsDetail = FragmentGKNewsDetail.newInstance(bundle);
        bundle.putBoolean("isStoryFromPush", false);
        bundle.putInt(FragmentGKNewsDetail.NEWS_ID, id);
        bundle.putBoolean(FragmentGKNewsDetail.IS_GK_NES_STORY_AVAILABLE, true);
        mFragmentGKNewsDetail.setArguments(bundle);
        mFragmentGKNewsDetail.setListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.ha_flContentContainer, mFragmentGKNewsDetail).addToBackStack("tag").commit();
    }

    public void displayHomeScreen() {
        // The empty bundle leaves IS_BOOKMARK_SCREEN absent rather than false.
        setQuoteListingFragment(new Bundle());
    }

    @Override
    public void changeToolBaseTitle(String title) {

        // Fragments set the toolbar title through this; onResume resets it to the home title.
        toolbar.setTitle(title);

    }

    @Override
    public int getUserLevel() {
        // Returns the band computed in onCreate; it is not recalculated when the completed level
        // count changes.
        return userLevel;
    }

    private boolean isConnected(){

        // Returns false in every case, so every caller in this class takes its not-connected path.
        return false;
    }


    /**
     * An AsyncTask: doInBackground runs off the main thread and returns a status message, and
     * onPostExecute receives that message on the main thread but does nothing with it.
     */
    class RegisterForGCMAtServer extends AsyncTask<String, String, String>
    {
        @Override
        protected String doInBackground(String... params)
        {

            String msg = "";
            try {

                // Reads the regid, displayName and emailID fields of the activity at the moment
                // the task runs.
                msg = "Dvice registered, registration ID=" + regid;
                Log.d(TAG, msg);

                sendRegistrationIdToBackend(regid,displayName,emailID);

            } catch (Exception ex) {
                // Any exception from the send step becomes the returned message instead of
                // crashing the background thread.
                msg = "Error :" + ex.getMessage();
            }
            return msg;
        }

        @Override
        protected void onPostExecute(String msg) {

        }

        private void sendRegistrationIdToBackend(String regid,String dbisplayName ,String emailID) {

            // Collects the display name, email and registration id as form name/value pairs under
            // the keys name, email and regid.
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("name",dbisplayName));
            nameValuePairs.add(new BasicNameValuePair("email", emailID));
            nameValuePairs.add(new BasicNameValuePair("regid", regid));

            DefaultHttpClient client1 = new DefaultHttpClient();

        }
    }

}
