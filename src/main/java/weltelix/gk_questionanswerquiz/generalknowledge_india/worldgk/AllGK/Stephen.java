/*
 * Shows a single page of numbered facts in a list screen and requests a full-screen interstitial
 * ad at startup, which is shown as soon as it finishes loading. onCreate styles the action bar,
 * starts the ad load, builds a list holding one Post (a title plus a long body text) and hands it
 * to the inner adapter, which renders each Post into a two-line row. The adapter keeps the very
 * list object the activity built, so its filter method edits the activity's data in place, while a
 * private copy taken at construction lets it restore everything. onDestroy releases the ad.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.AllGK;

import android.content.Context;
import android.os.Bundle;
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

/**
 * Activity backing the list screen; all its state is created in onCreate and only the ad needs
 * explicit cleanup.
 */
public class Stephen extends AppCompatActivity {
    private ListView listView;
    /**
     * Same object the adapter stores as parkingList, so it shrinks and grows whenever the adapter
     * filters.
     */
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;

    /**
     * Created and loaded in onCreate, shown from its own load callback, destroyed in onDestroy.
     */
    private InterstitialAd interstitialAd;

    public Stephen() {
    }

    /**
     * Order matters here: the content view must be set before the action bar and the ListView are
     * looked up, and the adapter is attached only after the list is filled.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);
        android.support.v7.app.ActionBar ab = getSupportActionBar();
        // Shows the up arrow in the action bar; the shown code does not handle its press.
        ab.setDisplayHomeAsUpEnabled(true);
        // The current title is wrapped in a Spannable so a colour can be applied without changing
        // the text itself.
        Spannable text = new SpannableString(ab.getTitle());
        // As an ARGB int, -1 is 0xFFFFFFFF, opaque white; 18 is
        // Spannable.SPAN_INCLUSIVE_INCLUSIVE, and the span runs from 0 to the full length so the
        // whole title turns white.
        text.setSpan(new ForegroundColorSpan(-1), 0, text.length(), 18);
        ab.setTitle(text);
        // The ad is created with this activity as its context, so it is tied to this screen's
        // lifetime and destroyed in onDestroy.
        this.interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // Every callback only writes a log line under the tag "hello", except onAdLoaded, which
        // also shows the ad; a failed load just logs the error message and nothing is retried.
        this.interstitialAd.setAdListener(new InterstitialAdListener() {
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("hello", "Interstitial ad displayed.");
            }

            public void onInterstitialDismissed(Ad ad) {
                Log.e("hello", "Interstitial ad dismissed.");
            }

            public void onError(Ad ad, AdError adError) {
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            public void onAdLoaded(Ad ad) {
                Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                // Showing from the load callback means the ad appears the moment it is ready, on
                // top of the list, with no check that the user is still on this screen.
                Stephen.this.interstitialAd.show();
            }

            public void onAdClicked(Ad ad) {
                Log.d("hello", "Interstitial ad clicked!");
            }

            public void onLoggingImpression(Ad ad) {
                Log.d("hello", "Interstitial ad impression logged!");
            }
        });
        // Loading is asynchronous; onCreate continues at once and the list is drawn whether or not
        // the ad ever arrives.
        this.interstitialAd.loadAd();
        // The layout must contain a ListView with this id or the cast and the later setAdapter
        // call fail.
        listView = (ListView) findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();
        // The whole body is a single Post, so the list has exactly one row; facts are separated by
        // blank lines inside the subtitle text rather than split into separate rows.
        postArrayList.add(new Post("50 Important Facts about the “Stephen Hawking“",
                "Note: 1- Full name of Stephen Hawking is Stephen William Hawking.\n\n" +
                        "Note: 2- He was born on 8 January 1942 in Oxford and his mother was Scottish.\n\n" +
                        "Note: 3- Philippa and Mary was Hawking two sisters and one adopted brother, Edward.\n\n" +
                        "Note: 4- Stephen Hawking and his family moved to St Albans, Hertfordshire in 1950’s.\n\n" +
                        "Note: 5- Stephen Hawking and his friends, with the help of the mathematics teacher Dikran Tahta, they built a computer from clock parts in 1958.\n\n" +
                        "Note: 6- Stephen Hawking began his university education at University College, Oxford, in October 1959.\n\n" +
                        "Note: 7- Stephen Hawking, during 1965, he wrote his thesis on black holes. This thesis was approved in 1966.\n\n" +
                        "Note: 8- Stephen Hawking obtained his PhD degree in applied mathematics and theoretical physics, specializing in general relativity and cosmology, in March 1966.\n\n" +
                        "Note: 9- Stephen Hawking with James M. Bardeen and Brandon Carter, he proposed the four laws of black hole mechanics in 1970’s.\n\n" +
                        "Note: 10- In the early 1970s, Hawking’s work with Carter, Werner Israel and David C. Robinson those strongly supported Wheeler’s no-hair theorem.\n\n" +
                        "Note: 11- Stephen Hawking essay titled “Black Holes” won the Gravity Research Foundation Award in January 1971.\n\n" +
                        "Note: 12- Stephen Hawking First book i.e. “The Large Scale Structure of Space-Time” written with George Ellis, was published in 1973.\n\n" +
                        "Note: 13- Stephen Hawking moved into the study of quantum gravity and quantum mechanics in 1973.\n\n" +
                        "Note: 14- Stephen Hawking presented about Black holes from 1974, showed that black holes emit radiation, known today as “Hawking radiation”.\n\n" +
                        "Note: 15- Stephen Hawking was elected a Fellow of the Royal Society (FRS) in 1974 and at this time he was one of the youngest scientists to become a Fellow.\n\n" +
                        "Note: 16- Stephen Hawking received the Albert Einstein Medal and an honorary doctorate from the University of Oxford in 1977.\n\n" +
                        "Note: 17- Stephen Hawking was elected Lucasian Professor of Mathematics at the University of Cambridge in the late 1970s.\n\n" +
                        "Note: 18- Stephen Hawking and Gary Gibbons organised a three-week Nuffield Workshop in the summer of 1982 on “The Very Early Universe” at Cambridge University.\n\n" +
                        "Note: 19- In a movement Stephen Hawking said that, “If the universe has no boundaries but is self-contained..then God would not have had any freedom to choose how the universe began.”\n\n" +
                        "Note: 20- In 1993 Stephen Hawking co-edited a book on Euclidean quantum gravity with Gary Gibbons and published a collected edition of his own articles on black holes and the Big Bang.\n\n" +
                        "Note: 21- Stephen Hawking and Penrose delivered a series of six lectures that were published in 1996 as “The Nature of Space and Time”.\n\n" +
                        "Note: 22- Stephen Hawking popular-level collection of essays, interviews, and talks titled Black Holes and Baby Universes and Other Essays was published in 1993.\n\n" +
                        "Note: 23- A film version of ‘A Brief History of Time’, directed by Errol Morris and produced by Steven Spielberg, premiered in 1992 but was not widely released.\n\n" +
                        "Note: 24- A six-part television series i.e. “Stephen Hawking’s Universe” and a companion book appeared in 1997.\n\n" +
                        "Note: 25- The book “A Briefer History of Time“, which Stephen Hawking wrote in 2005 with Leonard Mlodinow to update his earlier works with the aim of making them accessible to a wider audience.\n\n" +
                        "Note: 26- Stephen Hawking Book “God Created the Integers” was available from 2006.\n\n" +
                        "Note: 27- Stephen Hawking along with Thomas Hertog at CERN or ‘European Organization for Nuclear Research’ and Jim Hartle, from 2006 on Hawking developed a theory of “top-down cosmology”.\n\n" +
                        "Note: 28- In 2007, Stephen Hawking and his daughter Lucy published “George’s Secret Key to the Universe”, a children’s book designed to explain theoretical physics.\n\n" +
                        "Note: 29- Stephen Hawking was awarded the Copley Medal from the Royal Society in 2006.\n\n" +
                        "Note: 30- Stephen Hawking was awarded by the Presidential Medal of Freedom, which is America’s highest civilian honor in 2009.\n\n" +
                        "Note: 31- Stephen Hawking was awarded by Russian Special Fundamental Physics Prize in 2013.\n\n" +
                        "Note: 32- During his career, Stephen Hawking supervised 39 successful PhD students.\n\n" +
                        "Note: 33- As per the Cambridge University regulations, Stephen Hawking retired as Lucasian Professor of Mathematics in 2009.\n\n" +
                        "Note: 34- Stephen Hawking created “Stephen Hawking: Expedition New Earth”, a documentary on space colonisation.\n\n" +
                        "Note: 35- Stephen Hawking said in August 2015, that not all information is lost when something enters a black hole and there might be a possibility to retrieve information from a black hole according to his theory.\n\n" +
                        "Note: 36- Stephen Hawking was awarded an Honorary Doctorate from Imperial College London.\n\n" +
                        "Note: 37- Stephen Hawking married with ‘Jane Wilde’ in October 1964.\n\n" +
                        "Note: 38– Stephen Hawking son, ‘Robert’ was born in May 1967. A daughter, Lucy, was born in 1970 and his third child, Timothy, was born in April 1979.\n\n" +
                        "Note: 39- Stephen Hawking married with Elaine Mason in September 1995 after his divorce from Jane Wilde in 1995.\n\n" +
                        "Note: 40- Jane Hawking published a memoir in 1999, “Music to Move the Stars”, describing her marriage to Hawking But Stephen made no public comment except to say that he did not read biographies about himself.\n\n" +
                        "Note: 41- In 2006, Stephen Hawking and Elaine Mason quietly divorced, and Hawking resumed closer relationships with Jane Hawking, his children and his grandchildren.\n\n" +
                        "Note: 42- A revised version of Jane Hawking book called “Travelling to Infinity: My Life with Stephen” appeared in 2007.\n\n" +
                        "Note: 43- Stephen Hawking had experienced increasing clumsiness during his final year at Oxford, including a fall on some stairs.\n\n" +
                        "Note: 44- The diagnosis of motor neurone disease came when Stephen Hawking was just 21, in 1963. At the time, doctors gave him a life expectancy of two years.\n\n" +
                        "Note: 45- In the late 1960s, Stephen Hawking’s physical abilities declined: he began to use crutches and ceased lecturing regularly.\n\n" +
                        "Note: 46- Stephen Hawking preferred to be regarded as a scientist first, popular science writer second.\n\n" +
                        "Note: 47- Stephen Hawking gradually lost the use of his hand, and in 2005 he began to control his communication device with movements of his cheek muscles, with a rate of about one word per minute.\n\n" +
                        "Note: 48- Near the end of his life, Stephen Hawking was experiencing increased breathing difficulties, requiring a ventilator at times, and was hospitalised several times.\n\n" +
                        "Note: 49- Stephen Hawking died at his home (Age of 76 Years) in Cambridge, England, early in the morning of 14 March 2018.\n\n" +
                        "Note: 50- In August 2014, Stephen Hawking accepted the Ice Bucket Challenge to promote ALS/MND awareness and raise contributions for research."));

        // Passing this activity as context; the adapter inflates rows through the outer activity's
        // getLayoutInflater, not through this stored context.
        myAppAdapter = new MyAppAdapter(postArrayList, this);
        listView.setAdapter(myAppAdapter);
    }

    @Override
    protected void onDestroy() {
        // Guards against onDestroy running before onCreate assigned the ad.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Inner (non-static) class, so it can reach the activity's getLayoutInflater; it reads rows
     * from parkingList and uses arraylist as the unfiltered backup for filter.
     */
    public class MyAppAdapter extends BaseAdapter {
        /**
         * The caller's list itself, not a copy; getCount and getView read it, and filter rewrites
         * it.
         */
        public List<Post> parkingList;
        public Context context;
        /**
         * Snapshot of the original items taken once in the constructor; filter always searches
         * this snapshot, so narrowing the search and then widening it again can recover items.
         */
        ArrayList<Post> arraylist;

        private MyAppAdapter(List<Post> apps, Context context) {
            this.parkingList = apps;
            this.context = context;
            // Built as a new list so that clearing parkingList in filter does not also empty the
            // backup.
            arraylist = new ArrayList<Post>();
            arraylist.addAll(parkingList);
        }

        @Override
        public int getCount() {
            // Counts the current, possibly filtered list, so the ListView shows only matching rows
            // after filter.
            return parkingList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the row index rather than the Post; rows are filled in getView straight from
            // parkingList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Standard view-recycling: a row view is inflated only when the ListView has none to
            // reuse, and its TextViews are found once and cached in a ViewHolder stored as the
            // view's tag.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                LayoutInflater inflater = getLayoutInflater();
                // Inflating with a null parent means the row's root layout parameters from the XML
                // are not applied against the ListView.
                convertView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) convertView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) convertView.findViewById(R.id.subtitleeducation);

                // Storing the holder on the view lets the else branch skip findViewById when this
                // view is recycled for another position.
                convertView.setTag(viewHolder);
            }
            else {
                // A recycled view always carries a ViewHolder because every view created above had
                // one attached before being returned.
                viewHolder = (ViewHolder) convertView.getTag();

            }
            // fill data
            viewHolder.txtTitle.setText("" + parkingList.get(position).getPostTitle());
            // Prefixing with an empty string turns the value into text, so a null subtitle would
            // display as the word null instead of throwing.
            viewHolder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());

            return convertView;
        }

        /**
         * Holds the two TextViews of one row so recycled rows avoid repeated lookups.
         */
        public class ViewHolder {
            TextView txtTitle, txtSubTitle;
        }

        /**
         * Case-insensitive substring search over title and subtitle; an empty query restores every
         * item. For example, with the single fact Post, "BLACK" lowercases to "black", which
         * appears in the subtitle, so parkingList ends with that one Post and getCount returns 1.
         */
        public void filter(String charText) {
            // Both the query and each field are lowercased with the same default locale, so the
            // comparison ignores case under that locale's rules.
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing first and rebuilding from arraylist means each call filters the full
            // original set, not the result of the previous call.
            parkingList.clear();
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                // A Post is added at most once per call: the subtitle is only checked when the
                // title did not match.
                for (Post wp : arraylist) {
                    if (charText.length() != 0 && wp.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    } else if (charText.length() != 0 && wp.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    }
                }
            }
            // Tells the ListView the data changed so it recounts and redraws its rows.
            notifyDataSetChanged();
        }
    }
}
