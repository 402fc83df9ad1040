/*
 * Shows a one-column scrolling list of Indian places, built from two in-memory lists: Hindi place
 * titles and drawable resource ids. onCreate inflates gk_act, gives the RecyclerView a
 * GridLayoutManager, and hands this activity and both lists to CustomAdapter.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.adapter.CustomAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class GkActivity extends Activity{

    private AdView mAdView;


    InterstitialAd mInterstitialAd;

    /**
     * Holds 24 titles, each a single string; some carry a Latin prefix before a hyphen and the
     * rest are Hindi only. placeImages also holds 24 entries, so a title added or removed without
     * an image leaves the two lists of different lengths when both reach the adapter.
     */
    ArrayList<String> placeNames = new ArrayList<>(Arrays.asList("Punjab-स्वर्ण मंदिर (पंजाब )",
            "Aagra-ताज महल ( उत्तर प्रदेश )", "Karnatak-हाम्पी (कर्नाटक)", "Odisa-कोणार्क (उ\u0921\u093cीसा)", "Bihar-नालंदा ( बिहार)",
            "MP-खजुराहो (मध्य प्रदेश)", "Kashmir-कश्मीर", "Goa-गोवा", "Kanyakumari-कन्याकुमारी", "Delhi-दिल्ली",
            "Darziling-दार्जिलिंग", "Masurii-मैसूर", "Ajanta-अजंता एलोरा", "Delhi-लाल किला",
            "Mumbai-इंडिया गेट का इतिहास","हवा महल","जलमहल","हम्पी",
            "बीबी का मकबरा", "मुमता\u095b महल का इतिहास","कमल मंदिर","ग्वालियर किला",
            "भीमबेटका","रानी की वाव"));

    /**
     * Drawable ids gk1 to gk24, in the same order as the titles above.
     */
    ArrayList<Integer> placeImages = new ArrayList<>(Arrays.asList(
            R.drawable.gk1,
            R.drawable.gk2,
            R.drawable.gk3,
            R.drawable.gk4,
            R.drawable.gk5,
            R.drawable.gk6,
            R.drawable.gk7,
            R.drawable.gk8,
            R.drawable.gk9,
            R.drawable.gk10,
            R.drawable.gk11,
            R.drawable.gk12,
            R.drawable.gk13,
            R.drawable.gk14,
            R.drawable.gk15,
            R.drawable.gk16,
            R.drawable.gk17,
            R.drawable.gk18,
            R.drawable.gk19,
            R.drawable.gk20,
            R.drawable.gk21,
            R.drawable.gk22,
            R.drawable.gk23,
            R.drawable.gk24));

    /**
     * Everything is built once here, and nothing is read from paramBundle, so the list is rebuilt
     * from the fields on every creation. The grid manager gets a span count of 1, so items stack
     * one per row; a larger count would put that many items side by side.
     */
    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.gk_act);

        // Find the recycler view
        RecyclerView recyclerView =(RecyclerView) findViewById(R.id.recyclerView);
        // Set the Layout Manager
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),1));
        // Set the Adapter
        recyclerView.setAdapter(new CustomAdapter(this, placeNames,placeImages));
    }
}
