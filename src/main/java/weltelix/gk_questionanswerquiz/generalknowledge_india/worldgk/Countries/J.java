/*
 * Shows a single scrollable screen of Japan quiz questions and answers as one title-and-subtitle
 * row, with a banner ad at the top and a full-screen ad shown as soon as one loads. onCreate fills
 * the activity's post list and passes that same list object to the inner adapter, which keeps a
 * snapshot of the original entries. Each change in the action-bar search box calls the adapter's
 * filter, which empties the shared list, refills it from the snapshot and redraws the rows. Back
 * keeps the activity's default handling, and the home arrow closes the screen.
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

public class J extends AppCompatActivity {
    private ListView listView;
    /**
     * The list the adapter shows and filters in place, so after a search it holds only the
     * matching posts.
     */
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;
    private AdView mAdView;
    /**
     * Loaded in onCreate and shown from its own load callback; it is package-private, unlike the
     * other fields.
     */
    InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout has to contain the top_ads and allsouth views, because both are looked up by
        // id below.
        setContentView(R.layout.alllistview);
        mAdView = (AdView) findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Banner request with default settings; loading runs in the background while the screen
        // continues to build.
        mAdView.loadAd(adRequest);
        ActionBar actionBar =getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Rewraps the current title so that a colour span can be applied to the whole of it.
        Spannable titlework = new SpannableString(actionBar.getTitle());
        // The white span runs from 0 to the title's length, and INCLUSIVE_INCLUSIVE also stretches
        // it over text added at either end.
        titlework.setSpan(new ForegroundColorSpan(Color.WHITE),0, titlework.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(titlework);
        listView = (ListView) findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();

        // This is the only entry, and it holds one long subtitle with every question and answer,
        // so the list has one row and a search keeps or drops the whole block.
        postArrayList.add(new Post("Japan- General Knowledge", "Q1. Anthem of Japan__.\nAns- “Kimigayo”.\n" +
                "\n" +
                "Q2. The capital of Japan.\n" +
                "Ans- Tokyo.\n" +
                "\n" +
                "Q3. The largest city in Japan.\n" +
                "Ans-Tokyo.\n" +
                "\n" +
                "Q4. What is the National language of Japan?\n" +
                "Ans- Japanese.\n" +
                "\n" +
                "Q5.Demonym ___\n" +
                "Ans- Japanese.\n" +
                "\n" +
                "Q6.Emperor of Japan___.\n" +
                "Ans- Akihito.\n" +
                "\n" +
                "Q7. Prime Minister of Japan\n" +
                "Ans- Shinzo Abe.\n" +
                "\n" +
                "Q8.Deputy Prime Minister of Japan.\n" +
                "Ans- Taro Aso.\n" +
                "\n" +
                "Q9. National Foundation Day__.\n" +
                "Ans- February 11, 660 BCE.\n" +
                "\n" +
                "Q10.Total Area of Japan.\n" +
                "Ans- 377,972 km2 (145,936 sq mi).\n" +
                "\n" +
                "Q11. The population of the country.\n" +
                "Ans- 126,740,000(2017 census).\n" +
                "\n" +
                "Q12. The density of the country.\n" +
                "Ans- 336/km2 (870.2/sq mi).\n" +
                "\n" +
                "Q13. The currency of the country.\n" +
                "Ans- Japanese yen.\n" +
                "\n" +
                "Q14.Which country was defeated by Japan in 1904-1905?\n" +
                "Ans- Russia.\n" +
                "\n" +
                "Q15. Which is Japan’s national legislature?\n" +
                "Ans- Diet.\n" +
                "\n" +
                "Q16. When did Hirohito rule Japan?\n" +
                "Ans- 1926-1989.\n" +
                "\n" +
                "Q17. What was the former name of Japan?\n" +
                "Ans- Nippon.\n" +
                "\n" +
                "Q18. What religion are most people in Japan?\n" +
                "Ans- Shinto(51.82%).\n" +
                "\n" +
                "Q19. How many active volcanoes are in Japan?\n" +
                "Ans- 60.\n" +
                "\n" +
                "Q20. What were the early rulers of Japan called?\n" +
                "Ans- Shoguns.\n" +
                "\n" +
                "Q21. What did the law in Japan require about foreigners before 1868?\n" +
                "Ans- Foreigners were not allowed in the country.\n" +
                "\n" +
                "Q22. What land formation makes up the country of Japan?\n" +
                "Ans- 4 main islands and 4,000 smaller islands.\n" +
                "\n" +
                "Q23. In Japan, Legislature Upper House is called?\n" +
                "Ans- House of Councillors.\n" +
                "\n" +
                "Q24. In Japan, Legislature lower house is called?\n" +
                "Ans- House of Representatives.\n" +
                "\n" +
                "Q25. The most popular sport in Japan is___.\n" +
                "Ans- Baseball.\n" +
                "\n" +
                "Q26. The main religion in Japan is___.\n" +
                "Ans- Buddhism.\n" +
                "\n" +
                "Q27. Which is the National Animal of Japan?\n" +
                "Ans- Koi.\n" +
                "\n" +
                "Q28. After World War II, Japan occupied by Allied till___.\n" +
                "Ans- 1952.\n" +
                "\n" +
                "Q29. Japan is located on which Ocean?\n" +
                "Ans- Pacific.\n" +
                "\n" +
                "Q30. Which is the Largest lake in Japan?\n" +
                "Ans- Lake Biwa.\n" +
                "\n" +
                "Q31. Which is the Longest river in Japan?\n" +
                "Ans- Shinano.\n" +
                "\n" +
                "Q32. The first Summer Olympics in Tokyo was held in____.\n" +
                "Ans- 1964.\n" +
                "\n" +
                "Q33. How many Island in Japan?\n" +
                "Ans- 6852.\n" +
                "\n" +
                "Q34. Who was the first Japanese man to travel to space?\n" +
                "Ans- Toyohiro Akiyama.\n" +
                "\n" +
                "Q35. When was bullet train first started in Japan?\n" +
                "Ans- 1964.\n" +
                "\n" +
                "Q36. Which city is known as Manchester of Japan?\n" +
                "Ans- Osaka.\n" +
                "\n" +
                "Q37. Osaka has been famous for_____.\n" +
                "Ans- Cotton Textiles.\n" +
                "\n" +
                "Q38.In which year Japan attacked Manchuria?\n" +
                "Ans- 1931.\n" +
                "\n" +
                "Q39. The Constitution of Japan was enacted on___.\n" +
                "Ans- 3rd may 1947.\n" +
                "\n" +
                "Q40. Which is the highest Mountain in Japan?\n" +
                "Ans- Mount Fuji."));
        // The adapter gets postArrayList itself, not a copy, so its filter changes this field too.
        myAppAdapter = new MyAppAdapter(postArrayList , this);
        listView.setAdapter(myAppAdapter);

        // Prepare an Interstitial Ad Listener
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the app_fulladd string resource.
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
        // Prepare an Interstitial Ad Listener
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only the banner is released here, before the activity is torn down.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    private void showInterstitial() {
        // Shows the ad only when isLoaded reports it ready, otherwise the call does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Inflates the menu and wires its search action so that every text change filters the list;
     * returning true makes the menu appear.
     */
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        // The cast assumes that the search item's action view is the support SearchView.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        // Focus changes in the search box are received but ignored.
        searchView.setOnQueryTextFocusChangeListener( new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Example: typing " Tokyo " becomes "Tokyo" here and "tokyo" inside filter, which
                // keeps the post through its subtitle; typing "zzz" leaves zero rows.
                myAppAdapter.filter(newText.toString().trim());
                // Requests a redraw; the notifyDataSetChanged call inside filter is what rebuilds
                // the rows.
                listView.invalidate();
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already ran on each change.
                return false;
            }
        });
        MenuItemCompat.setOnActionExpandListener(menuItem, new MenuItemCompat.OnActionExpandListener() {
            // Called when the action view expands
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;  // Return true to expand the action view
            }

            // Called when the action view collapses
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true;  // Return true to collapse the action view
            }
        });
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        // Consumes taps on the search item; its action view expands by itself.
        if(item.getItemId()==R.id.action_search){
            return true;
        } else if(item.getItemId()==android.R.id.home){
            // The home arrow closes the screen directly.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Renders rows from parkingList and filters that list in place against the arraylist snapshot
     * taken when the adapter was built.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * The same object as the activity's postArrayList, which filter clears and refills.
         */
        public List<Post> parkingList;
        public Context context;
        /**
         * Snapshot of the posts present at construction; filter rebuilds the visible list only
         * from this.
         */
        ArrayList<Post> arraylist;

        /**
         * Private, yet callable from the enclosing activity, because Java lets an outer class
         * reach its inner class's private members.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.parkingList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(parkingList);
        }

        @Override
        public int getCount() {
            // The count follows the filtered list, so it is zero when nothing matches.
            return parkingList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position, not a Post; getView reads rows from parkingList
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The row id is the position, so ids shift after filtering.
            return position;
        }


        /**
         * Holds the two TextViews of a row so that findViewById runs only once for each inflated
         * view.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            ViewHolder viewHolder = null;
            // A row is inflated only when the ListView offers none to reuse; with no parent given,
            // the layout's root params are not applied.
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            }
            // fill data
            viewHolder = (ViewHolder) rowView.getTag();
            // The "" + concatenation turns a null title into the text "null".
            viewHolder.txtTitle.setText("" + parkingList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());
            return rowView;
        }


        // Keeps only the posts whose title or subtitle contains the text
        public void filter(String charText) {
            // The query and each text are lowercased with the same default locale, so matching
            // ignores case.
            charText = charText.toLowerCase(Locale.getDefault());
            // parkingList is both the output and the data on screen, so it is cleared first and
            // rebuilt from the snapshot.
            parkingList.clear();
            if (charText.length() == 0) {
                // An empty query restores every original post.
                parkingList.addAll(arraylist);
            } else {
                for (Post wp : arraylist) {
                    if(charText.length() != 0 && wp.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)){
                        parkingList.add(wp);
                    }else if(charText.length() != 0 && wp.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)){
                        parkingList.add(wp);
                    }
                }
            }
            // Makes the ListView ask getCount and getView again for the new contents.
            notifyDataSetChanged();
        }
    }


}
