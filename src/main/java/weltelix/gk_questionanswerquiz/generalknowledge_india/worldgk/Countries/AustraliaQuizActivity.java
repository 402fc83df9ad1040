/*
 * Shows a searchable list of Australia quiz posts, with a Google Mobile Ads banner at the top and
 * a full-screen interstitial ad. onCreate loads the banner, colours the action bar title white,
 * fills postArrayList with one Post whose subtitle holds all thirty-one questions and answers,
 * binds it through MyAppAdapter, and starts loading the interstitial, which is shown as soon as it
 * loads. The adapter displays the same list object it is given and keeps its own copy of the
 * starting posts, so filter can rebuild the shown list from that copy. onCreateOptionsMenu sends
 * each change in the search text to filter, and onOptionsItemSelected closes the activity when the
 * up arrow is tapped.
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

public class AustraliaQuizActivity extends AppCompatActivity {
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * Same list object the adapter holds as parkingList, so filtering clears and refills this list
     * too.
     */
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    /**
     * Created in onCreate and read by showInterstitial, which checks whether an ad is ready.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        //this is for ad banner initialize at the top of the activity
        mAdView = (AdView) findViewById(R.id.top_ads);
        // The request carries no extra targeting; the banner loads asynchronously and fills the
        // view when the load completes.
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //this is for activity title bar text color works
        final ActionBar abar = getSupportActionBar();
        abar.setDisplayHomeAsUpEnabled(true);
        // Wraps the current title so a colour span can cover it; the span from 0 to text.length()
        // colours every character white.
        Spannable text = new SpannableString(abar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        abar.setTitle(text);
//end of activity title bar text color works

        listView=(ListView)findViewById(R.id.allsouth);
        postArrayList=new ArrayList<>();




        // Only one Post is added, so the list has a single row; a search keeps or drops this whole
        // block, never a single question.
        postArrayList.add(new Post("Best General Knowledge Questions Answers about Australia" , "Question No-->> (1) What is the Human Development Index of Australia according to 2015?\nAnswer: 0.939.\n" +
                "\n" +
                "Question No-->> (2) What is the Per Capita Income of Australia according to International Monetary Fund 2017 report?\nAnswer: 55,707 US-$.\n" +
                "\n" +
                "Question No-->> (3) Sydney is the largest city of which country?\nAnswer: Australia.\n" +
                "\n" +
                "Question No-->> (4) Which city is the sixth-largest city in Australia?\nAnswer: Gold Coast, Queensland.\n" +
                "\n" +
                "Question No-->> (5) Name the National Currency of Australia?\nAnswer: Australian dollar (AUD).\n" +
                "\n" +
                "Question No-->> (6) What is the primary securities exchange of Australia?\nAnswer: Australian Securities Exchange (located in Sydney, Australia).\n" +
                "\n" +
                "Question No-->> (7) According to Index of Economic Freedom (2017) what was the rank of Australia?\nAnswer: Fifth.\n" +
                "\n" +
                "Question No-->> (8) Which is the busiest airport in Australia?\nAnswer: Sydney Airport (at Sydney, New South Wales).\n" +
                "\n" +
                "Question No-->> (9) Australia got Independence from the United Kingdom on which date?\nAnswer: 1 January 1901.\n" +
                "\n" +
                "Question No-->> (10) Melbourne was founded on which date by British?\nAnswer: 30 August 1835.\n" +
                "\n" +
                "Question No-->> (11) Before the 19th century what was the name of Australia?\nAnswer: New Holland.\n" +
                "\n" +
                "Question No-->> (12) Parliament House of Australia, construction was started on which year?\nAnswer: Started in 1981 and completed in 1988.\n" +
                "\n" +
                "Question No-->> (13) Where the Parliament House of Australia is located?\nAnswer: Canberra.\n" +
                "\n" +
                "Question No-->> (14) Launceston is a city in the north of Tasmania, Australia. When the city was founded?\nAnswer: Founded by Europeans in March 1806.\n" +
                "\n" +
                "Question No-->> (15) Brisbane is the state capital of Queensland and was founded on which date?\nAnswer: 13 May 1825.\n" +
                "\n" +
                "Question No-->> (16) Who is the current Prime Minister of Australia?\nAnswer: Malcolm Turnbull (since 15 September 2015).\n" +
                "\n" +
                "Question No-->> (17) Who is the Governor General of Australia?\nAnswer: Sir Peter Cosgrove (since 28 March 2014).\n" +
                "\n" +
                "Question No-->> (18) Which is the largest country in Oceania region?\nAnswer: Australia.\n" +
                "\n" +
                "Question No-->> (19) What is the Capital of Australia?\nAnswer: Canberra.\n" +
                "\n" +
                "Question No-->> (20) Australia is officially known as which name?\nAnswer: Commonwealth of Australia.\n" +
                "\n" +
                "Question No-->> (21) Victoria is a state in Australia. What is capital of this state?\nAnswer: Melbourne.\n" +
                "\n" +
                "Question No-->> (22) Uluru is known as Ayers Rock located at where?\nAnswer: Southern part of the Northern Territory in central Australia.\n" +
                "\n" +
                "Question No-->> (23) kangaroo is the national animal of which country?\nAnswer: Australia.\n" +
                "\n" +
                "Question No-->> (24) Which is the Australia’s highest mountain?\nAnswer: Mount Kosciuszko (2,228 m or 7,310 ft).\n" +
                "\n" +
                "Question No-->> (25) How many states are there in Australia?\nAnswer: 6 states (New South Wales, Queensland, South Australia, Tasmania, Victoria and Western Australia).\n" +
                "\n" +
                "Question No-->> (26) What is the scientific name of Emu (national bird of Australia)?\nAnswer: Dromaius novaehollandiae.\n" +
                "\n" +
                "Question No-->> (27) Australian National University is located at where in Australia?\nAnswer: Canberra.\n" +
                "\n" +
                "Question No-->> (28) What is the estimated population of Australia in June 2018?\nAnswer: 24,967,100 as of 15 June 2018.\n" +
                "\n" +
                "Question No-->> (29) What is the Sydney estimated population in 2017?\nAnswer: 5,131,326 in June 2017.\n" +
                "\n" +
                "Question No-->> (30) Till the June of 2018 what is the estimated population of Canberra?\nAnswer: 406,057 (source:population.net.au).\n" +
                "\n" +
                "\n" +
                "Question No-->> (31) How many times Commonwealth Games were organized in Australia?\nAnswer: 5 times.\n" +
                "(1938 – Sydney, 1962 – Perth, 1982 – Brisbane, 2006 – Melbourne, 2018 – Gold Coast)"));


        // Must run after the posts are added, because the adapter copies the list contents into
        // its backup when it is built; posts added later would not return once a filter is
        // cleared.
        myAppAdapter=new MyAppAdapter(postArrayList,AustraliaQuizActivity.this);
        listView.setAdapter(myAppAdapter);

        //this is for full screen ad


        mInterstitialAd =new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        AdRequest ad=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(ad);
        // The listener shows the ad as soon as loading completes, so the full-screen ad can appear
        // over the list without any user action.
        mInterstitialAd.setAdListener(new AdListener(){
            public void onAdLoaded(){
                showInterstitial();
            }
        });
// full screen add is up
    }

    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            // Releases the banner's resources before the activity is destroyed.
            mAdView.destroy();
        }
        super.onDestroy();
    }

    private void showInterstitial(){
        // Skips showing when no ad is ready, so a call made before loading completes does nothing.
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }


    //for action bar search
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //inflate the menu;this adds items to the action bar

        getMenuInflater().inflate(R.menu.menu,menu);
        // Looks up the search item in R.menu.menu; the cast below expects its action view to be a
        // support SearchView.
        final MenuItem item = menu.findItem(R.id.action_search);
        final SearchView searchView= (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; filtering has already
                // happened on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Trimming turns a query of only spaces into an empty string, which makes filter
                // restore every post; for example, typing "  " shows the full list again.
                String txt=newText.toString().trim();
                myAppAdapter.filter(txt );
                // Asks the list to redraw; filter has already called notifyDataSetChanged.
                listView.invalidate();
                return true;
            }
        });

        MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true; //to make sure the item expands
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Returning true allows the search view to collapse.
                return true;
            }
        });

        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item opens its own action view, so the click is only consumed here.
        if (item.getItemId() == R.id.action_search) {
            return true;
        }else if (item.getItemId() == android.R.id.home) {
            // The up arrow enabled in onCreate arrives as android.R.id.home; finish closes this
            // activity.
            finish();
            return true; }
        return super.onOptionsItemSelected(item);


    }

    /**
     * Binds each Post's title and subtitle to a row; parkingList is the live list that is shown,
     * and arraylist is a copy of the posts taken at construction and used to refill it.
     */
    public class MyAppAdapter extends BaseAdapter {
        public List<Post> parkingList;
        public  Context context;
        ArrayList<Post> arraylist;

        private MyAppAdapter(List<Post> apps, Context context) {
            this.parkingList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            // Copies the elements rather than the list reference, so clearing parkingList in
            // filter leaves this backup intact.
            arraylist.addAll(this.parkingList);

        }

        @Override
        public int getCount() {
            // The row count follows the filtered list, so it drops to 0 when nothing matches.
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder  viewHolder;
            // A new row is inflated and its two TextViews are cached in a ViewHolder; a recycled
            // row reuses the holder stored in its tag, which avoids repeated findViewById calls.
            if (convertView == null) {
                convertView =AustraliaQuizActivity.this.getLayoutInflater().inflate(R.layout.foralllistitem, null);
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) convertView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) convertView.findViewById(R.id.subtitleeducation);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Concatenating with "" turns a null title into the text "null" rather than passing
            // null to setText.
            viewHolder.txtTitle.setText("" + parkingList.get(position).getPostTitle());

            viewHolder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());
            return convertView;
        }

        public class ViewHolder {
            TextView txtTitle;

            TextView txtSubTitle;
        }
        /**
         * Rebuilds parkingList from the backup using a case-insensitive substring match on the
         * title or the subtitle. For example, "SYDNEY" lowercases to "sydney"; the single post's
         * title lacks it but its subtitle contains "Sydney", so the post stays and the count is 1,
         * while "xyz" matches neither and leaves the list empty.
         */
        public void filter(String charText) {

            // Lowercases with the device locale, the same locale used for the post text below, so
            // both sides of the comparison are lowercased the same way.
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing first means the result holds only the posts this call adds.
            parkingList.clear();

            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                for (Post wp : arraylist) {
                    // Because the subtitle check sits in an else branch, a post that matches in
                    // both title and subtitle is added once, not twice.
                    if (charText.length() != 0 && wp.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    }

                    else if (charText.length() != 0 && wp.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    }
                }
            }

            // Tells the ListView the data changed, so it reads getCount again and redraws the
            // rows.
            notifyDataSetChanged();
        }

    }
}
