package weltelix.gk_questionanswerquiz.generalknowledge_india.activity;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;

/**
 * Settings of the app, kept in the default preferences: the answer sound of the quizzes.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
