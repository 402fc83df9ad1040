/*
 * Shows one Israel quiz entry, a single Post holding twenty question and answer pairs, in a
 * searchable list with a banner ad. onCreate builds the list, binds it through MyAppAdapter, and
 * also starts loading a full-screen ad that appears as soon as it is ready. Typing in the
 * SearchView from onCreateOptionsMenu calls the adapter's filter, which clears the shown list and
 * refills it from a copy made in the adapter's constructor. Because the adapter shows
 * postArrayList itself, each search rewrites that field's contents.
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

public class F extends AppCompatActivity {
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * Shared with the adapter as its displayed list, so searches clear and refill it.
     */
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    /**
     * Shared between the onCreate load and showInterstitial; it must be assigned before its load
     * callback can fire.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        // A default request loads the top banner right after the layout is inflated.
        mAdView = findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Takes the current title and colours its full length white before setting it back.
        Spannable title = new SpannableString(actionBar.getTitle());
        title.setSpan(new ForegroundColorSpan(Color.WHITE), 0, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(title);

        listView = findViewById(R.id.allsouth);

        postArrayList = new ArrayList<Post>();

        // All twenty pairs form one subtitle string, so a search keeps or hides this single entry
        // as a whole.
        postArrayList.add(new Post("ISRAEL GENERAL KNOWLEDGE", "" +
                "Question No-->>(1) Israel is located at where in the world?" + "\n" + "Answer: Middle East." + "\n\n" +
                "Question No-->>(2) What is the capital of Israel?" + "\n" + "Answer: Jerusalem." + "\n\n" +
                "Question No-->>(3) What is the official language of Israel?" + "\n" + "Answer: Hebrew and second official language is Arabic." + "\n\n" +
                "Question No-->>(4) What is the percentage of Jewish in the Israel?" + "\n" + "Answer: 74.7% (according to 2016)." + "\n\n" +
                "Question No-->>(5) What is the independence day of Israel?" + "\n" + "Answer: 14 May (got independent in 1948)." + "\n\n" +
                "Question No-->>(6) What is the currency of Israel?" + "\n" + "Answer: Israeli New Shekel." + "\n\n" +
                "Question No-->>(7) What is the Per capita income of Israel?" + "\n" + "Answer: $37,673 (estimate in 2018)." + "\n\n" +
                "Question No-->>(8) What is the total population of Israel?" + "\n" + "Answer: 85.5 lakhs (in 2016)." + "\n\n" +
                "Question No-->>(9) What is the GDP of Israel?" + "\n" + "Answer: $373.751 billion estimate in 2018." + "\n\n" +
                "Question No-->>(10) Which city is the financial and technological center of the Israel?" + "\n" + "Answer: Tel Aviv." + "\n\n" +
                "Question No-->>(11) Islamic shrine ‘Dome of the Rock’ is located at where in the Israel?" + "\n" + "Answer: In the Old City of Jerusalem." + "\n\n" +
                "Question No-->>(12) Ashdod which is the 6th largest city in Israel, located in which district?" + "\n" + "Answer: Southern Israel." + "\n\n" +
                "Question No-->>(13) Who is the current Prime Minister (20th) of Israel?" + "\n" + "Answer: Benjamin Netanyahu since 6 May 2015." + "\n\n" +
                "Question No-->>(14) Between 3 June 1974 to 20 June 1977 who was the Prime Minister of Israel?" + "\n" + "Answer: Yitzhak Rabin." + "\n\n" +
                "Question No-->>(15) After Jerusalem which is the second most populous city in Israel?" + "\n" + "Answer: Tel Aviv." + "\n\n" +
                "Question No-->>(16) Who is the current President of Israel since 2014?" + "\n" + "Answer: Reuven Rivlin." + "\n\n" +
                "Question No-->>(17) Where is the Teddy Stadium in Israel?" + "\n" + "Answer: Jerusalem, Israel." + "\n\n" +
                "Question No-->>(18) Which airport is the largest in Israel?" + "\n" + "Answer: Ben Gurion International Airport in Central District, Israel." + "\n\n" +
                "Question No-->>(19) Israel Space Agency (ISA) was founded in which year?" + "\n" + "Answer: 1983 (Headquarters in Tel Aviv)." + "\n\n" +
                "Question No-->>(20) Name the first satellite of Israel which was launched in 1988?" + "\n" + "Answer: Ofeq-1 from Palmachim Airbase. It was first Israeli reconnaissance satellite."
        ));

        // Created in onCreate, before the menu, so the search listener can rely on it.
        myAppAdapter = new MyAppAdapter(postArrayList, this);
        listView.setAdapter(myAppAdapter);

        // The full-screen ad is requested once per creation of the activity and shown straight
        // from its load callback, without waiting for user action.
        mInterstitialAd = new InterstitialAd(F.this);
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));

        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
        // The listener is attached after loadAd; it reacts only to a successful load, so a failed
        // load just leaves the list on screen.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Frees the banner before teardown; skipped when the layout had no banner view.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The isLoaded guard keeps show from running on an ad that has not finished loading.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Rows come from parkingList, the caller's list, while arraylist holds an independent copy of
     * the original entries that filter restores from.
     */
    public class MyAppAdapter extends BaseAdapter {
        public List<Post> parkingList;
        public Context context;
        ArrayList<Post> arraylist;

        /**
         * Copying here, before any filter call empties parkingList, is what keeps the full set
         * recoverable.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.parkingList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(parkingList);
        }

        @Override
        public int getCount() {
            // Reflects the filtered size, so an unmatched search shows an empty list.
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

            // Only a new row is inflated and has its two text views looked up; recycled rows reuse
            // the holder kept in their tag.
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


            // String concatenation converts the value, so a null field would appear as the text
            // null.
            viewHolder.txtTitle.setText("" + parkingList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());

            return convertView;
        }

        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }

        /**
         * Case is ignored using the default locale; for instance "tel aviv" is found in the
         * subtitle's "Tel Aviv" and the post stays, while "paris" matches neither field and leaves
         * the list empty.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            parkingList.clear();
            // An empty query refills the list with every stored entry in original order.
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                for (Post wp : arraylist) {
                    // The title is checked first and the subtitle only if it fails, so no post is
                    // added twice.
                    if (charText.length() != 0 && wp.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    } else if (charText.length() != 0 && wp.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    }
                }
            }
            // Makes the ListView fetch the new count and rows.
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        // This cast requires the search menu item's action view to be a SearchView.
        SearchView searchview = (SearchView) MenuItemCompat.getActionView(myActionMenuItem);

        searchview.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // False lets the SearchView handle submit itself; filtering already happens on
                // each keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // A query of only spaces trims to empty and brings back the full list.
                myAppAdapter.filter(newText.toString().trim());
                listView.invalidate();
                return true;
            }
        });

        MenuItemCompat.setOnActionExpandListener(myActionMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning true allows the search field to expand and collapse; collapsing keeps
                // whatever filter was last applied.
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
        // Consumes the search item so nothing beyond its own expansion happens.
        if (item.getItemId() == R.id.action_search) {
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // The home arrow simply finishes the activity.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
