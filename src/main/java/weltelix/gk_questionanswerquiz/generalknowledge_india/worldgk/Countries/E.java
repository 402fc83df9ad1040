/*
 * Shows one South Africa quiz entry, a single Post holding twenty question and answer pairs, in a
 * searchable list with a banner ad at the top. onCreate builds the post list, hands it to
 * MyAppAdapter and binds the adapter to the ListView. The SearchView set up in onCreateOptionsMenu
 * passes each text change to the adapter's filter, which refills the shown list from a copy taken
 * when the adapter was built. The adapter shows postArrayList itself, so filtering changes what
 * that field holds. A back press first requests a full-screen ad and lets its callbacks decide
 * when the activity closes.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries;

import android.annotation.SuppressLint;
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

public class E extends AppCompatActivity {
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * Passed to the adapter as its live list, so each search empties and refills this same list.
     */
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        // The banner asks for an ad with a default request as soon as the layout is set.
        mAdView = findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Wraps the existing action bar title and colours its full length white; the inclusive
        // flags also colour text inserted at either end of the span.
        Spannable title = new SpannableString(actionBar.getTitle());
        title.setSpan(new ForegroundColorSpan(Color.WHITE), 0, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(title);

        listView = findViewById(R.id.allsouth);

        postArrayList = new ArrayList<Post>();

        // The whole quiz is one subtitle string, with a blank line between pairs, so a search on
        // any word in it keeps or drops this single entry as a whole.
        postArrayList.add(new Post("South Africa Top GK Questions and Answers", "" +
                "Question:- (1) What is the currency of South Africa?" + "\n" + "Answer:- South African rand (ZAR)." + "\n\n" +
                "Question:- (2) When the ‘Nelson Mandela’ was president of South Africa?" + "\n" + "Answer:- 1994 to 1999." + "\n\n" +
                "Question:- (3) Who was the first and second Prime Minister of South Africa?" + "\n" + "Answer:- Louis Botha (Elected in 1910 and 1915)." + "\n\n" +
                "Question:- (4) Which is the largest city of South Africa?" + "\n" + "Answer:- Johannesburg." + "\n\n" +
                "Question:- (5) According to 2007 the population of Johannesburg was?" + "\n" + "Answer:- 4.435 million." + "\n\n" +
                "Question:- (6) What is the population of South Africa?" + "\n" + "Answer:- 54,956,900 (according to 2015)." + "\n\n" +
                "Question:- (7) What is the capital of South Africa?" + "\n" + "Answer:- There are 3 Capitals of South Africa : ‘Cape Town’ is the legislative capital, ‘Pretoria’ is the administrative capital and ‘Bloemfontein’ is the judicial capital." + "\n\n" +
                "Question:- (8) South Africa was discovered by whom?" + "\n" + "Answer:- Portuguese mariner Bartolomeu Dias." + "\n\n" +
                "Question:- (9) Who is the South Africa national animal?" + "\n" + "Answer:- Springboks." + "\n\n" +
                "Question:- (10) Who is the South Africa national bird?" + "\n" + "Answer:- Blue crane." + "\n\n" +
                "Question:- (11) When National anthem of South Africa was adopted\u200e?" + "\n" + "\u200eAnswer:- 1997." + "\n\n" +
                "Question:- (12) Where is the Table Mountain in South Africa?" + "\n" + "Answer:- Cape Town." + "\n\n" +
                "Question:- (13) What is the height of Devil’s Peak in South Africa?" + "\n" + "Answer:- 1,000 m." + "\n\n" +
                "Question:- (14) Which is the longest river in South Africa?" + "\n" + "Answer:- Orange River (2,200 km long)." + "\n\n" +
                "Question:- (15) Who is the Minister of International Relations and Cooperation of  South Africa?" + "\n" + "Answer:- Maite Nkoana-Mashabane (since 2009)." + "\n\n" +
                "Question:- (16) Who is the South African Minister of Correctional Services?" + "\n" + "Answer:- Nosiviwe Mapisa-Nqakula (since 2012)." + "\n\n" +
                "Question:- (17) Who is the president of South Africa?" + "\n" + "Answer:- Jacob Zuma (since 9 May 2009 and re-elected in 2014)." + "\n\n" +
                "Question:- (18) Where is Royal Bafokeng Stadium in South Africa?" + "\n" + "Answer:- Phokeng town." + "\n\n" +
                "Question:- (19) What is the Freedom Day of South Africa?" + "\n" + "Answer:- 27 April." + "\n\n" +
                "Question:- (20) When South African National Space Agency was formed?" + "\n" + "Answer:- 9 December 2010." + "\n\n"
        ));

        // The adapter is created before the options menu exists, so the search listener always
        // finds myAppAdapter set.
        myAppAdapter = new MyAppAdapter(postArrayList, this);
        listView.setAdapter(myAppAdapter);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is destroyed; the check skips this when no
        // banner view was found.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Displays parkingList, the list passed in, and keeps arraylist as a separate copy of the
     * starting entries so filter can rebuild from it however much earlier searches removed.
     */
    public class MyAppAdapter extends BaseAdapter {
        public List<Post> parkingList;
        public Context context;
        ArrayList<Post> arraylist;

        /**
         * The copy must be taken here, before any filter call clears parkingList, or the full set
         * could not be restored.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.parkingList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(parkingList);
        }

        @Override
        public int getCount() {
            // Follows the filtered list, so the ListView shows zero rows when a search matches
            // nothing.
            return parkingList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;

            // A recycled row already carries its ViewHolder as its tag, so the view lookups run
            // only when a row is first inflated.
            if (convertView == null) {
                LayoutInflater layoutInflater = getLayoutInflater();
                convertView = layoutInflater.inflate(R.layout.foralllistitem, null);
                viewHolder = new ViewHolder();

                viewHolder.txtTitle = convertView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = convertView.findViewById(R.id.subtitleeducation);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }


            // Concatenating with the empty string turns the value into a String, so a null title
            // would show as the text null.
            viewHolder.txtTitle.setText("" + parkingList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());

            return convertView;
        }

        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }

        /**
         * Matching ignores case under the default locale; for example "rand" lowercases to "rand",
         * is found in the subtitle's "South African rand (ZAR)", and the single post stays, while
         * "xyz" matches nothing and leaves the list empty.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            parkingList.clear();
            // An empty query restores every stored entry in its original order.
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                for (Post wp : arraylist) {
                    // The else-if adds a post matching both its title and its subtitle only once.
                    if (charText.length() != 0 && wp.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    } else if (charText.length() != 0 && wp.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    }
                }
            }
            // Tells the ListView to ask getCount and getView again for the new contents.
            notifyDataSetChanged();
        }
    }

    /**
     * Each back press requests a fresh interstitial, which is shown from onAdLoaded; closing it
     * calls finish. If it fails to load, the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        // A new ad object is made on every press, so pressing back again before a load finishes
        // starts another request.
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The qualified super reaches the activity's own back handling from inside the
                // listener, so a failed load still leaves the screen the default way.
                E.super.onBackPressed();
            }

            @Override
            public void onAdClosed() {
                // Here super refers to the listener's base method, not the activity's; finish then
                // closes the activity once the ad is dismissed.
                super.onAdClosed();
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource supplies the item whose action view is the SearchView used below.
        getMenuInflater().inflate(R.menu.menu, menu);

        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        // The cast only holds if that menu item declares a SearchView as its action view.
        SearchView searchview = (SearchView) MenuItemCompat.getActionView(myActionMenuItem);

        searchview.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView, since the list already
                // updates while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Trimming makes a query of only spaces count as empty, so it shows the full list
                // again.
                myAppAdapter.filter(newText.toString().trim());
                listView.invalidate();
                return true;
            }
        });

        MenuItemCompat.setOnActionExpandListener(myActionMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning true lets the search field open and close; collapsing does not clear
                // the current filter.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {

                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item is consumed here so it only expands its action view.
        if (item.getItemId() == R.id.action_search) {
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // The home arrow closes the activity directly, without the ad shown on back press.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
