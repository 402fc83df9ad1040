/*
 * Shows one scrollable list row holding a fixed block of science questions and answers, and
 * requests a full-screen interstitial ad that appears as soon as it finishes loading. onCreate
 * styles the action bar, builds a one-element list of Post objects and hands it to the inner
 * adapter, which binds each Post's title and subtitle into an inflated row layout. The adapter
 * stores the activity's own list as its shown list, not a copy, and keeps a separate snapshot
 * taken at construction so that filter can rebuild the shown list from it. onDestroy releases the
 * ad.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.AllGK;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import weltelix.gk_questionanswerquiz.generalknowledge_india.Post;
import weltelix.gk_questionanswerquiz.generalknowledge_india.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Science extends AppCompatActivity {

    /**
     * Bound to listView at the end of onCreate; it reads rows straight out of postArrayList.
     */
    private MyAppAdapter myAppAdapter;
    /**
     * Holds the single Post added in onCreate; because the adapter keeps this same list as its
     * shown list, filtering clears and refills it in place.
     */
    private ArrayList<Post> postArrayList;
    /**
     * Created and loaded in onCreate, shown from its own load callback, and destroyed in
     * onDestroy.
     */
    private InterstitialAd interstitialAd;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        // The activity's theme must supply an action bar: the result is used below without a null
        // check, so a theme without one would make onCreate throw.
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Wraps the current title so a span can recolour it; the span runs from 0 to the full
        // length, covering every character, and INCLUSIVE_INCLUSIVE lets text inserted at either
        // end take the white colour too.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView = findViewById(R.id.allsouth);
        // Starts empty and gets exactly one Post further down, before the adapter is built.
        postArrayList = new ArrayList<Post>();

        // The ad is tied to this activity as its context; the second argument is the placement id
        // sent with each ad request.
        interstitialAd = new com.facebook.ads.InterstitialAd(Science.this, "YOUR_PLACEMENT_ID");
        // Every callback below only logs under the tag "hello", except onAdLoaded, which also
        // shows the ad.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Called when a fullscreen overlay is displayed.
                Log.e("hello", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Called when the fullscreen overlay is dismissed.
                Log.e("hello", "Interstitial ad dismissed.");
            }

            // A failed load only logs; nothing in this class retries, so the screen stays without
            // an ad for the rest of the activity's life.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Called when an overlay could not be shown (for example, if an ad's assets failed to load).
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Called when an overlay was loaded and is ready to be displayed.
                Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                // Showing straight from the load callback means the ad appears whenever the
                // network request completes, which may be after the user has already started
                // reading the list.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Called when a fullscreen overlay was clicked.
                Log.d("hello", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Called when an impression was logged for this overlay.
                Log.d("hello", "Interstitial ad impression logged!");
            }

        });
        // Loading runs asynchronously; the listener has to be attached first, otherwise onAdLoaded
        // would never reach the show call.
        interstitialAd.loadAd();
        // The whole quiz is one Post: the title becomes the row heading and the subtitle carries
        // all fifty question and answer pairs joined with newlines, a blank or single-space line
        // between pairs, so the list always has exactly one row before any filtering.
        postArrayList.add(new Post("Question Answers About SCIENCE",
                "Question No – (1) Which gas is most popular as laughing gas?" +
                        "\nAnswer: Nitrous oxide." +
                        "\n" +
                        "\nQuestion No – (2) Electromagnetic Field concept was observed and discovered by whom?" +
                        "\nAnswer: James Hargreaves." +
                        "\n" +
                        "\nQuestion No – (3) The BrahMos Missile was developed by which country?" +
                        "\nAnswer: Developed with Joint venture of India and Russia." +
                        "\n" +
                        "\nQuestion No – (4) The ‘Concept of Inertia’ was developed by?" +
                        "\nAnswer: Galileo." +
                        "\n" +
                        "\nQuestion No – (5) Indian Government going to launched which facility in country that would help check on vehicle thefts?" +
                        "\nAnswer: MicroDot." +
                        "\n" +
                        "\nQuestion No – (6) Who achieved the discovery of ‘Vitamin C’?" +
                        "\nAnswer: James Watson." +
                        "\n" +
                        "\nQuestion No – (7) What is the purest form of Iron?" +
                        "\nAnswer: Wrought Iron." +
                        "\n" +
                        "\nQuestion No – (8) What is the name of NASA Mars Rover and when its landed on MARS?" +
                        "\nAnswer: Curiosity (Launched on November 26, 2011, Landed on MARS – 6th August 2012)." +
                        "\n" +
                        "\nQuestion No – (9) What is the speed of Earth around sun?" +
                        "\nAnswer: 30 km/sec." +
                        "\n" +
                        "\nQuestion No – (10) In our solar system the MARS is fourth planet according to sequences but how many moons has ‘Planet MARS’?" +
                        "\nAnswer: 2" +
                        "\n" +
                        "\nQuestion No – (11) To measure the Humidity in air, what instrument used?" +
                        "\nAnswer: Hygrograph." +
                        "\n" +
                        "\nQuestion No – (12) Splitting of light into its constituent colors is known as what?" +
                        "\nAnswer: Dispersion." +
                        "\n" +
                        "\nQuestion No – (13) Basically the heavy water is used by which type of industries?" +
                        "\nAnswer: In Nuclear Power generation plants." +
                        "\n" +
                        "\nQuestion No – (14) ‘Machanical Clock’ made by whom?" +
                        "\nAnswer: Isaac Newton." +
                        "\n" +
                        "\nQuestion No – (15) By which Cotton fibers are made?" +
                        "\nAnswer: Cellulose." +
                        "\n " +
                        "\nQuestion No – (16) What is the name of tube which connects the middle ear with the throat?" +
                        "\nAnswer: Eustachian tube." +
                        "\n" +
                        "\nQuestion No – (17) A historical victory achieved by a Spacecraft which got Mars on its First try?" +
                        "\nAnswer: Mangalyaan (Developed by ISRO, launched on 5 November 2013, Reached – 24 September 2014)." +
                        "\n" +
                        "\nQuestion No – (18) What is the best source of Protein?" +
                        "\nAnswer: Soyabean." +
                        "\n" +
                        "\nQuestion No – (19) ‘Energy of the Sun’ concept discovered by which scientist?" +
                        "\nAnswer: Hans Selye." +
                        "\n" +
                        "\nQuestion No – (20) Windows 10 was launched on which date by Microsoft?" +
                        "\nAnswer: July 29, 2015." +
                        "\n" +
                        "\nQuestion No – (21) One Horsepower (1 HP) is equivalent to approximately?" +
                        "\nAnswer: 746 Watts." +
                        "\n" +
                        "\nQuestion No – (22) Which was the first satellite of India, go into the orbit?" +
                        "\nAnswer: Aryabhatta." +
                        "\n " +
                        "\nQuestion No – (23) In human body ‘Vitamin K’ is necessary for what?" +
                        "\nAnswer: Formation of Prothrombin." +
                        "\n" +
                        "\nQuestion No – (24) Who discovered the ‘Modern Anthropology’?" +
                        "\nAnswer: Frederick Sanger." +
                        "\n" +
                        "\nQuestion No – (25) ‘White Revolution’ is related with what?" +
                        "\nAnswer: Milk Production." +
                        "\n" +
                        "\nQuestion No – (26) A very successful invention ‘Liquid Oxygen’ discovered by whom?" +
                        "\nAnswer: Dewar." +
                        "\n" +
                        "\nQuestion No – (27) What is the radiant energy of the sun is transmitted?" +
                        "\nAnswer: Short waves." +
                        "\n" +
                        "\nQuestion No – (28) What is the chemical formula of ‘Sodium Hydroxide’?" +
                        "\nAnswer: NaOH." +
                        "\n" +
                        "\nQuestion No – (29) Planet ‘Uranus’ was discovered by whom?" +
                        "\nAnswer: Hideki Yakawa." +
                        "\n" +
                        "\nQuestion No – (30) The Folded Earth book was written by?" +
                        "\nAnswer: Anuradha Roy." +
                        "\n" +
                        "\nQuestion No – (31) Barometer was invented by?" +
                        "\nAnswer: Italian scientist ‘Evangelista Torricelli’ in 1643." +
                        "\n" +
                        "\nQuestion No – (32) Which rays is very helpful in Long distance photography?" +
                        "\nAnswer: Infra Red rays." +
                        "\n" +
                        "\nQuestion No – (33) In India, who laid the foundation of Nuclear Science?" +
                        "\nAnswer: Homi J. Bhabha." +
                        "\n" +
                        "\nQuestion No – (34) In Computer, what is the full form of UPS?" +
                        "\nAnswer: UPS = Uninterruptable Power Supply." +
                        "\n" +
                        "\nQuestion No – (35) Which city is built on more then 100 islands?" +
                        "\nAnswer: Venice (capital of northern Italy’s Veneto region)." +
                        "\n" +
                        "\nQuestion No – (36) Name the scientist whose discovered the ‘Fahrenheit Scale’?" +
                        "\nAnswer: Fahrenheit." +
                        "\n" +
                        "\nQuestion No – (37) Name of vegetable which is also known as a flower?" +
                        "\nAnswer: Broccoli." +
                        "\n" +
                        "\nQuestion No – (38) Until in 1930, what was the highest structure in the world?" +
                        "\nAnswer:  Eiffel Tower." +
                        "\n" +
                        "\nQuestion No – (39) Highest electrical conductivity found in which element?" +
                        "\nAnswer: Silver." +
                        "\n" +
                        "\nQuestion No – (40) Thermometer made first by?" +
                        "\nAnswer: Gauss." +
                        "\n " +
                        "\nQuestion No – (41) When India Supercomputer ‘PARAM 10000’ was unveiled?" +
                        "\nAnswer: In 1998." +
                        "\n" +
                        "\nQuestion No – (42) ‘Foundations of Biology’ concept given by whom?" +
                        "\nAnswer: Jean Piaget." +
                        "\n" +
                        "\nQuestion No – (43) Planet Jupiter has how many moons?" +
                        "\nAnswer: Jupiter has at least 67 known moons." +
                        "\n" +
                        "\nQuestion No – (44) Soda water contains what?" +
                        "\nAnswer: Carbon dioxide." +
                        "\n" +
                        "\nQuestion No – (45) Stainless Steel invented by whom?" +
                        "\nAnswer: Harvey." +
                        "\n" +
                        "\nQuestion No – (46) Which planet is commonly known as Dwarf Planet?" +
                        "\nAnswer: Pluto." +
                        "\n" +
                        "\nQuestion No – (47) In 1911 ‘Georges Claude’ invented what?" +
                        "\nAnswer: Neon lights." +
                        "\n" +
                        "\nQuestion No – (48) As of November 2015, which country have most of supercomputers?" +
                        "\nAnswer: USA (199 Supercomputers)." +
                        "\n" +
                        "\nQuestion No – (49) Sun rotates faster at its equator than at its?" +
                        "\nAnswer: Poles." +
                        "\n" +
                        "\nQuestion No – (50) The invention of Electric Flat Iron was successfully by?" +
                        "\nAnswer: H. C. Urey."


        ));

        // Built only after the Post is added, because the constructor snapshots the list at this
        // moment; anything added to postArrayList later would be shown but then dropped by the
        // next filter call, which rebuilds from the snapshot.
        myAppAdapter = new MyAppAdapter(postArrayList, Science.this);
        listView.setAdapter(myAppAdapter);
    }

    @Override
    protected void onDestroy() {
        // Guard so teardown does nothing if the ad field was never assigned.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Inner (non-static) class so getView can call the enclosing activity's getLayoutInflater.
     * parkingList is what the ListView displays; arraylist is the snapshot that filter restores
     * from.
     */
    public class MyAppAdapter extends BaseAdapter {
        /**
         * The caller's list itself, not a copy: clearing it in filter also empties the activity's
         * postArrayList.
         */
        public List<Post> parkingList;
        public Context context;
        /**
         * Filled once in the constructor and only read afterwards, so it always holds the full
         * starting contents.
         */
        ArrayList<Post> arraylist;

        private MyAppAdapter(List<Post> apps, Context context) {
            this.parkingList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(parkingList);

        }

        @Override
        public int getCount() {
            // Follows the filtered list, so after a filter that matches nothing this returns 0 and
            // the ListView shows no rows.
            return parkingList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position boxed as an Integer rather than the Post; code needing the data
            // has to index parkingList itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // ListView passes a recycled row here when it has one; a new row is inflated and given
            // a holder only when this is null, so the findViewById lookups run once per row view
            // instead of on every bind.
            View rowView = convertView;

            // reuse views
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                // Inflating with a null root means layout params declared on the row layout's top
                // element are not applied against the ListView.
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                final ViewHolder viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                // The holder travels with the view as its tag, which is how the shared fill step
                // below finds the text views on both new and recycled rows.
                rowView.setTag(viewHolder);
            }

            // fill data
            ViewHolder holder = (ViewHolder) rowView.getTag();
            // Concatenating with an empty string makes a null title display as the text "null"
            // instead of throwing in setText.
            holder.txtTitle.setText("" + parkingList.get(position).getPostTitle());
            holder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());

            return rowView;
        }

        /**
         * Case-insensitive substring search over the snapshot; charText must not be null. Example:
         * filter("mars") lowercases the subtitle, finds "mars", and keeps the one row through the
         * else branch since the title "question answers about science" does not contain it;
         * filter("xyz") leaves zero rows; filter("") restores the snapshot. The else-if means a
         * post matching both title and subtitle is still added only once.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing first makes each call start from the full snapshot rather than narrowing
            // the previous result, so successive searches are independent.
            parkingList.clear();
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                for (Post post : arraylist) {
                    if (charText.length() != 0 && post.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(post);
                    } else if (charText.length() != 0 && post.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(post);
                    }
                }
            }
            // Makes the ListView call getCount and getView again so the new contents are drawn.
            notifyDataSetChanged();
        }

        /**
         * Caches one row's two text views so they are looked up only when the row is first
         * inflated.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }

    }
}
