/*
 * Keeps one lazily built DatabaseHelper on the application object and hands it to every caller.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.application;

import android.app.Application;
import android.content.Context;

import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.DatabaseHelper;

/**
 * The application; it hands out the one DatabaseHelper that all DAOs share.
 */
public class MainApplication extends Application {

    public static final String TAG = MainApplication.class.getSimpleName();

    private DatabaseHelper databaseHelper;

    /**
     * Synchronized so that two threads asking at once cannot build two helpers; the cast needs the
     * manifest to name MainApplication as the application class, or it throws ClassCastException.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        MainApplication application = (MainApplication) context.getApplicationContext();
        if (application.databaseHelper == null) {
            application.databaseHelper = new DatabaseHelper(application);
        }
        return application.databaseHelper;
    }
}
