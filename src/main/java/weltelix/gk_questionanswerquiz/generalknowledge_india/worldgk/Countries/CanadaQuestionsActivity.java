/*
 * Shows a searchable list of general-knowledge entries about Canada, with a banner ad at the top
 * and a full-screen ad. onCreate puts one Post, holding a heading and the whole
 * question-and-answer text, into a list and hands that list to the inner adapter, which draws each
 * Post as a two-line row. The search view in the options menu sends each text change to the
 * adapter's filter, which rebuilds the shown list from a snapshot the adapter took when it was
 * built. The adapter keeps the activity's list object itself, so filtering also changes
 * postArrayList. The interstitial is requested in onCreate and shown from its listener once it
 * finishes loading.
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

public class CanadaQuestionsActivity extends AppCompatActivity {
    private ListView listView;
    /**
     * Source data built in onCreate; the adapter stores this same object as parkingList, so its
     * contents follow the current search filter after the first query.
     */
    private ArrayList<Post> postArrayList;
    /**
     * Binds the Post list to rows; getCount and getView read parkingList, and filter refills
     * parkingList from the arraylist snapshot and then tells the ListView to redraw.
     */
    public class MyAppAdapter extends BaseAdapter
    {
        /**
         * Caches the two TextViews of a row so that a recycled row is not searched with
         * findViewById again.
         */
        public class ViewHolder
        {
            TextView txtSubTitle;
            TextView txtTitle;
        }
        /**
         * Currently shown entries; filter clears and refills this list in place.
         */
        public List<Post> parkingList;
        public Context context;
        /**
         * Must be called once the list holds all of its entries, because the snapshot is copied
         * here; Posts added to the list later would be dropped the first time filter runs.
         */
        private MyAppAdapter(List<Post> apps, Context context)
        {
            this.parkingList = apps;
            this.context = context;

            // Separate copy, so clearing parkingList during a search leaves every entry available
            // to restore.
            arraylist = new ArrayList<Post>();
            arraylist.addAll(parkingList);
        }
        @Override
        public int getCount()
        {
            // Follows the filtered list, so a search with no matches gives 0 rows.
            return parkingList.size();
        }
        @Override
        public Object getItem(int position)
        {
            // Returns the index itself rather than the Post; callers that need the Post must read
            // parkingList.
            return position;
        }
        @Override
        public long getItemId(int position)
        {
            // Row index doubles as the id, which holds only because rows are neither reordered nor
            // given stable ids.
            return position;
        }
        @Override

        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder viewHolder;
            // A null convertView means the ListView has no row to recycle, so a new one is
            // inflated and its holder is built.
            if (convertView == null)
            {
                LayoutInflater layoutInflater = getLayoutInflater();
                // Inflated without a parent, so the row is not attached here; the ListView
                // attaches the returned view itself.
                convertView = layoutInflater.inflate(R.layout.foralllistitem, null);

                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) convertView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) convertView.findViewById(R.id.subtitleeducation);

                // Storing the holder in the view's tag lets a recycled row hand back its TextViews
                // in the else branch.
                convertView.setTag(viewHolder);
            } else
                {
                // Recycled row: the holder set when it was first inflated is reused, and only the
                // texts below change.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The position indexes the filtered list, so it must stay within getCount;
            // concatenating with an empty string turns the value into a String for setText.
            viewHolder.txtTitle.setText("" + parkingList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());
            return convertView;
        }
        // full, unfiltered copy used to rebuild the list when searching
        ArrayList<Post> arraylist;
        /**
         * Case-insensitive substring search over title and subtitle. Example: "Ottawa" becomes
         * "ottawa"; the heading does not contain it but the question text does, so the Post stays.
         * With "xyz" nothing matches and the list is left empty.
         */
        public void filter(String charText) {
            // Both the query and each field are lowercased with the same default locale, so the
            // case of the letters does not affect matching.
            charText = charText.toLowerCase(Locale.getDefault());
            // Cleared first so that each call starts from nothing and results never pile up across
            // keystrokes.
            parkingList.clear();
            // Empty query: the full snapshot is restored unchanged, which is how clearing the
            // search box brings every row back.
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                // The snapshot is searched, not parkingList, because parkingList was just cleared
                // and may hold only an earlier narrower result.
                for (Post wp : arraylist) {
                    if (charText.length() != 0 && wp.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    } else if (charText.length() != 0 && wp.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    }
                }
            }
            // Without this the ListView would keep its old count and rows after the list changed.
            notifyDataSetChanged();
        }
    }

    /**
     * Created in onCreate; the search listener calls it, which works because the menu is built
     * after onCreate has run.
     */
    private MyAppAdapter myAppAdapter;
    private AdView mAdView;
    /**
     * Full-screen ad; its listener shows it as soon as loading finishes.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain the views looked up below (top_ads, allsouth); a missing id
        // would give null and fail on first use.
        setContentView(R.layout.alllistview);

        mAdView = (AdView) findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Used without a null check, so the activity's theme must provide a support action bar.
        ActionBar localActionBar = getSupportActionBar();
        // Shows the up arrow; its tap arrives in onOptionsItemSelected as android.R.id.home.
        localActionBar.setDisplayHomeAsUpEnabled(true);
        Spannable spannable = new SpannableString(localActionBar.getTitle());
        // Colours the whole title white: the span runs from 0 to the full length, and the
        // inclusive flags also cover text inserted at either edge.
        spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        localActionBar.setTitle(spannable);

        // ListView that receives the adapter below.
        listView = (ListView)findViewById(R.id.allsouth);

        postArrayList = new ArrayList<>();
        // The whole quiz is one Post: the heading is the title and every question and answer sits
        // in the subtitle, so the list shows a single row and search either keeps or drops it as a
        // whole.
        postArrayList.add(new Post("CANADA GK Questions in English ",
                "Question -->> (1) What is the capital of Canada?\n" +
                        "Answer: Ottawa.\n" +
                        "\n" +
                        "Question -->> (2) Which is the largest city in Canada?\n" +
                        "Answer: Toronto.\n" +
                        "\n" +
                        "Question -->> (3) What are the official language in Canada?\n" +
                        "Answer: English and French.\n" +
                        "\n" +
                        "Question -->> (4) On which date, Canada celebrate its Independence Day?\n" +
                        "Answer: 1st July. (Canada get its independence from Great Britain on 1st July 1867).\n" +
                        "\n" +
                        "Question -->> (5) Who is the current Prime Minister of Canada?\n" +
                        "Answer: Justin Trudeau (since 2015).\n" +
                        "\n" +
                        "Question -->> (6) When ‘Justin Trudeau’ (23rd Prime Minister of Canada) was born?\n" +
                        "Answer: 25 December 1971 in Ottawa, Canada.\n" +
                        "\n" +
                        "Question -->> (7) What is the total population of Canada according to 2016 population record?\n" +
                        "Answer: 3.63 Crores.\n" +
                        "\n" +
                        "Question -->> (8) What is the total Distance from India to Canada?\n" +
                        "Answer: 11,462 KM.\n" +
                        "\n" +
                        "Question -->> (9) What is the total land area of Canada in sq mi?\n" +
                        "Answer: 3,511,023 sq mi. Canada is 2nd largest country in the world after Russia according to total area.\n" +
                        "\n" +
                        "Question -->> (10) What is the per capita income in the Canada?\n" +
                        "Answer: According to world bank 2016 reports its 47,158 $ which is 15th in the world.\n" +
                        "\n" +
                        "Question -->> (11) What is the national currency of Canada?\n" +
                        "Answer: Canadian dollar ($) – CAD.\n" +
                        "\n" +
                        "Question -->> (12) On road in Canada, people ride on which side of road?\n" +
                        "Answer: Right side.\n" +
                        "\n" +
                        "Question -->> (13) What was the Term of office of ‘Alexander Mackenzie’ as Prime Minister of Canada?\n" +
                        "Answer: November 7, 1873 – October 8, 1878\n" +
                        "\n" +
                        "Question -->> (14) What was the Term of office of ‘Kim Campbell’ as Prime Minister of Canada?\n" +
                        "Answer: June 25, 1993 – November 3/4 1993.\n" +
                        "\n" +
                        "Question -->> (15) ‘Thomas Mulcair’ belongs to which politial party in Canada?\n" +
                        "Answer: New Democratic.\n" +
                        "\n" +
                        "Question -->> (16) Who is the Leader of the Official Opposition since 2017 in Canada?\n" +
                        "Answer: Andrew James Scheer (born on May 20, 1979).\n" +
                        "\n" +
                        "Question -->> (17) When ‘Conservative Party of Canada’ was founded in Canada?\n" +
                        "Answer: 7 December 2003 and Founder is ‘Stephen Harper’.\n" +
                        "\n" +
                        "Question -->> (18) What is the national animal of Canada?\n" +
                        "Answer: Beaver (Scientific name: Castor)\n" +
                        "\n" +
                        "Question -->> (19) What are the national sports in Canada?\n" +
                        "Answer: Ice Hockey and lacrosse.\n" +
                        "\n" +
                        "Question -->> (20) Which is the highest mountain in Canada?\n" +
                        "Answer: Mount Logan (Elevation 5,959 m or 19,551 ft).\n" +
                        "\n" +
                        "Question -->> (21) Which is the second highest mountain in Canada?\n" +
                        "Answer: Mount Saint Elias (Elevation 5489 m or 18,008 ft).\n" +
                        "\n" +
                        "Question -->> (22) When the Toronto Stock Exchange (TSX) was formed in Canada?\n" +
                        "Answer: It was established in 1852 and formally incorporated in 1878.\n" +
                        "\n" +
                        "Question -->> (23) Where is Peyto Lake in Canada?\n" +
                        "Answer: Banff National Park, Alberta, Canada.\n" +
                        "\n" +
                        "Question -->> (24) When the “National Gallery of Canada” was founded?\n" +
                        "Answer: Year 1880 at Ottawa, Canada.\n" +
                        " \n" +
                        "Question -->> (25) When the “Canada Science and Technology Museum” was founded?\n" +
                        "Answer: 1967 in Ottawa, Canada.\n" +
                        "\n" +
                        "Question -->> (26) When the Canadian Space Agency (CSA) was established?\n" +
                        "Answer: 1 March 1989.\n" +
                        "\n" +
                        "Question -->> (27) Currently who is the Chief Justice of Canada?\n" +
                        "Answer: “Richard Wagner” since 18 December 2017.\n" +
                        "\n" +
                        "Question -->> (28) Supreme Court of Canada is located at?\n" +
                        "Answer: Ottawa, Canada.\n" +
                        "\n" +
                        "Question -->> (29) Currently who is the foreign minister of Canada?\n" +
                        "Answer: “Chrystia Freeland” since January 10, 2017.\n" +
                        "\n" +
                        "Question -->> (30) Currently who is the Minister of Agriculture and Agri-Food of Canada?\n" +
                        "Answer: “Lawrence MacAulay” since November 4, 2015.\n" +
                        "\n" +
                        "Question -->> (31) When the “Liberal Party of Canada” was founded?\n" +
                        "Answer: Year 1867.\n" +
                        "\n" +
                        "Question -->> (32) Currently who is the leader of Conservative Party of Canada?\n" +
                        "Answer: Andrew Scheer.\n" +
                        "\n" +
                        "Question -->> (33) Name the tallest skyscraper in Canada which is under Construction?\n" +
                        "Answer: The One (Toronto) 306.3 meters (1,005 feet) and it will be completed by 2022-23.\n" +
                        "\n" +
                        "Question -->> (34) Where is the “Massey Tower” in Canada?\n" +
                        "Answer: Toronto, Canada.\n" +
                        "\n" +
                        "Question -->> (35) What is the Web URL of Allstate Insurance Company of Canada?\n" +
                        "Answer: www.allstate.com.\n" +
                        "\n" +
                        "Question -->> (36) When the “Economical Insurance” was founded in Canada?\n" +
                        "Answer: Founded in 1871.\n" +
                        "\n" +
                        "Question -->> (37) When “Sun Life Financial” was founded and by whom?\n" +
                        "Answer: Founded as The Sun Insurance Company of Montreal in 1865 by Mathew Hamilton Gault in Montreal, Quebec Canada.\n" +
                        "\n" +
                        "Question -->> (38) When the “Royal Bank of Canada” was founded?\n" +
                        "Answer: Founded in 1864 in Halifax, Nova Scotia.\n" +
                        "\n" +
                        "Question -->> (39) When the Former ‘Formula One Racer – George Eaton’ was born and where?\n" +
                        "Answer: 12 November 1945 Toronto, Ontario, Canada.\n" +
                        "\n" +
                        "Question -->> (40) When the “Eaton’s (The T. Eaton Company Limited)” was founded and by whom?\n" +
                        "Answer: Founded in 1869 in Toronto by Timothy Eaton.\n" +
                        "\n" +
                        "Question -->> (41) ‘Elon Musk’ the CEO of SpaceX, have Nationality of which countries?\n" +
                        "Answer: Canadian, American, South African.\n" +
                        "\n" +
                        "Question -->> (42) What is the length of ‘Confederation Bridge’ in Canada?\n" +
                        "Answer: 12.9-kilometer (8 mi).\n" +
                        "\n" +
                        "Question -->> (43) What is the total length of Canada longest river ‘The Mackenzie River’?\n" +
                        "Answer: 4,241 km or 2,635 mi\n" +
                        "\n" +
                        "Question -->> (44) Where is the ‘Edmonton International Airport’ in Canada?\n" +
                        "Answer: Leduc, Alberta.\n" +
                        "\n" +
                        "Question -->> (45) Which is the naval force of Canada?\n" +
                        "Answer: Royal Canadian Navy (RCN) founded in 4 May 1910.\n" +
                        "\n" +
                        "Question -->> (46) Which symbol you find in middle of Canadian National Flag?\n" +
                        "Answer: Maple Leaf. The flag was adopted in February 15, 1965 and Designed by George F.G. Stanley.\n" +
                        "\n" +
                        "Question -->> (47) Who was the 15th Prime Minister of Canada?\n" +
                        "Answer: Pierre Trudeau (died on 28 September 2000, Montreal, Canada).\n" +
                        "\n" +
                        "Question -->> (48) ‘Joe Weider’ who was the famous bodybuilder of Canada, born in?\n" +
                        "Answer: 29 November 1919, Montreal, Canada.\n" +
                        "\n" +
                        "Question -->> (49) ‘Tommy Douglas (1904-1986) ‘ is known for what?\n" +
                        "Answer: Famous Canadian social-democratic politician and Baptist minister.\n" +
                        "\n" +
                        "Question -->> (50) What is the state capital of ‘Alberta’ in Canada?\n" +
                        "Answer: Edmonton.\n" +
                        "\n"));

        // Built after the list is filled, so the adapter's snapshot holds the Post.
        myAppAdapter = new MyAppAdapter(postArrayList,CanadaQuestionsActivity.this);
        listView.setAdapter(myAppAdapter);

        mInterstitialAd = new InterstitialAd(this);
        // Ad unit id comes from a string resource.
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));

        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);

        // The listener is attached after loadAd is called; the ad still shows only if loading
        // finishes after this line.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shown right after it loads, so the ad can appear over the list as soon as the
                // screen opens.
                showInterstitial();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Null check covers a failed lookup; the banner is released before the activity finishes
        // tearing down.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    private void showInterstitial() {
        // Guard so show is only called on a loaded ad; otherwise nothing happens.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // The menu resource must contain action_search with a SearchView action view, since the
        // cast and the listener calls below assume one.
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
                // Trimmed so that a query of only spaces counts as empty and brings back the full
                // list.
                myAppAdapter.filter(newText.toString().trim());
                // Asks for a redraw; the row contents themselves are refreshed by
                // notifyDataSetChanged inside filter.
                listView.invalidate();
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // False leaves submit handling to the SearchView, since filtering already happened
                // as the text changed.
                return false;
            } });
        MenuItemCompat.setOnActionExpandListener(myActionMenuItem, (MenuItemCompat.OnActionExpandListener) new  MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning true lets the search item expand into the text field.
                return true;    }
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Returning true lets the item collapse; the filter is not reset here, so the list
                // stays as the search view's last text change left it.
                return true;    }
        });
        // True makes the menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // Consumed here because the search item works through its expandable action view.
            return true;
        }else if (item.getItemId() == android.R.id.home) {
            // Up arrow closes this screen and returns to the one below it on the back stack.
            finish();
            return true;
        }

        // Any other item is handled by the default behaviour.
        return super.onOptionsItemSelected(item);
    }
}
