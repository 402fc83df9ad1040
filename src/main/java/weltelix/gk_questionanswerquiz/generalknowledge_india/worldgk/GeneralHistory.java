/*
 * Shows a screen that lists general-knowledge questions with their answers, and loads a
 * full-screen com.facebook.ads interstitial at the same time. onCreate sets the layout, registers
 * an ad listener and starts the load, then builds a one-item list of Post objects. It hands that
 * list to the inner MyAppAdapter, which draws each Post's title and subtitle into a ListView row.
 * The adapter keeps the activity's list by reference plus its own copy, from which filter rebuilds
 * the shared list. The ad shows itself once it loads and is destroyed in onDestroy.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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
 * Activity whose state is the list view, its backing data, the adapter and the interstitial ad;
 * all four are set in onCreate.
 */
public class GeneralHistory extends AppCompatActivity {
    private ListView listView;
    /**
     * Same list instance the adapter shows, so the adapter's filter changes its contents in place.
     */
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;
      /**
       * Created in onCreate and released in onDestroy; the listener's onAdLoaded also reads it to
       * show the ad.
       */
      private InterstitialAd interstitialAd ;

    /**
     * Order matters here: setContentView must run before findViewById, and the listener must be
     * attached before loadAd so the load result reaches it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

            setContentView(R.layout.alllistview);
            // Ties the interstitial to this activity as its Context and to the given placement ID
            // string.
            interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
            // Anonymous listener; apart from onAdLoaded, which also shows the ad, each callback
            // only writes a log line.
            interstitialAd.setAdListener(new InterstitialAdListener() {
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

                // Load failure is only logged, with no retry, so the question list still appears
                // without any ad.
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                // Shows the ad as soon as it finishes loading, so it covers the list at whatever
                // moment the load completes.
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

            // Starts an asynchronous load; onCreate carries on and the result arrives later
            // through the listener.
            interstitialAd.loadAd();
            // The ListView with id allsouth must exist in the alllistview layout set above;
            // otherwise findViewById returns null and setAdapter below throws.
            listView = (ListView) findViewById(R.id.allsouth);

            // Gets exactly one Post: the title "General History" and one long subtitle holding all
            // 100 numbered questions.
            postArrayList = new ArrayList<>();
            // Each entry in the subtitle is "N. question", a newline, then "-->> (answer)", with
            // blank lines between entries; entries 44, 45 and 67 put the answer on the question
            // line. filter searches this whole text as one string.
            postArrayList.add(new Post("General History","1. Who invented the telephone\n-->> (Bell)\n" +
                    "\n" +
                    "\n" +
                    "2. Which nail grows fastest\n" +
                    "-->> (middle)\n" +
                    "\n" +
                    "\n" +
                    "3. What temperature does water boil at\n" +
                    "-->> (100C)\n" +
                    "\n" +
                    "\n" +
                    "4. Who discovered penicillin\n" +
                    "-->> (Fleming)\n" +
                    "\n" +
                    "\n" +
                    "5. What Spanish artist said he would eat his wife when she died\n" +
                    "-->> (Dali)\n" +
                    "\n" +
                    "\n" +
                    "6. Who wrote Julius Caesar, Macbeth and Hamlet\n" +
                    "-->> (Shakespeare)\n" +
                    "\n" +
                    "\n" +
                    "7. Who wrote Lazarillo de Tormes\n" +
                    "-->> (anonymous)\n" +
                    "\n" +
                    "\n" +
                    "8. What did the crocodile swallow in Peter Pan\n" +
                    "-->> (alarm clock)\n" +
                    "\n" +
                    "\n" +
                    "9. Where was Lope de Vega born\n" +
                    "-->> (Madrid)\n" +
                    "\n" +
                    "\n" +
                    "10. Who did Lady Diana Spencer marry\n" +
                    "-->> (Prince Charles)\n" +
                    "\n" +
                    "\n" +
                    "11. Where is Mulhacen\n" +
                    "-->> Granada Spain\n" +
                    "\n" +
                    "\n" +
                    "12. How many states are there in the United States of America\n" +
                    "-->> (50)\n" +
                    "\n" +
                    "\n" +
                    "13. Which river passes through Madrid\n" +
                    "-->> (Manzanares)\n" +
                    "\n" +
                    "\n" +
                    "14. Which German city is famous for the perfume it produces\n" +
                    "-->> (Cologne)\n" +
                    "\n" +
                    "\n" +
                    "15. Who did Prince Rainier of Monaco marry\n" +
                    "-->> (Grace Kelly)\n" +
                    "\n" +
                    "\n" +
                    "16. What year did the Spanish Civil War end\n" +
                    "-->> (1939)\n" +
                    "\n" +
                    "\n" +
                    "17. When did the First World War start\n" +
                    "-->> (1914)\n" +
                    "\n" +
                    "\n" +
                    "18. What did Joseph Priesley discover in 1774\n" +
                    "-->> (Oxygen)\n" +
                    "\n" +
                    "\n" +
                    "19. Where is the smallest bone in the body\n" +
                    "-->> (ear)\n" +
                    "\n" +
                    "\n" +
                    "20. Which is the only mammal that can’t jump\n" +
                    "-->> (elephant)\n" +
                    "\n" +
                    "\n" +
                    "21. What does the roman numeral C represent\n" +
                    "-->> (100)\n" +
                    "\n" +
                    "\n" +
                    "22. What colour is a panda\n" +
                    "-->> (black and white)\n" +
                    "\n" +
                    "\n" +
                    "23. What nationality was Chopin\n" +
                    "-->> (Polish)\n" +
                    "\n" +
                    "\n" +
                    "24. What’s the best known artificial international language\n" +
                    "-->> (esperanto)\n" +
                    "\n" +
                    "\n" +
                    "25. Who lived at 221B, Baker Street, London\n" +
                    "-->> (Sherlock Holmes)\n" +
                    "\n" +
                    "\n" +
                    "26. Who cut Van Gogh’s ear\n" +
                    "-->> (he did)\n" +
                    "\n" +
                    "\n" +
                    "27. Where did Salvador Dali live\n" +
                    "-->> (Figueras)\n" +
                    "\n" +
                    "\n" +
                    "28. Who painted the Mona Lisa\n" +
                    "-->> (Da Vinci)\n" +
                    "\n" +
                    "\n" +
                    "29. How many dots are there on two dice\n" +
                    "-->> (42)\n" +
                    "\n" +
                    "\n" +
                    "30. What horoscope sign has a crab\n" +
                    "-->> (cancer)\n" +
                    "\n" +
                    "\n" +
                    "31. In which shop can you buy books in England\n" +
                    "-->> (bookshop)\n" +
                    "\n" +
                    "\n" +
                    "32. Where does the British Prime Minister live\n" +
                    "-->> (10, Downing Street)\n" +
                    "\n" +
                    "\n" +
                    "33. How long is the compulsory military service in England\n" +
                    "-->> (it doesn’t exist)\n" +
                    "\n" +
                    "\n" +
                    "34. When did the Second World War end\n" +
                    "-->> (1945)\n" +
                    "\n" +
                    "\n" +
                    "35. What are the first three words of the bible\n" +
                    "-->> (In the beginning)\n" +
                    "\n" +
                    "\n" +
                    "36. How many children has Queen Elizabeth the Second got\n" +
                    "-->> (4)\n" +
                    "\n" +
                    "\n" +
                    "37. What’s the real name of Siddartha Gautama\n" +
                    "-->> (Buddha)\n" +
                    "\n" +
                    "\n" +
                    "38. What’s the name of the famous big clock in London\n" +
                    "-->> (Big Ben)\n" +
                    "\n" +
                    "\n" +
                    "39. Where was Christopher Columbus born\n" +
                    "-->> (Genoa)\n" +
                    "\n" +
                    "\n" +
                    "40. When did the American Civil War end\n" +
                    "-->> (1865)\n" +
                    "\n" +
                    "\n" +
                    "41. What did the 7 dwarves do for a job\n" +
                    "-->> (miners)\n" +
                    "\n" +
                    "\n" +
                    "42. Who painted the Sistine Chapel\n" +
                    "-->> (Michelangelo)\n" +
                    "\n" +
                    "\n" +
                    "43. Who wrote La Colmena\n" +
                    "-->> (Cela)\n" +
                    "\n" +
                    "\n" +
                    "44. Name a famous detective who smoked a pipe and played the violin. (S. Holmes)\n" +
                    "\n" +
                    "\n" +
                    "45. Who said E=mc2 (Einstein)\n" +
                    "\n" +
                    "\n" +
                    "46. Which planet is nearest the sun\n" +
                    "-->> (Mercury)\n" +
                    "\n" +
                    "\n" +
                    "47. Where are the Dolomites\n" +
                    "-->> (Italy)\n" +
                    "\n" +
                    "\n" +
                    "48. What’s the capital of Kenya\n" +
                    "-->> (Nairobi\n" +
                    "-->>\n" +
                    "\n" +
                    "\n" +
                    "49. Which is the largest ocean\n" +
                    "-->> (Pacific)\n" +
                    "\n" +
                    "\n" +
                    "50. What’s the capital of Honduras\n" +
                    "-->> (Tegucigarpa)\n" +
                    "\n" +
                    "\n" +
                    "51. What’s the capital of Ethiopia\n" +
                    "-->> (Addis Ababa)\n" +
                    "\n" +
                    "\n" +
                    "52. How many squares are there on a chess board\n" +
                    "-->> (64)\n" +
                    "\n" +
                    "\n" +
                    "53. How many prongs are there on a fork\n" +
                    "-->> (4)\n" +
                    "\n" +
                    "\n" +
                    "54. Who starts first in chess\n" +
                    "-->> (white)\n" +
                    "\n" +
                    "\n" +
                    "55. How many events are there in the decathlon\n" +
                    "-->> (10)\n" +
                    "\n" +
                    "\n" +
                    "56. What do you use to take a cork out of a bottle\n" +
                    "-->> (a corkscrew)\n" +
                    "\n" +
                    "\n" +
                    "57. What language has the most words\n" +
                    "-->> (English)\n" +
                    "\n" +
                    "\n" +
                    "58. What’s the name of the main airport in Madrid\n" +
                    "-->> (Barajas)\n" +
                    "\n" +
                    "\n" +
                    "59. What money do they use in Japan\n" +
                    "-->> (yen)\n" +
                    "\n" +
                    "\n" +
                    "60. What year did Paquirri die\n" +
                    "-->> (1984 or 1985)\n" +
                    "\n" +
                    "\n" +
                    "61. Who said, “I think, therefore I am”\n" +
                    "-->> (Descartes)\n" +
                    "\n" +
                    "\n" +
                    "62. Who wrote the Ugly Duckling\n" +
                    "-->> (Hans Christian Andersen)\n" +
                    "\n" +
                    "\n" +
                    "63. Where was El Greco born\n" +
                    "-->> (Greece)\n" +
                    "\n" +
                    "\n" +
                    "64. What’s the Hungarian word for pepper\n" +
                    "-->> (paprika)\n" +
                    "\n" +
                    "\n" +
                    "65. Which painter did the group Mecano write a song about\n" +
                    "-->> (Dali)\n" +
                    "\n" +
                    "\n" +
                    "66. Who sang, “I’m dreaming of a white Christmas”\n" +
                    "-->> (Bing Crosby)\n" +
                    "\n" +
                    "\n" +
                    "67. Name the two main actors in “The Sting”. (Paul Newman and Robert Redford)\n" +
                    "\n" +
                    "\n" +
                    "68. What year did Elvis Presley die\n" +
                    "-->> (1977)\n" +
                    "\n" +
                    "\n" +
                    "69. What film star who was in 9« weeks is now a boxer\n" +
                    "-->> (Mickey Rourke)\n" +
                    "\n" +
                    "\n" +
                    "70. Where was Marco Polo’s home town\n" +
                    "-->> (Venice)\n" +
                    "\n" +
                    "\n" +
                    "71. Which Italian leader was terribly afraid of the evil eye\n" +
                    "-->> (Mussolini)\n" +
                    "\n" +
                    "\n" +
                    "72. What country gave Florida to the USA in 1891\n" +
                    "-->> (Spain)\n" +
                    "\n" +
                    "\n" +
                    "73. Who gave his name to the month of July\n" +
                    "-->> (Julius Caesar)\n" +
                    "\n" +
                    "\n" +
                    "74. Who wrote the Satanic Verses\n" +
                    "-->> (Salman Rushdie)\n" +
                    "\n" +
                    "\n" +
                    "75. What was the first theatre play in Spain\n" +
                    "-->> (La Celestina)\n" +
                    "\n" +
                    "\n" +
                    "76. What’s the most important book in the Moslem religion\n" +
                    "-->> (Koran)\n" +
                    "\n" +
                    "\n" +
                    "77. When was Elvis’ first ever concert\n" +
                    "-->> (1954)\n" +
                    "\n" +
                    "\n" +
                    "78. Who sang “My Way”\n" +
                    "-->> (Frank Sinatra)\n" +
                    "\n" +
                    "\n" +
                    "79. Who as the main actor in “Cocktail”\n" +
                    "-->> (Tom Cruise)\n" +
                    "\n" +
                    "\n" +
                    "80. Who was the main actor in Superman 2\n" +
                    "-->> (Christopher Reeve)\n" +
                    "\n" +
                    "\n" +
                    "81. Who did Madonna marry\n" +
                    "-->> (Sean Penn)\n" +
                    "\n" +
                    "\n" +
                    "82. What did the Montgolfier brothers invent\n" +
                    "-->> (the balloon)\n" +
                    "\n" +
                    "\n" +
                    "83. Who is the president of Iraq\n" +
                    "-->> (Sadam Hussein)\n" +
                    "\n" +
                    "\n" +
                    "84. What type of elephant has got the biggest ears\n" +
                    "-->> (African)\n" +
                    "\n" +
                    "\n" +
                    "85.Who invented the electric light bulb\n" +
                    "-->> (Thomas Edison)\n" +
                    "\n" +
                    "\n" +
                    "86. What’s the smallest type of tree in the world\n" +
                    "-->> (Bonsai)\n" +
                    "\n" +
                    "\n" +
                    "87. Who invented television\n" +
                    "-->> (John Logie Baird)\n" +
                    "\n" +
                    "\n" +
                    "88. What activity other than jumping are kangaroos good at\n" +
                    "-->> (boxing)\n" +
                    "\n" +
                    "\n" +
                    "89. What’s the capital of Ecuador\n" +
                    "-->> (Quito)\n" +
                    "\n" +
                    "\n" +
                    "90. What colours make purple\n" +
                    "-->> (red and blue)\n" +
                    "\n" +
                    "\n" +
                    "91. What’s the hardest rock\n" +
                    "-->> (diamond)\n" +
                    "\n" +
                    "\n" +
                    "92. How much does a litre of water weigh\n" +
                    "-->> (1kg)\n" +
                    "\n" +
                    "\n" +
                    "93. When was President Kennedy killed\n" +
                    "-->> (1963)\n" +
                    "\n" +
                    "\n" +
                    "94. What stopped in London at 3.45 on August 5th, 1975\n" +
                    "-->> (Big Ben)\n" +
                    "\n" +
                    "\n" +
                    "95. What nationality was Marco Polo\n" +
                    "-->> (Italian)\n" +
                    "\n" +
                    "\n" +
                    "96. Who won a gold medal for Spain in cycling in the 1992 Olympics\n" +
                    "-->> (Jose Manuel Moreno)\n" +
                    "\n" +
                    "\n" +
                    "97. Who is the tallest basketball player in the world\n" +
                    "-->> (Manute Boll – 2.31m)\n" +
                    "\n" +
                    "\n" +
                    "98. Where does the American president live\n" +
                    "-->> (The White House)\n" +
                    "\n" +
                    "\n" +
                    "99. What is the first letter on a typewriter\n" +
                    "-->> (Q)\n" +
                    "\n" +
                    "\n" +
                    "100. Which river goes through London\n" +
                    "-->> (Thames)"));

            // The adapter keeps this exact list object as its displayed list and copies it once
            // into its own backing snapshot.
            myAppAdapter = new MyAppAdapter(postArrayList,this);
            listView.setAdapter(myAppAdapter);




    }

    /**
     * Destroys the ad before super.onDestroy so its resources are released while the activity is
     * still being torn down.
     */
    @Override
    protected void onDestroy() {
        // Null only if onCreate stopped before the InterstitialAd was assigned.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
    /**
     * Inner, non-static adapter, so getView can call the enclosing activity's getLayoutInflater;
     * each Post becomes one row with two text fields.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * The list currently shown; it is the caller's list object, so clearing it here also
         * empties the activity's postArrayList.
         */
        public List<Post> parkingList;
        public Context context;
        /**
         * Full copy made in the constructor and never changed afterwards; filter always rebuilds
         * from it, so an earlier narrow filter doesn't lose rows.
         */
        ArrayList<Post> arraylist;

        /**
         * Private, yet the enclosing activity can still call it, since Java lets an outer class
         * use its inner class's private members.
         */
        private MyAppAdapter(List<Post> apps, Context context) {

            this.parkingList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            // Copies the entries at construction time; Posts added to the passed list later won't
            // be in the snapshot that filter restores from.
            arraylist.addAll(parkingList);
        }

        @Override
        public int getCount() {
            // Counts the displayed list, so after filter it reflects only matching Posts; here it
            // is 1 or 0.
            return parkingList.size();
        }

        /**
         * Returns the boxed position, not the Post; getView reads Posts straight from parkingList
         * instead.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, so ids are not stable across a filter that reorders
            // or drops rows.
            return position;
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // inflate the layout
                convertView = getLayoutInflater().inflate(R.layout.foralllistitem, null);
                holder = new ViewHolder();
                holder.txtTitle = (TextView) convertView.findViewById(R.id.titleeducation);
                holder.txtSubTitle = (TextView) convertView.findViewById(R.id.subtitleeducation);

                // Storing the holder as the tag is what lets the else branch skip findViewById on
                // recycled rows.
                convertView.setTag(holder);
            } else {
                // re-use the old view
                holder = (ViewHolder) convertView.getTag();
            }

            // set data into the view fields
            holder.txtTitle.setText("" + parkingList.get(position).getPostTitle());

          // Concatenating with "" turns a null subtitle into the text "null" instead of passing
          // null to setText.
          holder.txtSubTitle.setText("" +  parkingList.get(position).getPostSubTitle());

            return convertView;
        }



        /**
         * Case-insensitive substring search over title, then subtitle, rebuilding the displayed
         * list from the snapshot. Example: filter("Bell") lowercases to "bell"; "general history"
         * doesn't contain it, but the subtitle contains "(bell)", so the single Post is kept and
         * getCount stays 1. filter("xyz") leaves the list empty and getCount returns 0. A null
         * argument throws at toLowerCase.
         */
        public void filter(String charText) {
            // Both the query and each Post's text are lowercased with the same default locale, so
            // the match ignores case.
            charText = charText.toLowerCase(Locale.getDefault());
            // Clears first so rows from an earlier filter never remain; this also empties the
            // activity's list, since it is the same object.
            parkingList.clear();
            // An empty query restores every Post from the snapshot.
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                for (Post postDetail : arraylist) {
                    // The title is tested first and the subtitle only in the else-if, so a Post
                    // matching both is added once, never twice.
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(postDetail);
                    }
                }
            }
            // Tells the ListView the data changed, so it calls getCount and getView again and
            // redraws the visible rows.
            notifyDataSetChanged();
        }

        /**
         * Caches one row's two TextViews; the instance is stored as the row view's tag.
         */
        public class ViewHolder {
            TextView txtTitle, txtSubTitle;

        }
    }
}
