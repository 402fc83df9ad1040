/*
 * Shows a searchable list holding one quiz entry: a title plus fifty question-and-answer pairs
 * packed into one long string. A banner ad sits on top, and a full-screen ad appears as soon as it
 * finishes loading. onCreate builds the list, wraps it in the inner adapter and starts both ad
 * loads. onCreateOptionsMenu wires the action-bar search box so that every change of query text
 * calls the adapter's filter, which rebuilds the visible list from a snapshot taken when the
 * adapter was built. The adapter and the activity share one list object, so filtering also changes
 * the activity's list, and the up arrow closes the screen.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import weltelix.gk_questionanswerquiz.generalknowledge_india.Post;
import weltelix.gk_questionanswerquiz.generalknowledge_india.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class A extends AppCompatActivity {

    /**
     * Holds the Post entries to show; the adapter keeps this same object as its live list, so
     * filter clears and refills it in place.
     */
    private ArrayList<Post> postArrayList;
    private ListView listView;
    /**
     * Set in onCreate; the query listener attached in onCreateOptionsMenu calls filter on it for
     * every text change.
     */
    private MyAppAdapter myAppAdapter;
    /**
     * Full-screen ad, created and loaded once per onCreate and shown by showInterstitial from its
     * load listener.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Banner at the top of the layout; released in onDestroy.
     */
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain both the top_ads banner and the allsouth list, because both are
        // looked up by id below.
        setContentView(R.layout.alllistview);

        // START adbanner
        mAdView = (AdView) findViewById(R.id.top_ads);
        // A plain request with no extra options; loading happens in the background, and the banner
        // fills in when an ad arrives.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // END adbanner

        ActionBar actionBar=getSupportActionBar();

        // Shows the up arrow, whose click reaches onOptionsItemSelected as android.R.id.home and
        // finishes the activity.
        actionBar.setDisplayHomeAsUpEnabled(true);
        ///change colour
        Spannable text = new SpannableString(actionBar.getTitle());
        // Covers the whole current title, from index 0 to its length, with a white colour span;
        // INCLUSIVE_INCLUSIVE makes text later inserted at either end white as well.
        text.setSpan(new ForegroundColorSpan( Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The span changes only the copy, so the spanned text has to be set back for the colour to
        // appear.
        actionBar.setTitle(text);

        listView = (ListView) findViewById(R.id.allsouth);
        // Only one Post is added, so the list has a single row whose subtitle carries all fifty
        // questions. A search either keeps that row, as "canyon" does because it occurs in the
        // body, or hides it when the text occurs nowhere.
        postArrayList = new ArrayList<>();

        // Each question is followed by its answer after one newline, and pairs are separated by a
        // blank line, so the subtitle TextView shows them as spaced blocks; the leading
        // empty-string concatenation does not change the text.
        postArrayList.add(new Post(
                ""+"Top 50 GK Questions Answers of United States of America",

                ""+"Question -->>(1) According to 2018 reports, what is the population of United States of America?\n"
                        +"Answer:-  32,75,42,690 (on 16th April 2018) by census.gov.\n\n"
                        + "Question -->>(2) Where is ‘Statue of Liberty’ in the United States?\n"
                        + "Answer:-  At Liberty Island in New York Harbor in New York City.\n\n"
                        + "Question -->>(3) Who will be the President Donald Trump next national security adviser (NSA)?\n"
                        + "Answer:-  John R. Bolton (Former United States Ambassador to the United Nations). It will be effective by 9th April 2018. Tweet by President Donald Trump on 22nd March 2018.\n\n"
                        + "Question -->>(4) When ‘Golden Gate Bridge’ Construction started?\n"
                        + "Answer:-  5 January 1933.\n\n"
                        + "Question -->>(5) Who is the President of United States of America?\n"
                        + "Answer:-  Donald John Trump (45th President) since January 20, 2017.\n\n"
                        + "Question -->>(6) What is total length and height of Golden Gate Bridge?\n"
                        + "Answer:-  Length – 2,737 m and Height: 227 m.\n\n"
                        + "Question -->>(7) Who is the present Secretary of Defense in USA?\n"
                        + "Answer:-  Jim Mattis (26th United States Secretary of Defense) since January 20, 2017.\n\n"
                        + "Question -->>(8) Why Los Angeles is so famous in the United States of America?\n"
                        + "Answer:-  For center of the nation’s film and television industry.\n\n"
                        + "Question -->>(9) Las Vegas is known of what in the United States of America?\n"
                        + "Answer:-  This is known primarily for its shopping, gambling, nightlife, fine dining and entertainment.\n\n"
                        + "Question -->>(10) What is the capital of Minnesota?\n"
                        + "Answer:-  Saint Paul.\n\n"
                        + "Question -->>(11) Where is Denali (mountain peak in North America) in United States of America?\n"
                        + "Answer:-  Located in the Alaska Range (U.S. state of Alaska).\n\n"
                        + "Question -->>(12) What is the largest bill in US currency?\n"
                        + "Answer:-  Highest current denomination in US is the $100 bill.\n\n"
                        + "Question -->>(13) When the American Revolutionary War was fought?\n"
                        + "Answer:-  1775 to 1783.\n\n"
                        + "Question -->>(14) Who was the 33rd President of United States of America?\n"
                        + "Answer:-  Harry S. Truman (April 12, 1945 – January 20, 1953).\n\n"
                        + "Question -->>(15) Herbert Hoover (31st President of United States of America) belonged to which political party?\n"
                        + "Answer:-  Republican.\n\n\n"
                        + "Question -->>(16) Grover Cleveland (22nd and 24th President of United States of America) belonged to which political party in US?\n"
                        + "Answer:-  Democratic.\n\n"
                        + "Question -->>(17) Where is National Air and Space Museum in the United States of America?\n"
                        + "Answer:-  Washington, DC.\n\n"
                        + "Question -->>(18) In the constitution of the United States, how many articles are there?\n"
                        + "Answer:-  The U.S. Constitution (Created on September 17, 1787) has 7 articles.\n\n"
                        + "Question -->>(19) When United States became the first nation to land a man on the moon?\n"
                        + "Answer:-  In 1969.\n\n"
                        + "Question -->>(20) Name the national bird and national animal of the United States of America?\n"
                        + "Answer:-  The bald eagle (is both national bird and national animal of U.S.).\n\n"
                        + "Question -->>(21) Which was the world’s first artificial satellite?\n"
                        + "Answer:-  Sputnik I.\n\n"
                        + "Question -->>(22) When Microsoft Corporation was founded in United States of America?\n"
                        + "Answer:-  4 April 1975 at Albuquerque, New Mexico.\n\n"
                        + "Question -->>(23) The city ‘Hobbs’ located at where in United States of America?\n"
                        + "Answer:-  New Mexico.\n\n"
                        + "Question -->>(24) Where is the ‘Borah Peak’ in United States of America?\n"
                        + "Answer:-  Idaho, U.S.\n\n"
                        + "Question -->>(25) What is the total length of Rocky Mountains?\n"
                        + "Answer:-  3,000 mi (4,800 km).\n\n"
                        + "Question -->>(26) Which is the Highest point in the Rocky Mountains?\n"
                        + "Answer:-  Mount Elbert (4,401.2 M or 14,440 Foot).\n\n"
                        + "Question -->>(27) Who was the Edwin Hubble in the United States?\n"
                        + "Answer:-  American astronomer.\n\n"
                        + "Question -->>(28) Name the national flower of United States of America?\n"
                        + "Answer:-  Rose.\n\n"
                        + "Question -->>(29) Which is the largest city in Washington?\n"
                        + "Answer:-  Seattle.\n\n"
                        + "Question -->>(30) Who is the current secretary of state in United States of America?\n"
                        + "Answer:-  Rex W. Tillerson (69th Secretary of State of the United States) since Feb 1, 2017.\n\n"
                        + "Question -->>(31) When Barack Obama (former 44th U.S. President) was borned?\n"
                        + "Answer:-  4 August 1961.\n\n"
                        + "Question -->>(32) What is Distance from India to United States?\n"
                        + "Answer:-  13,595 km (8,448 miles).\n\n"
                        + "Question -->>(33) Golden Delicious tree was discovered by whom?\n"
                        + "Answer:-  ‘Anderson Mullins’ at West Virginia.\n\n"
                        + "Question -->>(34) Discovery of Pluto was done by whom?\n"
                        + "Answer:-  American astronomer ‘Clyde Tombaugh’ in 1930.\n\n"
                        + "Question -->>(35) What is full name of ‘Donald Trump’ (45th President of the United States) ?\n"
                        + "Answer:-  Donald John Trump.\n\n"
                        + "Question -->>(36) According the land area United States stand on which position in the world?\n"
                        + "Answer:-  Third.\n\n"
                        + "Question -->>(37) What is the capital of Colorado in United States?\n"
                        + "Answer:-  Denver.\n\n"
                        + "Question -->>(38) When was the united states flag adopted in country?\n"
                        + "Answer:-  June 14, 1777.\n\n"
                        + "Question -->>(39) What is the independence day of United States of America?\n"
                        + "Answer:-  4 July.\n\n"
                        + "Question -->>(40) Golden Gate Bridge (San Francisco, California) connects what?\n"
                        + "Answer:-  It’s links the San Francisco Bay with the Pacific Ocean.\n\n"
                        + "Question -->>(41) When ‘Serena Williams’ (an American professional tennis player) born?\n"
                        + "Answer:-  26 September 1981 at Saginaw (City in Michigan) United States.\n\n"
                        + "Question -->>(42) ‘Philadelphia’ was founded by whom?\n"
                        + "Answer:-  In October 27, 1682 by William Penn.\n\n"
                        + "Question -->>(43) Where is ‘Mauna Loa Volcano’ in the United States of America?\n"
                        + "Answer:-  Hawaii.\n\n"
                        + "Question -->>(44) When 1st Emmy Awards was presented in United States of America?\n"
                        + "Answer:-  January 25, 1949.\n\n"
                        + "Question -->>(45) Taylor Swift is known for what?\n"
                        + "Answer:-  American singer-songwriter.\n\n"
                        + "Question -->>(46) When Mark Zuckerberg (CEO of Facebook) was born?\n"
                        + "Answer:-  14 May 1984 at New York, United States.\n\n"
                        + "Question -->>(47) Missouri River is one of the longest river in United States. Total Length of this river is what?\n"
                        + "Answer:-  2,341 miles (3,767 km).\n\n"
                        + "Question -->>(48) Who was the 3rd president of United States of America?\n"
                        + "Answer:-  Thomas Jefferson.\n\n"
                        + "Question -->>(49) Total length of ‘Erie Canal’ ( in New York) is what?\n"
                        + "Answer:-  524 miles.\n\n"
                        + "Question -->>(50) What is the length of ‘Grand Canyon’ in United States of America?\n"
                        + "Answer:-  277 miles (446 kilometers).\n\n"

        ));
        // The adapter copies the list into its own snapshot here. An entry added to postArrayList
        // after this line would still show, since the adapter reads the same list, but would be
        // dropped by the next filter, which refills from the snapshot.
        myAppAdapter = new MyAppAdapter(postArrayList, A.this);
        listView.setAdapter(myAppAdapter);
        // A fresh full-screen ad is made in every onCreate, so each creation of this activity
        // requests and shows another one.
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));

        // A separate request object from the banner's, built the same way with no options.
        AdRequest interstitialRequest = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(interstitialRequest);

        // Loading completes after loadAd returns, so the listener set here still receives
        // onAdLoaded. That callback shows the ad at once, without waiting for any user action.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // mAdView stays null if onCreate never reached the banner lookup, so destroy runs only
        // when a banner exists.
        if (mAdView != null) {
            mAdView.destroy();
        }
        // The banner is released before the superclass tears the activity down.
        super.onDestroy();
    }

    /**
     * Shows the full-screen ad only when isLoaded reports true. It is called from onAdLoaded,
     * where the check normally passes; an ad that is not loaded is skipped without notice.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    /**
     * Row adapter for the list. parkingList is what the rows show, and arraylist is a fixed copy
     * of every entry, used to rebuild parkingList on each filter.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * Same object as the activity's postArrayList, not a copy; getCount and getView read it,
         * and filter clears and refills it.
         */
        public List<Post> parkingList;

        /**
         * Stored by the constructor, but getView inflates rows through the enclosing activity's
         * getLayoutInflater instead.
         */
        public Context context;
        /**
         * Snapshot made once in the constructor; filter only reads it, so it keeps every entry the
         * adapter started with.
         */
        ArrayList<Post> arraylist;

        /**
         * The copy must be taken here, before any filter call, because filter empties parkingList
         * before rebuilding it from this copy.
         */
        private MyAppAdapter(List<Post> myAppAdapter, Context context) {
            this.parkingList = myAppAdapter;

            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(parkingList);
        }

        @Override
        public int getCount() {
            // Counts the filtered list, so after a search that matches nothing it returns 0 and
            // the list shows no rows.
            return parkingList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, boxed as an Integer, rather than the Post at that
            // position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Row ids equal positions, so an entry's id changes when filtering moves it to another
            // position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // convertView is either a recycled row from the ListView or null; reusing it avoids
            // inflating a new layout for every row.
            View rowView = convertView;


            ViewHolder viewHolder = null;
            // First use of a row: inflate the item layout, look up both TextViews once, and keep
            // them in a ViewHolder tag so that later reuses skip findViewById.
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                // Inflated with a null parent, so the layout parameters on the item's root are not
                // applied against the list.
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);

                rowView.setTag(viewHolder);
            } else {
                // Recycled row: the tag set when it was first inflated gives back its two
                // TextViews.
                viewHolder = (ViewHolder) rowView.getTag();
            }
            // Update the TextView to reflect what's in the array list
            viewHolder.txtTitle.setText(""+parkingList.get(position).getPostTitle());
            // Both texts are set on every call because a recycled row still shows the entry it
            // displayed last. The empty-string concatenation turns a null title or subtitle into
            // the text "null".
            viewHolder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());

            return rowView;
        }

        /**
         * Lower-cases the query with the default locale and empties parkingList, then refills it
         * from the snapshot. An empty query brings back every entry; otherwise it keeps each entry
         * whose lower-cased title or subtitle contains the query. For example, "Denver" becomes
         * "denver", which occurs in the subtitle, so the one entry stays, while "xyzzy" matches
         * neither field and leaves the list empty.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            parkingList.clear();
            // onQueryTextChange trims first, so a query made only of spaces also lands here and
            // restores every entry.
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                for (Post postall : arraylist) {
                    // Because of the else-if, an entry that matches in both title and subtitle is
                    // added only once.
                    if (charText.length() != 0 && postall.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(postall);
                    } else if (charText.length() != 0 && postall.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(postall);
                    }
                }
            }
            // Makes the ListView ask getCount and getView again for the new contents.
            notifyDataSetChanged();
        }

        /**
         * Holds the two TextViews of one row; stored as that row's tag.
         */
        public class ViewHolder {
            TextView txtTitle, txtSubTitle;


        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {    // to inflate the menu resource into the action bar if it is present
        // The menu resource must define an action_search item whose action view is a SearchView,
        // because the lookup and the cast below depend on it.
        getMenuInflater().inflate(R.menu.menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false on submit leaves submission to the SearchView's default
                // handling; filtering has already happened on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every text change after trimming, so " denver " and "denver" keep the
                // same entries.
                myAppAdapter.filter(newText.toString().trim());
                // Requests a redraw of the list view; filter has already called
                // notifyDataSetChanged.
                listView.invalidate();
                // Returning true marks the text change as handled.
                return true;
            }
        });

        // Action Expand and Collapse of Menu
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true; // KEEP IT TO TRUE OR IT DOESN'T OPEN
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true; // OR FALSE IF YOU DIDN'T WANT IT TO CLOSE!
            }
        });
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // The search item works through its action view, so its click is consumed here and
            // does nothing more.
            return true;
        }
        if (id==android.R.id.home){
            // The up arrow enabled in onCreate finishes this activity, which returns to the screen
            // below it in the back stack.
            finish();
            return true;
        }

        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
