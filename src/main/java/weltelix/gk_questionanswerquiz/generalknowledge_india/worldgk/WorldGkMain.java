/*
 * Lists the World GK titles from a string array and, on a tap, starts the activity at the same
 * index in SCREENS. The titles and the class array are kept in step only by their order, so
 * adding, removing or moving a screen means changing both at the same place.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.activity.GkActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.AllGK.Economic;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.AllGK.Planet;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.AllGK.Science;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.AllGK.SolarAndUniverse;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.AllGK.Stephen;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries.A;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries.AustraliaQuizActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries.B;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries.CanadaQuestionsActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries.E;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries.F;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries.I;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries.IndianGkFacebookAdActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries.J;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries.SaudiArabiaQuestionsActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Sports.ImportantSportsQuiz;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Sports.Sports1;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Sports.Sports2;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Sports.Sports3;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Sports.Sports4;

/**
 * World GK menu: one row per reading screen, in the order of R.array.world_gk_titles; a tap opens
 * that screen.
 */
public class WorldGkMain extends AppCompatActivity {

    /**
     * Holds 26 entries: index 0 is GkActivity, index 4 is CanadaQuestionsActivity and index 25 is
     * Sports4. If the title array is longer, a tap on a row past index 25 throws
     * ArrayIndexOutOfBoundsException; if it is shorter, the last screens cannot be reached.
     */
    static final Class<?>[] SCREENS = {GkActivity.class, IndianGkFacebookAdActivity.class, A.class, B.class,
            CanadaQuestionsActivity.class, AustraliaQuizActivity.class, E.class, F.class, I.class, J.class,
            SaudiArabiaQuestionsActivity.class, HistoryQuiz.class, HistoryNotes.class, History100.class,
            HistoryOther.class, GeneralHistory.class, Economic.class, Planet.class, Science.class,
            SolarAndUniverse.class, Stephen.class, ImportantSportsQuiz.class, Sports1.class, Sports2.class,
            Sports3.class, Sports4.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.world_gk_main);
        ListView listView = (ListView) findViewById(R.id.world_gk_list);
        // simple_list_item_1 shows each title as a single text row, so row positions match the
        // array indexes.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.world_gk_titles)));
        listView.setOnItemClickListener(new ScreenClickListener());
    }

    /**
     * An inner class, so that it can build the Intent with the activity as its Context.
     */
    class ScreenClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position is the row index, which here equals the title index, so it picks the class
            // directly. Each tap starts a new activity on top of this one.
            startActivity(new Intent(WorldGkMain.this, SCREENS[position]));
        }
    }
}
