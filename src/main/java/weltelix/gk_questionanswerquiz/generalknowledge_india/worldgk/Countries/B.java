/*
 * Shows a searchable list holding one quiz entry: a title plus twenty question-and-answer pairs
 * about one country, packed into one string. It also shows a top banner ad and a full-screen ad
 * that appears as soon as it loads. onCreate builds the list and its adapter and starts both ad
 * loads. onCreateOptionsMenu connects the search box to the adapter's filter, which rebuilds the
 * shown list from a snapshot taken when the adapter was built. The activity and the adapter share
 * one list object.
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

public class B extends AppCompatActivity {


    /**
     * The adapter stores this same object as its live list, so filtering clears and refills it.
     */
    private ArrayList<Post> postArrayList;
    private ListView listView;
    /**
     * Set in onCreate and used by the query listener from onCreateOptionsMenu.
     */
    private MyAppAdapter myAppAdapter;
    /**
     * Full-screen ad, loaded once in each onCreate and shown as soon as it loads.
     */
    InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply the top_ads banner and the allsouth list, both looked up by id
        // below.
        setContentView(R.layout.alllistview);
        // START adbanner
        mAdView = (AdView) findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Loads in the background; the banner shows an ad when one arrives.
        mAdView.loadAd(adRequest);
        // END adbanner
        ActionBar actionBar=getSupportActionBar();

        // The up arrow's click reaches onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        ///change colour
        Spannable text = new SpannableString(actionBar.getTitle());
        // Colours the whole title white from index 0 to its length; the spanned copy only takes
        // effect once it is set back on the action bar.
        text.setSpan(new ForegroundColorSpan( Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView = (ListView) findViewById(R.id.allsouth);
        // Holds a single Post, so the list shows one row and a search either keeps it or hides it.
        postArrayList = new ArrayList<>();

        // Pairs are separated by blank lines so the subtitle shows each question and answer as its
        // own block; the last answer has no trailing newline.
        postArrayList.add(new Post(
                ""+"General Knowledge United Kingdom Most Important Questions Answers",

                ""+"Question -->>(1) Currently who is the Prime minister of United Kingdom?\n"
                        +"Answer: Theresa May (Since 2016).\n\n"
                       +"Question -->>(2) What is the national bird of the United Kingdom?\n"
                       +"Answer: European Robin.\n\n"
                        +"Question -->>(3) What is the capital of the United Kingdom?\n"
                        +"Answer: London.\n\n"
                        +"Question -->>(4) What is the Official language of the United Kingdom?\n"
                        +"Answer: English.\n\n"
                        +"Question -->>(5) What is the population of united kingdom?\n"
                        +"Answer: 65.64 million (2016) and 62.77 million in 2010.\n\n"
                        +"Question -->>(6) What is the total Area of the United Kingdom?\n"
                        +"Answer: 242,495 Square kilometer.\n\n"
                        +"Question -->>(7) What is the currency of the United Kingdom?\n"
                        +"Answer: Pound Sterling. ISO code- GBP (Great Britain Pound).\n\n"
                        +"Question -->>(8) When David Cameron (former Prime Minister of United Kingdom) was born?\n"
                        +"Answer: 9 October 1966.\n\n"
                        +"Question -->>(9) Who was the Prime Minister of the United Kingdom from 1945 to 1951?\n"
                        +"Answer: Clement Attlee .\n\n"
                        +"Question -->>(10) What is the national animal of United Kingdom?\n"
                        +"Answer: Lion.\n\n \n"
                        +"Question -->>(11) Which is the 52nd largest city in the United Kingdom?\n"
                        +"Answer: Oxford.\n\n"
                        +"Question -->>(12) Where is St Peter Mancroft (Church of England)?\n"
                        +"Answer: Norwich.\n\n"
                        +"Question -->>(13) What is the capital of Wales (country in southwest Great Britain)?\n"
                        +"Answer: Cardiff.\n\n"
                        +"Question -->>(14) Which is the Highest Mountain in Wales?\n"
                        +"Answer: Snowdon (1,085 m).\n\n"
                        +"Question -->>(15) Where is the Lake- ‘Wast Water’ in United Kingdom?\n"
                        +"Answer: Wasdale (part of the Lake District National Park, England).\n\n"
                        +"Question -->>(16) ‘Yorkshire Dales’ is known for what?\n"
                        +"Answer: County park in England.\n\n"
                        +"Question -->>(17) Where is the Portsea Island?\n"
                        +"Answer: Portsmouth, England.\n\n"
                        +"Question -->>(18) Great Theoretical physicist ‘Stephen Hawking’ was born at where?\n"
                        +"Answer: Oxford, United Kingdom in 8 January 1942.\n\n"
                        +"Question -->>(19) When UK Space Agency was founded?\n"
                        +"Answer: 1 April 2010.\n\n"
                        +"Question -->>(20) Famous English musician and singer ‘Birdy’ was born at where?\n"
                        +"Answer: At Lymington, United Kingdom in 15 May 1996."

        ));
        // The adapter snapshots the list here; entries added later would be dropped by the next
        // filter.
        myAppAdapter = new MyAppAdapter(postArrayList, B.this);
        listView.setAdapter(myAppAdapter);
        // Each creation of this activity builds, loads and shows another full-screen ad.
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));

        AdRequest interstitialRequest = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(interstitialRequest);

        // Load completion arrives after loadAd returns, so this listener still gets onAdLoaded and
        // shows the ad at once.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner only if onCreate got as far as looking it up.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    private void showInterstitial() {
        // Shows the ad only if it reports loaded; otherwise nothing happens.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    /**
     * parkingList is the shown list, and arraylist is a fixed copy of all entries that each filter
     * call rebuilds from.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * Same object as the activity's postArrayList, read by getCount and getView and rewritten
         * by filter.
         */
        public List<Post> parkingList;

        public Context context;
        /**
         * Copied once in the constructor and only read afterwards, so it keeps the full starting
         * set.
         */
        ArrayList<Post> arraylist;

        /**
         * The snapshot must exist before any filter, because filter clears parkingList before
         * refilling it.
         */
        private MyAppAdapter(List<Post> myAppAdapter, Context context) {
            this.parkingList = myAppAdapter;

            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(parkingList);
        }

        @Override
        public int getCount() {
            // Returns 0 after a search that matches nothing, leaving the list empty.
            return parkingList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position, not the Post stored there.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;


            ViewHolder viewHolder = null;
            // New row: inflate it and keep its two TextViews in a ViewHolder tag so that later
            // reuses skip the lookups.
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);

                rowView.setTag(viewHolder);
            } else {
                // Reused row: its tag gives back the TextViews stored on first inflation.
                viewHolder = (ViewHolder) rowView.getTag();
            }
            // Update the TextView to reflect what's in the array list
            viewHolder.txtTitle.setText(""+parkingList.get(position).getPostTitle());
            // Sets both texts on every call because a reused row still shows its previous entry; a
            // null value would be shown as "null".
            viewHolder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());

            return rowView;
        }

        /**
         * Lower-cases the query and clears the shown list. An empty query restores every entry;
         * otherwise each entry whose lower-cased title or subtitle contains the query comes back.
         * "London" becomes "london", which occurs in the body, so the single row stays.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            parkingList.clear();
            // Trimming in onQueryTextChange sends an all-space query here too.
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                for (Post postall : arraylist) {
                    // The else-if adds an entry only once even when both fields match.
                    if (charText.length() != 0 && postall.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(postall);
                    } else if (charText.length() != 0 && postall.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(postall);
                    }
                }
            }
            // Makes the ListView fetch its rows again from the rebuilt list.
            notifyDataSetChanged();
        }

        public class ViewHolder {
            TextView txtTitle, txtSubTitle;


        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {    // to inflate the menu resource into the action bar if it is present
        // The menu must define action_search with a SearchView action view for the cast below.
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
                // Submit is left to the SearchView's default handling; filtering already runs on
                // each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Trims and filters on every keystroke, so leading and trailing spaces do not
                // affect matches.
                myAppAdapter.filter(newText.toString().trim());
                // A redraw request on top of the adapter's own change notice.
                listView.invalidate();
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
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // The search item works through its action view, so its click is only consumed.
            return true;
        }
        if (id==android.R.id.home){
            // The up arrow closes this activity and returns to the screen below it.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
