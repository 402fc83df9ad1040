/*
 * Shows a single economics quiz entry in a list and, while the screen opens, loads a full-screen
 * interstitial ad that is shown the moment it finishes loading. onCreate styles the action bar,
 * registers the ad listener before starting the load, builds a one-element list of Post objects
 * and hands it to MyAppAdapter. The adapter binds each Post's title and subtitle into a recycled
 * row. It keeps the activity's list as its live list and takes a private copy at construction, so
 * filter can clear the live list and rebuild it from that copy. onDestroy releases the ad.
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

public class Economic extends AppCompatActivity {


    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * Kept as a field so the listener's onAdLoaded can show it and onDestroy can release it after
     * onCreate has returned.
     */
    private InterstitialAd interstitialAd;
    /**
     * Holds the Posts shown by the list; the adapter stores this same list object, so adapter
     * filtering changes its contents.
     */
    private ArrayList<Post> postArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the ListView looked up later by R.id.allsouth; otherwise
        // findViewById returns null and setAdapter throws.
        setContentView(R.layout.alllistview);

        // getSupportActionBar returns null when the theme supplies no action bar, so this block
        // relies on the activity's theme providing one.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Wraps the current title in a span covering 0 to text.length(), so the whole title is
        // drawn white; INCLUSIVE_INCLUSIVE also extends the colour to text later inserted at
        // either end.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        // Only creates the ad object; nothing is fetched until loadAd is called below.
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");

        // Every callback except onAdLoaded only writes a log line; a failed load is logged and not
        // retried, so the screen works without any ad.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback

                Log.e("hello", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback

                Log.e("hello", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

                Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                // Shows the ad as soon as loading completes, so it covers the list whenever the
                // network answers, possibly some time after the list appeared.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("hello", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("hello", "Interstitial ad impression logged!");
            }
        };
        // The listener is attached before loadAd, so no load callback, including onAdLoaded which
        // triggers the show, can arrive while no listener is set.
        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();

        listView = (ListView) findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();
        // The whole quiz is one Post whose subtitle holds every question and answer separated by
        // blank lines, so the list shows a single tall row.
        postArrayList.add(new Post("Economics GK", "Question (1) If interest payment is deducted from the fiscal deficit then what would left?\n" +
                "Answer:- Primary deficit.\n\n" +
                "Question (2) Who is the father of Economics?\n" +
                "Answer:- Adam Smith.\n\n" +
                "Question (3) What is the target of fiscal deficit in the year 2016-17?\n" +
                "Answer:- 3.6%.\n\n" +
                "Question (4) Which Five Year Plan is based on Mahalanobis Model?\n" +
                "Answer:- Second Five Year Plan.\n\n" +
                "Question (5) Who is the father of Indian Planning?\n" +
                "Answer:- M. Visvesvaraya.\n\n" +
                "Question (6) Who is called the father of Operation Flood in India?\n" +
                "Answer:- Verghese Kurien.\n\n" +
                "Question (7) Who is the first Deputy Chairman of Planning Commission?\n" +
                "Answer:- Gulsarilal Nanda.\n\n" +
                "Question (8) Which Five Year Plan is based on Harrod – Domer Model?\n" +
                "Answer:- First Five Year Plan.\n\n" +
                "Question (9) The biggest contributor of foreign exchange reserve of India?\n" +
                "Answer:- Foreign currency assets.\n\n" +
                "Question (10) Who is the Father of Indian Budget?\n" +
                "Answer:- Mahalanobis.\n\n" +
                "Question (11) Which currency is included in the basket of International Monetry Fund (IMF) recently?\n" +
                "Answer:- Yuan.\n\n" +
                "Question (12) Who created Population theory?\n" +
                "Answer:- Thomas Robert Malthus.\n\n" +
                "Question (13) The factor that least influences exchange rate fluctuations?\n" +
                "Answer:- Investors Sentiments.\n\n" +
                "Question (14) The terms ‘bull’ and ‘bear’ are used in?\n" +
                "Answer:- Stock Exchange.\n\n" +
                "Question (15) The part of a company’s earnings or profits which are paid out to shareholders is known as?\n" +
                "Answer:- Dividends.\n \n" +
                "Question (16) A type of fraud wherein criminals use an innocent person’s details to open or use an account to carry out financial transactions is known as?\n" +
                "Answer:- Identity Theft.\n\n" +
                "Question (17) Money supply is governed by the?\n" +
                "Answer:- Reserve Bank of India.\n\n" +
                "Question (18) The market for government securities is also referred to as?\n" +
                "Answer:- Secondary market.\n\n" +
                "Question (19) An Equity Share is also commonly referred to as?\n" +
                "Answer:- Ordinary Share.\n\n" +
                "Question (20) NABARD is responsible for regulating and supervising the functions of?\n" +
                "Answer:- Co-operative Banks and Regional Rural Banks.\n\n" +
                "Question (21) The abbreviation EMI in banking sector stands for?\n" +
                "Answer:- Equated Monthly Installment.\n\n" +
                "Question (22) Who is the Present Vice Chairman of Planning Commission?\n" +
                "Answer:- Montek Singh Ahluwalia.\n\n" +
                "Question (23) Who has the authority to mint the coins in India?\n" +
                "Answer:- Ministry of finance.\n\n" +
                "Question (24) Second Five year plan give priority to development of _ sector?\n" +
                "Answer:- Industrial.\n\n" +
                "Question (25) Revealed Preference Theory was propounded by?\n" +
                "Answer:- P.A. Samuelson.\n\n" +
                "Question (26) The Phillip’s curve is the schedule showing the relationship between?\n" +
                "Answer:- total saving and investment.\n\n" +
                "Question (27) The food corporation of was established in the year?\n" +
                "Answer:- 1965.\n\n" +
                "Question (28) Increase in cash reserve ratio leads to?\n" +
                "Answer:- decrease in bank credit.\n\n" +
                "Question (29) In the long run the fixed costs become?\n" +
                "Answer:- Variable costs.\n\n" +
                "Question (30) The factor that least influences exchange rate fluctuations?\n" +
                "Answer:- Investors Sentiments.\n\n" +
                "Question (31) The terms ‘bull’ and ‘bear’ are used in?\n" +
                "Answer:- Stock Exchange.\n\n" +
                "Question (32) India’s Direct Cash Transfer Scheme draws similarities from models of which country?\n" +
                "Answer:- Brazil.\n\n" +
                "Question (33) Borrowings from foreigners are known as?\n" +
                "Answer:- Capital receipts.\n\n" +
                "Question (34) The shape of a frequency curve can not be?\n" +
                "Answer:- J shaped.\n\n" +
                "Question (35) Human capital consists of?\n" +
                "Answer:- Educated, trained and healthy workers.\n\n" +
                "Question (36) “Functional Finance” is associated with?\n" +
                "Answer:- Abba ‘P’ Lerner.\n\n" +
                "Question (37) Externality theory is the basic theory of the following branch of Economics?\n" +
                "Answer:- International Economics.\n\n" +
                "Question (38) Who benefits the most during the inflationary period?\n" +
                "Answer:- debtors.\n\n" +
                "Question (39) Who issues Special Drawing Rights (SDRs)?\n" +
                "Answer:- IMF.\n\n" +
                "Question (40) First Five year plan give priority to development of _ sector?\n" +
                "Answer:- Agriculture.\n \n" +
                "Question (41) As per Basel II norms, a bank’s capital to risk weighted assets ratio (CRAR) should be at least?\n" +
                "Answer:- 8 per cent.\n\n" +
                "Question (42) When cost of production is zero, monopoly equilibrium will be established at a level where elasticity of demand curve is?\n" +
                "Answer:- Equal to one.\n\n" +
                "Question (43) ‘Supply creates its own demand’ means?\n" +
                "Answer:- Supply is demand.\n\n" +
                "Question (44) In any set of numbers, the geometrical mean exists only when all numbers are?\n" +
                "Answer:- Positive.\n\n" +
                "Question (45) Economists who introduced the notion of Human Capital are?\n" +
                "Answer:- Schultz and Gary Becker.\n\n" +
                "Question (46) Dead weight loss is equal to?\n" +
                "Answer:- Producer’s Surplus – Consumer’s Surplus.\n\n" +
                "Question (47) Marshallian approach is popularly known as?\n" +
                "Answer:- Cardinal utility approach.\n\n" +
                "Question (48) The sign of country’s growth is?\n" +
                "Answer:- Higher per capita income.\n\n" +
                "Question (49) If the total production in an economy is produced by a few big firms then this market is known as?\n" +
                "Answer:- Oligopoly.\n\n" +
                "Question (50) The European Union has adopted which of the following as a common currency?\n" +
                "Answer:- Euro."));
        // The adapter keeps a reference to postArrayList itself, not a copy, as its live list.
        myAppAdapter = new MyAppAdapter(postArrayList, this);
        listView.setAdapter(myAppAdapter);
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            // Releases the ad's resources before the activity's own teardown in super.onDestroy.
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Binds each Post in parkingList to a row showing its title and subtitle, reusing the row
     * views the ListView hands back, and supports a case-insensitive text filter over title and
     * subtitle.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * The live list shown by the view; it is the same object the caller passed in, so changes
         * here show up in the caller's list and the other way round.
         */
        public List<Post> parkingList;
        public Context context;
        /**
         * Snapshot of the Posts present at construction; filter rebuilds parkingList from it, so
         * Posts added to the live list later are not restored by filtering.
         */
        ArrayList<Post> arraylist;

        private MyAppAdapter(List<Post> apps, Context context) {
            this.parkingList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(parkingList);
        }

        @Override
        public int getCount() {
            // Counts the live list, so after filter the row count matches the filtered results.
            return parkingList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position index itself as the item object; callers read the Post from
            // parkingList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View rowView = convertView;

            // A null convertView means no row is available for reuse, so a new one is inflated,
            // its TextViews are looked up once, and they are stored as the view's tag.
            if (rowView == null) {

                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                final ViewHolder viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);

                // Later calls that receive this view as convertView read the holder from the tag
                // instead of searching the row again.
                rowView.setTag(viewHolder);
            }

            // fill data
            ViewHolder holder = (ViewHolder) rowView.getTag();
            // String concatenation turns a null title into the text "null" instead of passing null
            // to setText.
            holder.txtTitle.setText("" + parkingList.get(position).getPostTitle());
            holder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());


            return rowView;
        }


        /**
         * Keeps only the Posts whose title or subtitle contains charText, ignoring case under the
         * device locale; an empty string restores every Post from the snapshot. For example,
         * filter("SMITH") lowercases the query to "smith", and the single Economics post stays
         * because its subtitle contains "Adam Smith". A null charText throws at toLowerCase.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // The live list is emptied first and then refilled, so it must be a mutable list; here
            // it is the activity's ArrayList.
            parkingList.clear();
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
            // Tells the ListView its data changed, so it re-queries getCount and redraws the rows.
            notifyDataSetChanged();
        }


        /**
         * Caches the two TextViews of one inflated row so binding does not repeat findViewById.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }


    }
}
