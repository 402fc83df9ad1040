/*
 * Shows a single scrollable screen of Germany quiz questions and answers as one title-and-subtitle
 * row, with a banner ad at the top and a full-screen ad shown as soon as one loads. onCreate
 * builds the activity's post list and passes that same list object to the inner adapter. The
 * adapter keeps its own snapshot of the original entries, and each change in the action-bar search
 * box calls the adapter's filter, which empties the shared list, refills it from that snapshot and
 * redraws the rows. Pressing back requests a second full-screen ad whose callbacks decide when the
 * screen closes, while the home arrow closes it directly.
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

public class I extends AppCompatActivity {
    private ListView listView;
    /**
     * The list the adapter shows and filters in place, so after a search it holds only the
     * matching posts.
     */
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;
    private AdView mAdView;
    /**
     * Created and loaded in onCreate and shown from its own load callback; it is package-private,
     * unlike the other fields.
     */
    InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout has to contain the top_ads and allsouth views, because both are looked up by
        // id below.
        setContentView(R.layout.alllistview);
        mAdView = (AdView) findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Banner request with default settings; loading runs in the background and the screen does
        // not wait for it.
        mAdView.loadAd(adRequest);

        ActionBar actionBar =getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Rewraps the current action-bar title so that a colour span can be applied to it.
        Spannable titlework = new SpannableString(actionBar.getTitle());
        // The white span covers the whole title, from 0 to its length (0 to 10 for a 10-character
        // title); INCLUSIVE_INCLUSIVE also extends it to text inserted at either end.
        titlework.setSpan(new ForegroundColorSpan(Color.WHITE),0, titlework.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(titlework);
        listView = (ListView) findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();

        // This is the only entry, and it holds one long subtitle with every question and answer
        // separated by blank lines, so the list shows one row and a search keeps or drops the
        // whole block.
        postArrayList.add(new Post("Germany- General knowledge ", "Q1. The Federal Republic of Germany____.\nAns- Bundesrepublik Deutschland.\n" +
                "\n" +
                "Q2. Q2. The motto of the country:\n" +
                "Ans- Einigkeit und Recht und Freiheit.\n" +
                "\n" +
                "Q3. Anthem of the country:\n" +
                "Ans- Deutschlandlied.\n" +
                "\n" +
                "Q4. Germany is the most populous member state of the____.\n" +
                "Ans- European Union.\n" +
                "\n" +
                "Q5. The capital of Germany.\n" +
                "Ans- Berlin.\n" +
                "\n" +
                "Q6. The largest city in the country?\n" +
                "Ans- Berlin.\n" +
                "\n" +
                "Q7. Official language and national language.\n" +
                "Ans- German.\n" +
                "\n" +
                "Q8. Demonym ___.\n" +
                "And- German.\n" +
                "\n" +
                "Q9. President of the country.\n" +
                "Ans- Frank-Walter Steinmeier.\n" +
                "\n" +
                "Q10. Chancellor of the country.\n" +
                "Ans- Angela Merkel.\n" +
                "\n" +
                "Q11. President of the Bundestag.\n" +
                "Ans- Norbert Lammert.\n" +
                "\n" +
                "Q12. President of the Bundesrat.\n" +
                "Ans- Malu Dreyer.\n" +
                "\n" +
                "Q13. President of the Federal Constitutional Court.\n" +
                "Ans- Andreas Voßkuhle.\n" +
                "\n" +
                "Q14. The total area of the country.\n" +
                "Ans- 357,168 km2 (137,903 sq mi).\n" +
                "\n" +
                "Q15. The currency of the country.\n" +
                "Ans- Euro (€) (EUR).\n" +
                "\n" +
                "Q16. The English word Germany derived from ____.\n" +
                "And- the Latin Germania.\n" +
                "\n" +
                "Q17. Who has initiated the Protestant Reformation?\n" +
                "Ans- Martin Luther (1483–1546).\n" +
                "\n" +
                "Q18. Who was the leader of Nazi Germany, 1933 to 1945?\n" +
                "And- Adolf Hitler.\n" +
                "\n" +
                "Q19. How many comprises federal states in Germany?\n" +
                "Ans- 16(Sixteen).\n" +
                "\n" +
                "Q19. which are collectively referred to as Bundesländer.\n" +
                "Ans- Federal states.\n" +
                "\n" +
                "Q20. The largest river in Germany.\n" +
                "Ans- Rhein.\n" +
                "\n" +
                "Q21. Name of the largest city in the north in Germany.\n" +
                "Ans- Hamburg.\n" +
                "\n" +
                "Q22. Which city is the Oktoberfest held?\n" +
                "Ans- Munich / Muenchen.\n" +
                "\n" +
                "Q23. What is the approximate population of Germany?\n" +
                "Ans- 82 Million.\n" +
                "\n" +
                "Q24. What colors are in the German flag?\n" +
                "Ans- Black, red, yellow.\n" +
                "\n" +
                "Q25. The German colors for the German flag.\n" +
                "Ans- Schwarz, rot, gold.\n" +
                "\n" +
                "Q26. What is the Germany’s highest mountain?\n" +
                "Ans- Zugspitze.\n" +
                "\n" +
                "Q27. What is Germany’s freeway called?\n" +
                "Ans- Autobahn.\n" +
                "\n" +
                "Q28. What animal is the Coat of Arms?\n" +
                "Ans- black eagle.\n" +
                "\n" +
                "Q29. Which countries have German as the main language?\n" +
                "Ans- Germany, Austria, Switzerland, Liechtenstein.\n" +
                "\n" +
                "Q30. What does the Gold Symbolize on the German flag?\n" +
                "Ans- Generosity.\n" +
                "\n" +
                "Q31. Which common Natural Hazard does Germany have?\n" +
                "Ans- Flooding.\n" +
                "\n" +
                "Q32. Where does Germany rank for exports in the World?\n" +
                "Ans- 3rd.\n" +
                "\n" +
                "Q33. Germany is one of the six founders of the____.\n" +
                "Ans- European.\n" +
                "\n" +
                "Q34. Germany is the _________ most visited country in the world.\n" +
                "Ans- 7th.\n" +
                "\n" +
                "Q35. Which is German Car Company?\n" +
                "Ans- Bugatti.\n" +
                "\n" +
                "Q36. When did East Germany and West Germany reunite?\n" +
                "And- 1990\n" +
                "\n" +
                "Q37. How was Adolf Hitler known?\n" +
                "Ans- Fuehrer.\n" +
                "\n" +
                "Q38. Who won 1990 Football World Cup?\n" +
                "Ans- West Germany.\n" +
                "\n" +
                "Q39. Who was elected the first Federal Chancellor of the Germany in 1949?\n" +
                "Ans- Konrad Adenauer.\n" +
                "\n" +
                "Q40. The Berlin Wall was built in the year.\n" +
                "Ans- 1961."));

        // The adapter gets postArrayList itself, not a copy, so its filter also changes this
        // field.
        myAppAdapter = new MyAppAdapter(postArrayList , this);
        listView.setAdapter(myAppAdapter);

        // Prepare an Interstitial Ad Listener
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the app_fulladd string resource, which the back-press ad uses
        // too.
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
     * Back does not leave at once: each press builds and loads a new InterstitialAd, and the
     * screen stays open until that ad is closed or fails to load.
     */
    @Override
    public void onBackPressed() {
        // The interstitial below is requested first. Its close callback calls finish(), and if it
        // fails to load, the default back handling runs.
        // Prepare an Interstitial Ad Listener
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // Checks again that the ad is ready before showing it from the load callback.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            public void onAdFailedToLoad(int errorCode) {
                // The qualified super reaches the activity's default back handling, which finishes
                // the screen; a bare super here would refer to the AdListener's method.
                I.super.onBackPressed();
            }

            public void onAdClosed() {
                // This super is the AdListener's onAdClosed, not the activity's.
                super.onAdClosed();
                // Closing the ad ends the screen.
                finish();
            }
        });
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
                // Example: typing "  Berlin " passes "Berlin" to filter, which lowercases it to
                // "berlin" and keeps the single post because its subtitle contains "Ans- Berlin";
                // typing "zzz" leaves zero rows.
                myAppAdapter.filter(newText.toString().trim());
                // Requests a redraw; the notifyDataSetChanged call inside filter is what makes the
                // list rebuild its rows.
                listView.invalidate();
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView handle submit its own way, since filtering
                // has already happened on each text change.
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
        // Consumes taps on the search item; its action view expands on its own.
        if(item.getItemId()==R.id.action_search){
            return true;
        } else if(item.getItemId()==android.R.id.home){
            // The home arrow closes the screen directly and skips the ad requested on back.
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
            // The row id is just the position, so ids shift after filtering.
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
            // A new row is inflated only when the ListView offers none to reuse; with no parent
            // given, the layout's own root params are not applied.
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
            // The "" + concatenation turns a null title into the text "null" rather than passing
            // null.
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
            // refilled from the untouched snapshot.
            parkingList.clear();
            if (charText.length() == 0) {
                // An empty query, for example after the box is cleared, restores every original
                // post.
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
