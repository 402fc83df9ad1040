/*
 * Shows one page of numbered general-knowledge questions and answers as a list, and requests a
 * full-screen ad that is shown as soon as it loads. onCreate builds a single Post, wraps the list
 * in the inner adapter and attaches the adapter to the ListView. The adapter draws each Post's
 * title and body into a recycled row. The adapter's list and the activity's postArrayList are the
 * same object, so filter rewrites the activity's list in place and refills it from a copy taken
 * when the adapter was built. onDestroy releases the ad.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
 * Activity screen. Its onCreate runs the ad request and the list setup one after the other, so the
 * list appears whether or not the ad ever loads.
 */
public class HistoryOther extends AppCompatActivity {

    private ListView listView;
    /**
     * Kept as a field so the load callback can call show() on it and onDestroy can release it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Assigned at the end of onCreate. Until then it is null, so nothing may call filter on it
     * earlier.
     */
    private MyAppAdapter myAppAdapter;

    /**
     * Backing list that is shared with the adapter rather than copied. The adapter's filter clears
     * and refills this same object.
     */
    private ArrayList<Post> postArrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById call below, or that call returns
        // null and setAdapter later fails.
        setContentView(R.layout.alllistview);

        // The generic findViewById takes ListView from the field type, so no cast is written.
        listView =findViewById(R.id.allsouth);
        // Starts empty. The single Post is added only after the ad request has been sent, so the
        // ad load and the list setup overlap.
        postArrayList  = new ArrayList<>();


         // The ad is bound to this activity as its context and to the placement ID string given
         // here.
         interstitialAd = new InterstitialAd(this, "YOUR_FB_PLACEMENT_ID");
        // The listener has to be attached before loadAd further down, so that the load result
        // reaches these callbacks.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("hello", "Interstitial ad displayed.");
            }

            // Dismissal only logs. The list underneath stays as it was, with no navigation or
            // reload.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("hello", "Interstitial ad dismissed.");
            }

            // A failed load only logs. The list is still built and shown because nothing below
            // waits on the ad.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Showing straight from the load callback means the ad can cover the list whenever the
            // request finishes. interstitialAd here is the activity field, so it must still hold
            // this ad at that moment.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");

                // Show the ad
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
        });

        // Request an ad
        interstitialAd.loadAd();


        // The whole page is a single Post: a short title and one long body string. The list
        // therefore has exactly one row. Each entry ends in "\n\n" and the next begins with "\n".
        // For example, "Hypoglycemia.\n\n" + "\n" + "2. …" puts three line breaks, that is two
        // blank lines, between consecutive entries.
        postArrayList.add(new Post("History Important Note for all",
                "1. What’s the medical term for low blood sugar? -->>  – Hypoglycemia.\n\n" +
                        "\n" + "2. What’s the common term for a cerebrovascular accident? -->>  – Stroke.\n\n" +
                        "\n" + "3. What star other than the sun is closest to the earth? -->>  – It is Proxima Centauri, the nearest member of the Alpha Centauri triple star system.\n\n" +
                        "\n" + "4. What are the two top selling spices in the world? -->>  – Pepper is 1st and mustard is second.\n\n" +
                        "\n" + "5. What is the most widely eaten fish in the world? -->>  – The Herring\n\n" +
                        "\n" + "6. What does “CPR” stand for in medical emergencies? -->>  – Cardiopulmonary resuscitation.\n\n" +
                        "\n" + "7. What, along with heart disease and cancer, accounts for 64 percent of U.S. deaths? -->>  – Stroke.\n\n" +
                        "\n" + "8. What virus did the World Health Organization say would infect 40 million people by the year 2000? -->>  – HIV.\n\n" +
                        "\n" + "9. What do doctors look at through an ophthalmoscope? -->>  – The eye.\n\n" +
                        "\n" + "10. What nation produces two thirds of the world’s vanilla? -->>  – Madagascar.\n\n" +
                        "\n" + "11. What was Friedrich Serturner the first to extract from opium and use as a pain reliever? -->>  – Morphine.\n\n" +
                        "\n" + "12. What Russian cleric was poisoned, shot and finally drowned on December 30, 1916? -->>  – Rasputin.\n\n" +
                        "\n" + "13. Who led the Million Man March on Washington? -->>  – Louis Farrakhan.\n\n" +
                        "\n" + "14. What country suffered the worst two earthquakes in history, killing 830,000 in 1556 and 750,000 in 1976? -->>  – China.\n\n" +
                        "\n" + "15. Who did Adolf Hitler dictate Mein Kampf to while in prison? -->>  – Rudolf Hess.\n\n" +
                        "\n" + "16. What disease is the focus of oncology? -->>  – Cancer.\n\n" +
                        "\n" + "17. Where is the tallest Mountain on Earth? -->>  – Mauna Kea, Hawaii, From Base to Peak – 33,480 feet (rising to 13,796 feet above sea level)\n\n" +
                        "\n" + "18. What is the term used for a person of mixed black and white parentage? -->>  – Mulatto.\n\n" +
                        "\n" + "19. What falling fruit supposedly inspired Isaac Newton to write the laws of gravity? -->>  – An Apple.\n\n" +
                        "\n" + "20. What explosive cosmic event was seen with the naked eye in 1987, for the first time in 383 years? -->>  – A supernova.\n\n" +
                        "\n" + "What three terms are represented in Newton’s second law of motion F = ma? -->>  – Force, mass, acceleration.\n\n" +
                        "\n" + "21. How many planets are in the solar system? -->>  – 8 planets (we missed you pluto!).\n\n" +
                        "\n" + "22. What’s the most malleable metal? -->>  – Gold.\n\n" +
                        "\n" + "23. How old is the earth? -->>  -The earth is about 4.5 billion years old.\n\n" +
                        "\n" + "24. How old is the universe? -->>  – The Universe is at least 15 billion years old, but probably not more than 20 billion years old.\n\n" +
                        "\n" + "25. Which planet spins the fastest? -->>  – Jupiter is the fastest spinning planet in our solar system rotating on average once in just under 10 hours.\n\n" +
                        "\n" +"\n" + "\n" + "26. What continent is cut into two fairly equal halves by the Tropic of Capricorn? -->>  – Australia.\n\n" +
                        "\n" + "27. What explorer introduced pigs to North America? -->>  – Christopher Columbus.\n\n" +
                        "\n" + "28. What nation was bounced from the Organization of American States in 1962? -->>  – Cuba.\n\n" +
                        "\n" + "29. What spot once registered 134 degrees, the highest temperature ever in the U.S.? -->>  – Death Valley.\n\n" +
                        "\n" + "30. Which planet spins the slowest? -->>  -Venus is the slowest spinning planet in the solar system. It rotates only once every two hundred forty-three Earth days\n\n" +
                        "\n" + "31. How long is a Martian year? -->>  – The orbital period of Mars is 686.9726 days.\n\n" +
                        "\n" + "32. What method of preserving food did the Incas first use, on potatoes? -->>  – Freeze-drying.\n\n" +
                        "\n" + "33. Which planet is closest to the sun? -->>  – Mercury.\n\n" +
                        "\n" + "34. What is the sun made out of? -->>  – The Sun is at present, about 70% hydrogen and 28% helium by mass everything else amounts to less than 2%\n\n" +
                        "\n" + "35. What powers the sun? -->>  – Fusion, the same as a hydrogen bomb.\n\n" +
                        "\n" + "36. How old is the sun? -->>  – About 5 billion years.\n\n" +
                        "\n" + "37. What’s the only fish that produces real caviar, according to the FDA? -->>  -Sturgeon.\n\n" +
                        "\n" + "38. What’s removed from water in the process of desalination? -->>  – Salt.\n\n" +
                        "\n" + "39. What species Amazonian electric variety packs a 650 volt wallop? -->>  – The eel’s.\n\n" +
                        "\n" + "40. What Argentinean was buried in a Milan cemetery under the pseudonym Maria Maggi? -->>  – Eve Peron.\n\n" +
                        "\n" + "41. What 1947 invention by Bell Telephone Laboratories spawned pocket-sized radios? -->>  – The transistor.\n\n" +
                        "\n" + "42. What Italian astronomer invented the thermometer in 1592? -->>  – Galileo.\n\n" +
                        "\n" + "43. 4Who averaged one patent for every three weeks of his life? -->>  – Thomas Edison.\n\n" +
                        "\n" + "44. what’s the base unit of mass in the metric system? -->>  – The kilogram.\n\n" +
                        "\n" + "45. What was the first organ successfully transplanted from a cadaver to a live person? -->>  – A kidney.\n\n" +
                        "\n" + "46. What F-word is defined in physics as a “nuclear reaction in which nuclei combine to form more massive nuclei”? -->>  – Fusion.\n\n" +
                        "\n" + "47. What was the first planet to be discovered using the telescope, in 1781? -->>  – Uranus.\n\n" +
                        "\n" + "48. Which country gave the USA the ‘Statute of Liberty? -->>  – France.\n\n" +
                        "\n" + "49. Where is the worlds largest supply of fresh water? -->>  – Brazil is the country estimated to have the largest supply of fresh water in the world, followed by Canada and Russia\n\n" +
                        "\n" + "50. What number does “giga” stand for? -->>  – One billion.\n\n" +
                        "\n" + "51. What digit did Arab mathematician al-Khwarizmi give to the West around 800 B/B.? -->>  – Zero.\n\n" +
                        "\n" + "52. What word describes a number system with a base of two? -->>  – Binary.\n\n" +
                        "\n" + "53.What do mathematicians call a regular polygon with eight sides? -->>  – An octagon.\n\n" +
                        "\n" + "54. What sticky sweetener was traditionally used as an antiseptic ointment for cuts and burns? -->>  – Honey.\n\n" +
                        "\n" + "55. What scale of zero to 14 is used to measure acidity or alkalinity? -->>  – The pH scale.\n\n" +
                        "\n" + "56. Where is the Pyrenees? -->>  – Between Spain and France.\n\n" +
                        "\n" + "57. What bird was domesticated first? -->>  The first bird domesticated by man was the goose.\n\n" +
                        "\n" + "58. Why a duck’s quack doesn’t echo? -->>  – No one knows.\n\n" +
                        "\n" + "59. Who was the last president of the Soviet Union? -->>  – Mikhail Gorbachev.\n\n" +
                        "\n" + "60. What political system was gradually dismantled in South Africa, starting in 1989? -->>  – Apartheid.\n\n" +
                        "\n" + "61. Where is the Suez Canal? -->>  – Egypt\n\n" +
                        "\n" + "62. What’s the Symbol of iron? -->>  – Fe\n\n" +
                        "\n" + "63. What’s the difference between a pig and a hog? -->>  A pig is a hog — hog is a generic name for all swine — but a hog is not a pig. In the terminology of hog raising, a pig is a baby hog less than ten weeks old.\n\n" +
                        "\n" + "64. What was the first commercially manufactured breakfast cereal? -->>  – Shredded Wheat.\n\n" +
                        "\n" + "65. Where did the pineapple plant originate? -->>  – In South America. It didn’t reach Hawaii until the early nineteenth century.\n\n" +
                        "\n" + "66. What nutty legume accounts for one sixth of the world’s vegetable oil production? -->>  – The peanut.\n\n" +
                        "\n" + "67. What country saw the cultivation of the first potato, in 200 A.D.? -->>  – South America.\n\n" +
                        "\n" + "68. What tree gives us prunes? -->>  – The plum tree.\n\n" +
                        "\n" + "69. A cow gives nearly 200,000 glasses of milk in her lifetime.\n\n" +
                        "\n" + "70. What unit of electrical power is equal to one joule per second? -->>  – The Watt.\n\n" +
                        "\n" + "71. How many U.S. states border the Gulf of Mexico? -->>  – Five.\n\n" +
                        "\n" + "72. What is the name of the worlds higest water fall? -->>  – Angel falls in Venezuela South America\n\n" +
                        "\n" + "73. What is the official language of australia? -->>  – English is the Australian official language\n\n" +
                        "\n" + "74. What is the smallest country in the world? -->>  – Vatican City Population, total population 1,000.\n\n" +
                        "\n" + "75. What planet is closest in size to our moon? -->>  – Mercury.\n\n" +
                        "\n" + "76. What two letters are both symbols for 1,000? -->>  – K and M.\n\n" +
                        "\n" + "77. What unit of measure do you multiply by .39 to convert it to inches? -->>  – Centimeters.\n\n" +
                        "\n" + "78. What method of underwater detection is short for “sound navigation and ranging”? -->>  – Sonar.\n\n" +
                        "\n" + "79. What’s short for “binary digit”? -->>  – Bit.\n\n" +
                        "\n" + "80. What century did mathematicians first use plus and minus signs? -->>  – The sixteenth.\n\n" +
                        "\n" + "81. What’s the most frequently diagnosed cancer in men? -->>  – Prostate cancer.\n\n" +
                        "\n" + "82. What do leukemia sufferers have too many of? -->>  – White blood cells, or leukocytes.\n\n" +
                        "\n" + "83. What process involves heating an ore to obtain a metal? -->>  – Smelting.\n\n" +
                        "\n" + "84. What’s the U. S. equivalent of 0.45 kilograms? -->>  – One pound.\n\n" +
                        "\n" + "85. What is the eastern most capital in the United Sates? -->>  – Augusta, capital city of the State of Maine and the easternmost state capital\n\n" +
                        "\n" + "86. What physicist’s last words were not understood because his nurse did not speak German? -->>  – Albert Einstein’s.\n\n" +
                        "\n" + "87. What socialist writer’s last words were: “Last words are for fools who haven’t said enough”? -->>  – Karl Marx’s.\n\n" +
                        "\n" + "88. Who did Yigal Amir assassinate in 1995? -->>  – Yitzhak Rabin.\n\n" +
                        "\n" + "89. What mathematical symbol did math whiz Ferdinand von Lindemann determine to be a transcendental number in 1882? -->>  – Pi.\n\n" +
                        "\n" + "90. What do you call an angle more than 90 degrees and less than 180 degrees? -->>  – Obtuse.\n\n" +
                        "\n" + "91. What’s a flat image that can be displayed in three dimensions? -->>  – A hologram.\n\n" +
                        "\n" + "92. What is the deepest lake in the U.S? -->>  – Crater Lake in Oregon is the deepest lake in the United States at 1,932 feet (589 meters).\n\n" +
                        "\n" + "93. Where is the Highest Elevation on Earth? -->>  – Mt. Everest, Asia: 29,035 feet (8850 m)\n\n" +
                        "\n" + "94.What’s the only metal that’s not a solid at room temperature? -->>  – Mercury.\n\n" +
                        "\n" + "95. What’s the groundnut better known as? -->>  – The peanut.\n\n" +
                        "\n" + "96. How long does it take light from the sun to reach the earth? -->>  – Approximately 8 minutes and 18 seconds.\n\n" +
                        "\n" + "97. How far is the moon from the earth? -->>  – The actual Earth-Moon distance ranges from about 360,000 to 405,000 kilometers, depending on the position in the Moon’s orbit. (223,694 to 251,665 miles)\n\n" +
                        "\n" + "98. How much bigger is the sun than the earth? -->>  A: The Earth is about 13 thousand kilometers (8000 miles) wide, whereas the Sun is roughly 1.4 million kilometers (900,000 miles) across. If the Sun were a hollow ball, you could fit about one million Earths inside of it!\n\n" +
                        "\n" + "99. The Golden Gate Bridge? -->>  – San Francisco, California, USA.\n\n" +
                        "\n" + "100. Where is Broadway? -->>  – New York City, USA.\n\n" +
                        "\n" + "101. What’s the first name of Shakespeare? -->>  – William\n\n" +
                        "\n" + "102. Where is the Leaning Tower of Pisa? -->>  – Pisa, Italy.\n\n" +
                        "\n" + "103. Where is Notre Dame? -->>  – Paris\n\n" +
                        "\n" + "104. What’s the common name for a cubic decimeter? -->>  – A liter.\n\n" +
                        "\n" + "105. What measure of energy comes from the Latin word meaning “heat”? -->>  -The calorie.\n\n" +
                        "\n" + "106. What continent is subjected to the world’s largest ozone hole? -->>  – Antarctica.\n\n" +
                        "\n" + "107. What sea creature can have an eye measuring 16 inches across, the largest in the animal kingdom? -->>  – A squid.\n\n" +
                        "\n" + "108. What was the first country to recognize Mexico’s independence, in 1836? -->>  – The U.S.\n\n" +
                        "\n" + "109. Does the sun rotate? -->>  – The movements of the sunspots indicate that the Sun rotates once every 27 days at the equator, but only once in 31 days at the poles.\n\n" +
                        "\n" + "110. How big is the Milky Way? -->>  – The Milky Way is actually a giant, as its mass is probably between 750 billion and one trillion solar masses, and its diameter is about 100,000 light years."));


        // The adapter gets postArrayList itself, so its parkingList is the same object. Its
        // constructor then copies the current contents into the snapshot that filter restores
        // from. That is why the Post must be added before this line.
        myAppAdapter = new MyAppAdapter(postArrayList, HistoryOther.this);

        // Attaching the adapter makes the ListView call getCount and then getView for each visible
        // row.
        listView.setAdapter(myAppAdapter);


    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where onCreate did not get as far as creating the ad.
        if (interstitialAd != null) {
            // The ad is released before super.onDestroy, while the activity is still valid as its
            // context.
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Inner (non-static) adapter. It calls the activity's getLayoutInflater directly, so it can
     * only be built inside a HistoryOther instance.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * Visible rows. This is the same list object the caller passed in, so changes made by
         * filter also show up in the caller's list. getCount and getView both read it.
         */
        public List<Post> parkingList;

        /**
         * Stored, but getView inflates through the enclosing activity's getLayoutInflater rather
         * than through this context.
         */
        public Context context;
        /**
         * Full copy taken at construction time and the source from which filter rebuilds the
         * visible list. Posts added to parkingList after construction are not in it, so the next
         * filter call drops them.
         */
        ArrayList<Post> arraylist;

        /**
         * Private, but the enclosing activity can still call it because it is the outer class. The
         * copy is made after parkingList is assigned, so both start with the same items in the
         * same order.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.parkingList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(parkingList);
        }

        @Override
        public int getCount() {
            // Follows the filtered list. With the single Post and no filter this is 1. After a
            // filter that matches nothing it is 0 and the list shows no rows.
            return parkingList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position boxed as an Integer, not the Post. Code that needs the Post
            // reads parkingList directly, as getView does.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it is not stable across filtering. A Post gets a
            // different id once filter removes items before it.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // convertView is non-null when the ListView hands back a row that scrolled off screen
            // for reuse.
            View rowView = convertView;

            ViewHolder viewHolder;
            // Only new rows are inflated and searched for their child views. Recycled rows already
            // carry their holder in the tag.
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                // With a null parent, the layout_* attributes on the item layout's root are not
                // applied against the ListView.
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle =  rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle =  rowView.findViewById(R.id.subtitleeducation);
                // Storing the holder as the tag lets later reuses of this row skip both
                // findViewById lookups.
                rowView.setTag(viewHolder);
            }

            // fill data
            viewHolder = (ViewHolder) rowView.getTag();
            // Prefixing "" turns a null title into the text "null" instead of passing null to
            // setText.
            viewHolder.txtTitle.setText("" + parkingList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());


            return rowView;
        }

        /**
         * Caches the two TextViews of a row so that rebinding a recycled row does no view lookups.
         */
        public class ViewHolder {
            public TextView txtTitle;
            public TextView txtSubTitle;

        }


        /**
         * Case-insensitive search that lowercases both the query and each field with the default
         * locale. An empty query restores every Post from the snapshot. Otherwise it keeps, in
         * original order, each Post whose title or body contains the query. A null query throws
         * NullPointerException at toLowerCase. Example: "rasputin" is not in the title "History
         * Important Note for all" but is in the body, so the list keeps its 1 row. "xyz" leaves 0
         * rows.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // This empties the caller's shared list too. The snapshot in arraylist is a separate
            // list, so it is unaffected.
            parkingList.clear();
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                // The loop reads the snapshot, not parkingList, because parkingList was just
                // cleared.
                for (Post wp : arraylist) {
                    if (charText.length() != 0 && wp.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    } else if (charText.length() != 0 && wp.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    }
                }
            }
            // Without this call the ListView keeps showing the old rows, even though the count has
            // changed.
            notifyDataSetChanged();
        }
    }

}
