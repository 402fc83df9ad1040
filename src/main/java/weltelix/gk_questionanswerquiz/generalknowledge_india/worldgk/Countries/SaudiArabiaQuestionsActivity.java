/*
 * Shows a searchable list of general-knowledge entries about Saudi Arabia, with a banner ad at the
 * top. onCreate puts one Post, holding a heading and the question text, into a list and gives that
 * list to the inner adapter, which draws each Post as a two-line row. Text typed into the search
 * view in the options menu is sent to the adapter's filter, which rebuilds the shown rows from a
 * copy taken at construction. The adapter holds the activity's list object, so filtering changes
 * postArrayList as well.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import weltelix.gk_questionanswerquiz.generalknowledge_india.Post;
import weltelix.gk_questionanswerquiz.generalknowledge_india.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SaudiArabiaQuestionsActivity extends AppCompatActivity {

    private ListView listView;
    /**
     * The same object becomes the adapter's parkingList, so after any search it holds only the
     * matching entries.
     */
    private ArrayList<Post> postArrayList;

    /**
     * Supplies rows from parkingList and narrows them with filter, restoring entries from the
     * arraylist snapshot.
     */
    public class MyAppAdapter extends BaseAdapter
    {

        /**
         * Keeps a row's two TextViews so that recycled rows skip findViewById.
         */
        public class ViewHolder
        {

            TextView txtSubTitle;

            TextView txtTitle;
        }

        public List<Post> parkingList;

        public Context context;


        /**
         * The snapshot is copied here, so the list must already hold every Post when the adapter
         * is created.
         */
        private MyAppAdapter(List<Post> apps, Context context)
        {
            this.parkingList = apps;
            this.context = context;

            arraylist = new ArrayList<Post>();
            // Independent copy; later clearing of parkingList does not empty it.
            arraylist.addAll(parkingList);
        }

        @Override
        public int getCount()
        {
            // Reflects the current filter; 0 when a search matches nothing.
            return parkingList.size();
        }

        @Override
        public Object getItem(int position)
        {
            // The index is returned in place of the Post.
            return position;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override

        public View getView(int position, View convertView, ViewGroup parent)
        {
            MyAppAdapter.ViewHolder viewHolder;
            // No recycled row available, so a new one is inflated and given a holder.
            if (convertView == null)
            {
                LayoutInflater layoutInflater = getLayoutInflater();
                convertView = layoutInflater.inflate(R.layout.foralllistitem, null);

                viewHolder = new MyAppAdapter.ViewHolder();

                viewHolder.txtTitle = (TextView) convertView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) convertView.findViewById(R.id.subtitleeducation);

                // The holder stored in the tag is what the else branch reads back for recycled
                // rows.
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (MyAppAdapter.ViewHolder) convertView.getTag();
            }


            // The position indexes the filtered list and must be below getCount.
            viewHolder.txtTitle.setText("" + parkingList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());

            return convertView;
        }

        // full, unfiltered copy used to rebuild the list when searching
        ArrayList<Post> arraylist;

        /**
         * Lowercases the query and keeps each Post whose title or subtitle contains it. Example:
         * "riyadh" appears in the question text, so the single Post remains; "zzz" leaves no rows.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Starting empty keeps results from earlier keystrokes out of this one.
            parkingList.clear();
            // An empty query restores the complete snapshot.
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                for (Post wp : arraylist) {
                    if (charText.length() != 0 && wp.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    } else if (charText.length() != 0 && wp.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    }
                }
            }
            // Makes the ListView read the new count and rows.
            notifyDataSetChanged();
        }
    }

    private MyAppAdapter myAppAdapter;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide top_ads and allsouth, which are looked up below.
        setContentView(R.layout.alllistview);

        mAdView = (AdView) findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Dereferenced directly, so the theme has to supply a support action bar.
        android.support.v7.app.ActionBar localActionBar = getSupportActionBar();
        localActionBar.setDisplayHomeAsUpEnabled(true);
        Spannable spannable = new SpannableString(localActionBar.getTitle());
        // Span over the full title length turns all of it white.
        spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        localActionBar.setTitle(spannable);

        listView = (ListView)findViewById(R.id.allsouth);

        postArrayList = new ArrayList<>();

        // All questions sit in one Post's subtitle, so searching shows or hides them together as
        // one row.
        postArrayList.add(new Post("Saudi Arabia Top General Knowledge Question s and Answers",
                        "Question -->>: (1) How many Regions are there in Saudi Arabia?\n" +
                        "Answer:- 13.\n" +
                        "\n" +
                        "Question -->>: (2) According the 2017 what is the population of Saudi Arabia?\n" +
                        "Answer:- Around 3,30,00,000.\n" +
                        "\n" +
                        "Question -->>: (3) What is the currency of the Saudi Arabia?\n" +
                        "Answer:- Saudi Riyal.\n" +
                        "\n" +
                        "Question -->>: (4) Where is ‘King Fahd International Airport’ in Saudi Arabia?\n" +
                        "Answer:- Dammam, Saudi Arabia.\n" +
                        "\n" +
                        "Question -->>: (5) What is the capital of Saudi Arabia?\n" +
                        "Answer:- Riyadh.\n" +
                        "\n" +
                        "Question -->>: (6) Who is the Crown Prince of Saudi Arabia?\n" +
                        "Answer:- Muhammad bin Nayef.\n" +
                        "\n" +
                        "Question -->>: (7) When Prince Turki bin Abdullah Al Saud was governor in Saudi Arabia?\n" +
                        "Answer:- 14 May 2014 to 29 January 2015.\n" +
                        "\n" +
                        "Question -->>: (8) Where is Royal Saudi Air Force Museum in Saudi Arabia?\n" +
                        "Answer:- Riyadh, Saudi Arabia.\n" +
                        "\n" +
                        "Question -->>: (9) Riyadh was established by whom?\n" +
                        "Answer:- Dahham bin Dawwas.\n" +
                        "\n" +
                        "Question -->>: (10) Where is ‘Burj Rafal’ building in Saudi Arabia?\n" +
                        "Answer:- Riyadh.\n" +
                        "\n" +
                        "Question -->>: (11) In the Saudi Arabia how much land is desert?\n" +
                        "Answer:- 95 percent.\n" +
                        "\n" +
                        "Question -->>: (12) When the Saudi Arabia was founded?\n" +
                        "Answer:- 23 September 1932.\n" +
                        "\n" +
                        "Question -->>: (13) When Saudi Arabian National Center for Science & Technology was established?\n" +
                        "Answer:- In 1977.\n" +
                        "\n" +
                        "Question -->>: (14) When ‘National Museum of Saudi Arabia’ was opened?\n" +
                        "Answer:- In 1999.\n" +
                        "\n" +
                        "Question -->>: (15) When ‘King Abdulaziz University’ was founded?\n" +
                        "Answer:- In 1967 at Jeddah.\n" +
                        "\n" +
                        "Question -->>: (16) What is the tallest building in Saudi Arabia?\n" +
                        "Answer:- ‘Makkah Clock Royal Tower’ (height of 601 m) also known as ‘Abraj Al Bait’.\n" +
                        "\n" +
                        "Question -->>: (17) Where is ‘Mecca’ in the Saudi Arabia?\n" +
                        "Answer:- Mecca is a city in the Hejaz region of Saudi Arabia.\n" +
                        "\n" +
                        "Question -->>: (18) When Rabigh Refining & Petrochemical Company was founded?\n" +
                        "Answer:- In 2005, Headquarters at Rabigh, Saudi Arabia.\n" +
                        "\n" +
                        "Question -->>: (19) King Khalid International Airport at where in Saudi Arabia?\n" +
                        "Answer:- Riyadh, Saudi Arabia.\n" +
                        "\n" +
                        "Question -->>: (20) When the ‘King Abdullah Petroleum Studies and Research Center’ was founded?\n" +
                        "Answer:- In 2010; Headquarters in Riyadh."));

        // Created after the list is filled so the snapshot contains the Post.
        myAppAdapter = new MyAppAdapter(postArrayList,SaudiArabiaQuestionsActivity.this);
        listView.setAdapter(myAppAdapter);
    }

    @Override
    protected void onDestroy() {
        // Banner is released before the activity is torn down; the check covers a view that was
        // not found.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // The menu resource needs an action_search item whose action view is a SearchView, as the
        // cast assumes.
        final MenuItem myActionMenuItem = menu.findItem( R.id.action_search);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(myActionMenuItem);
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Trimming makes a query of only spaces act as empty, which restores every row.
                myAppAdapter.filter(newText.toString().trim());
                listView.invalidate();
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // False lets the SearchView handle submit itself; filtering has already run on
                // each change.
                return false;
            } });
        MenuItemCompat.setOnActionExpandListener(myActionMenuItem, (MenuItemCompat.OnActionExpandListener) new  MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Allows the search field to expand.
                return true;    }
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Allows collapse; the adapter keeps whatever filter the last text change applied.
                return true;    }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // Consumed, since the search item acts through its action view.
            return true;
        }else if (item.getItemId() == android.R.id.home) {
            // The up arrow finishes this activity, going back to the previous screen.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
