/*
 * Shows one scrollable list row holding a fixed block of solar system and universe questions and
 * answers, and requests a full-screen interstitial ad that is displayed as soon as it loads.
 * onCreate styles the action bar, starts the ad request, then builds a one-element list of Post
 * objects and gives it to the inner adapter, which fills a reused row layout with each Post's
 * title and subtitle. The adapter displays the activity's own list object and keeps a snapshot
 * from construction time, which filter uses to rebuild what is shown. onDestroy tears the ad down.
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

public class SolarAndUniverse extends AppCompatActivity {

    /**
     * Attached to listView at the end of onCreate; it reads directly from postArrayList.
     */
    private MyAppAdapter myAppAdapter;
    /**
     * Receives exactly one Post in onCreate; the adapter uses this same list object for display,
     * so a filter call clears and refills it.
     */
    private ArrayList<Post> postArrayList;
    private ListView listView;
    /**
     * Lives from onCreate to onDestroy; its listener shows it as soon as loading succeeds.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        // The theme has to provide an action bar, since the returned object is dereferenced
        // immediately with no null check.
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // A SpannableString copy of the title lets a colour span be applied; the span covers index
        // 0 to the length, so the whole title turns white, and the inclusive flags extend it over
        // text inserted at either edge.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        // The ad request is started here, before the list exists; since loading is asynchronous,
        // the ad may still arrive before or after the list is drawn. The second argument is the
        // placement id attached to the request.
        interstitialAd = new com.facebook.ads.InterstitialAd(SolarAndUniverse.this, "YOUR_PLACEMENT_ID");
        // Five of the six callbacks only log under the tag "hello"; onAdLoaded alone also triggers
        // display.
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

            // Load or display failure is only logged; the class makes no second attempt, so the
            // screen simply runs without an ad.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Called when an overlay could not be shown (for example, if an ad's assets failed to load).
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Called when an overlay was loaded and is ready to be displayed.
                Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                // Displaying directly from the load callback puts the ad over the list whenever
                // the request finishes, not at a chosen moment in the user's reading.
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
        // Called after setAdListener so the load result reaches the listener above and the show
        // call can run.
        interstitialAd.loadAd();

        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<Post>();
        // All fifty numbered question and answer pairs sit in the subtitle of one Post, joined by
        // newlines with a blank or single-space line between pairs (item 30 has an extra Note
        // line), so the list has exactly one row until a filter removes it.
        postArrayList.add(new Post("Solar System and Universe",
                "Question- (1) How old is the Universe?" +
                        "\nAnswer: Universe is approximately 13.8 billion years old." +
                        "\n" +
                        "\nQuestion- (2) Which is the second largest moon in our solar system?" +
                        "\nAnswer: Titan (Saturn moon) is the second largest moon in our solar system." +
                        "\n" +
                        "\nQuestion- (3) Recently NASA Launches GOES-R (NOAA Advanced Geostationary Weather Satellite) from where and when?" +
                        "\nAnswer: On November 19, 2016 at Cape Canaveral Air Force Station, Florida." +
                        "\n" +
                        "\nQuestion- (4) What is Alpha Centauri Bb?" +
                        "\nAnswer: This is Earth like planet orbiting their own star name – Alpha Centauri B." +
                        "\n" +
                        "\nQuestion- (5) What is the Solar Wind?" +
                        "\nAnswer: This is happen when sun releases the continuous flow of charged particles and which permeates the solar system." +
                        "\n" +
                        "\nQuestion- (6) What is the full form of ISRO?" +
                        "\nAnswer: Indian Space Research Organization." +
                        "\n" +
                        "\nQuestion- (7) How big is the Milky Way Galaxy?" +
                        "\nAnswer: 100,000 light years in diameter." +
                        "\n" +
                        "\nQuestion- (8) When the NASA JUNO Spacecraft Launched for reach and orbiting the planet Jupiter?" +
                        "\nAnswer: August 5, 2011" +
                        "\n" +
                        "\nQuestion- (9)  Who was the first human to step on the moon?" +
                        "\nAnswer: Neil Armstrong (On July 20, 1969)." +
                        "\n" +
                        "\nQuestion- (10) Which Planet is called as ‘gas giant’ planet in our solar system?" +
                        "\nAnswer: Jupiter." +
                        "\n" +
                        "\nQuestion- (11) What is a Black Hole in space and why its create?" +
                        "\nAnswer: It happens when a star is dying, gravity is so strong at there and matter has been squeezed into a very tiny space." +
                        "\n" +
                        "\nQuestion- (12) Mostly which gases found of the planet Jupiter?" +
                        "\nAnswer: Hydrogen and Helium." +
                        "\n" +
                        "\nQuestion- (13) What is the Radius of our Sun?" +
                        "\nAnswer: Radius of our Sun is about 6,95,700 km." +
                        "\n" +
                        "\nQuestion- (14) How many moons have the Planet Jupiter?" +
                        "\nAnswer: It has total 67 moons (53 named moons, 14 unnamed)." +
                        "\n" +
                        "\nQuestion- (15) What is the Proxima Centauri?" +
                        "\nAnswer: This is a red dwarf, a small low-mass star and nearest known star to the Sun." +
                        "\n " +
                        "\nQuestion- (16) What are the name of Galilean moons?" +
                        "\nAnswer: Io, Europa, Ganymede, Callisto (moons of Jupiter)." +
                        "\n" +
                        "\nQuestion- (17) Mostly which gas is found on Titan (moon of Saturn)?" +
                        "\nAnswer: Nitrogen." +
                        "\n" +
                        "\nQuestion- (18) What is Solar Probe Plus Mission?" +
                        "\nAnswer: NASA Solar Probe Plus Mission is a planned robotic spacecraft to probe the outer corona of the Sun (Launch schedule for 2018)." +
                        "\n" +
                        "\nQuestion- (19) Who is the name of largest moon of Saturn?" +
                        "\nAnswer: Titan." +
                        "\n" +
                        "\nQuestion- (20) Which planet of our solar system takes only 88 Earth days to completely orbit the sun?" +
                        "\nAnswer: Mercury." +
                        "\n" +
                        "\nQuestion- (21) What is the distance of Planet Mercury from the Sun?" +
                        "\nAnswer: 57.91 million km." +
                        "\n" +
                        "\nQuestion- (22) Which moon is the largest in our solar system?" +
                        "\nAnswer: Ganymede (moon of Planet Jupiter)." +
                        "\n " +
                        "\nQuestion- (23) Astronomers what found in between the Mars and Jupiter?" +
                        "\nAnswer: Asteroid Belt." +
                        "\n" +
                        "\nQuestion- (24) What is the distance of Planet Venus from the Sun?" +
                        "\nAnswer: 108.2 million km." +
                        "\n" +
                        "\nQuestion- (25) What do you mean by Spiral Galaxy?" +
                        "\nAnswer: When gas clouds and whole stars are concentrated mainly in one or more spiral arms is called as the Spiral Galaxy." +
                        "\n" +
                        "\nQuestion- (26) What is the Surface temperature of our moon?" +
                        "\nAnswer: 253 degrees F (123 C) to minus 243 F – dark side (minus 153 C)." +
                        "\n" +
                        "\nQuestion- (27) Which galaxy is closest to our galaxy?" +
                        "\nAnswer: Andromeda galaxy." +
                        "\n" +
                        "\nQuestion- (28) What is the Kuiper belt in our solar system?" +
                        "\nAnswer: In our solar system this is the region beyond the orbit of Neptune, and it’s containing many comets, asteroids, and small ice bodies." +
                        "\n" +
                        "\nQuestion- (29) On the MARS the Martian atmosphere maximum consists of which gas?" +
                        "\nAnswer: Approximately 96% carbon dioxide." +
                        "\n" +
                        "\nQuestion- (30) What do you mean by Nebula?" +
                        "\nAnswer: Nebula is the combined cloud of gas and dust in outer space." +
                        "\nNote: Mainly the stars formed by Nebula’s." +
                        "\n" +
                        "\nQuestion- (31) What is the age of Earth as calculated?" +
                        "\nAnswer: Age of Earth is 4.543 billion years." +
                        "\n" +
                        "\nQuestion- (32) What is the distance of Pluto from the Earth?" +
                        "\nAnswer: 7.5 billion kilometers." +
                        "\n" +
                        "\nQuestion- (33) What is the Average distance of moon from earth?" +
                        "\nAnswer: 3,84,400 km." +
                        "\n" +
                        "\nQuestion- (34) What is the name of our Galaxy?" +
                        "\nAnswer: Milky Way." +
                        "\n" +
                        "\nQuestion- (35) Which planet have the ‘Great Red Spot’?" +
                        "\nAnswer: Jupiter." +
                        "\n" +
                        "\nQuestion- (36) Which 2 planets don’t have any natural satellites?" +
                        "\nAnswer: Planet Venus and Planet Mercury." +
                        "\n" +
                        "\nQuestion- (37) How many moons have Planet MARS and what are their names?" +
                        "\nAnswer: They are 2 moons. Phobos and Deimos." +
                        "\n" +
                        "\nQuestion- (38) What is the Surface temperature of Sun?" +
                        "\nAnswer: Surface temperature of Sun is about 5,777 Kelvin" +
                        "\n" +
                        "\nQuestion- (39) Which is the closest star to our Sun?" +
                        "\nAnswer: Red dwarf star Proxima Centauri." +
                        "\n" +
                        "\nQuestion- (40) What is the full form of NASA?" +
                        "\nAnswer: National Aeronautics and Space Administration." +
                        "\n " +
                        "\nQuestion- (41) Which planet is consider as the second-smallest planet in the Solar System?" +
                        "\nAnswer: Mars." +
                        "\n" +
                        "\nQuestion- (42) What do you mean by INSAT?" +
                        "\nAnswer: Indian National Satellite System, this is a series of multipurpose geostationary satellites launched by the ISRO." +
                        "\n" +
                        "\nQuestion- (43) What is the distance of Kuiper belt from the Sun?" +
                        "\nAnswer: This is approximately 30 AU to 50 AU. (AU=Astronomical Unit)" +
                        "\n" +
                        "\nQuestion- (44) How many moons have the dwarf planet ‘Pluto’?" +
                        "\nAnswer: They are Five. Charon, Kerberos, Styx, Nix and Hydra." +
                        "\n" +
                        "\nQuestion- (45) What is the distance between Earth to newly discovered planet ‘Kepler-186f ‘?" +
                        "\nAnswer: This is almost 490 light-years far away from Earth." +
                        "\n" +
                        "\nQuestion- (46) What do you mean by habitable zone?" +
                        "\nAnswer: Habitable Zone is that where the temperature is in the range at the region on the solar system." +
                        "\n" +
                        "\nQuestion- (47) What is an astronomical units (AU)?" +
                        "\nAnswer: This is the average distance between the Sun and Earth." +
                        "\n" +
                        "\nQuestion- (48) How many satellites does the Planet Neptune?" +
                        "\nAnswer: 13 known Natural Satellites (moons)." +
                        "\n" +
                        "\nQuestion- (49) Who developed the Curiosity Rover for MARS Mission?" +
                        "\nAnswer: NASA." +
                        "\n" +
                        "\nQuestion- (50) What is the full form of ESA?" +
                        "\nAnswer: European Space Agency."


        ));

        // Created after the Post is added because the constructor copies the list into its
        // snapshot now; posts added to postArrayList afterwards would show until the next filter
        // call, which rebuilds from the snapshot and drops them.
        myAppAdapter = new MyAppAdapter(postArrayList, SolarAndUniverse.this);
        listView.setAdapter(myAppAdapter);
    }

    @Override
    protected void onDestroy() {
        // Skips teardown if the ad field was never set.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The ad is destroyed before the superclass finishes destruction, while the activity it
        // was created with still exists.
        super.onDestroy();
    }

    /**
     * Inner (non-static) class, which is what lets getView use the activity's getLayoutInflater.
     * Two lists are kept: parkingList is the live displayed list and arraylist is the
     * construction-time snapshot.
     */
    public class MyAppAdapter extends BaseAdapter {
        /**
         * Holds the caller's list by reference, so filter's clear and add calls change the
         * activity's postArrayList as well.
         */
        public List<Post> parkingList;
        public Context context;
        /**
         * Written only by the constructor, so it keeps the full starting set of posts for filter
         * to restore from.
         */
        ArrayList<Post> arraylist;

        /**
         * The constructor is private, but Java still lets the enclosing activity call it, as
         * onCreate does.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.parkingList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(parkingList);

        }

        @Override
        public int getCount() {
            // Size of the possibly filtered list; a filter with no match gives 0 rows.
            return parkingList.size();
        }

        @Override
        public Object getItem(int position) {
            // Gives back the position itself as an Integer, not the Post at that position; the
            // actual data is only available through parkingList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they change whenever filtering changes which posts
            // are shown.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A non-null convertView is an earlier row handed back by ListView for reuse; only a
            // null one causes inflation and holder setup, keeping the view lookups to once per row
            // view.
            View rowView = convertView;

            // reuse views
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                // Passing a null parent skips applying the row layout's root layout params against
                // the ListView.
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                final ViewHolder viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                // Storing the holder as the view's tag is what lets the reuse path recover both
                // text views with one getTag call.
                rowView.setTag(viewHolder);
            }

            // fill data
            ViewHolder holder = (ViewHolder) rowView.getTag();
            // The empty-string concatenation turns a null title or subtitle into the text "null"
            // rather than an exception.
            holder.txtTitle.setText("" + parkingList.get(position).getPostTitle());
            holder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());

            return rowView;
        }

        /**
         * Filters the snapshot by a case-insensitive substring of the title, else of the subtitle;
         * charText must be non-null. Example: filter("titan") fails on the title "solar system and
         * universe" but matches the lowercased subtitle, keeping the row; filter("solar") matches
         * the title, so the subtitle is never checked. Each post is added at most once thanks to
         * the else-if.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing before refilling means each call is judged against the full snapshot, not
            // against whatever the previous filter left.
            parkingList.clear();
            if (charText.length() == 0) {
                // An empty query restores every post from the snapshot in its original order.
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
            // Triggers the ListView to re-query getCount and rebind visible rows with the new
            // contents.
            notifyDataSetChanged();
        }

        /**
         * Per-row cache of the title and subtitle views, attached as the row's tag.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }
    }
}
