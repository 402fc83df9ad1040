/*
 * Shows a long numbered sports quiz as a single list row and, at the same time, loads a
 * full-screen interstitial ad that is shown as soon as it arrives. onCreate styles the action bar
 * title, creates the ad, attaches a listener and starts loading, then builds a one-entry Post list
 * and hands that same list to the inner adapter. The listener callbacks log each ad event under
 * the tag "hello", and the load callback calls show, so the ad appears at an unpredictable moment
 * after the screen opens. onDestroy releases the ad, and the adapter's filter rebuilds the shared
 * visible list from a snapshot taken at construction.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Sports;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

public class Sports4 extends AppCompatActivity {
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * Backing list for the rows; the adapter keeps this same object as parkingList, so filtering
     * clears and refills it in place.
     */
    private ArrayList<Post> postArrayList;
    /**
     * Kept as a field so the load callback can call show on it and onDestroy can release it.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a ListView with id allsouth, or the cast and later setAdapter
        // would fail.
        setContentView(R.layout.alllistview);

        // Requires the activity theme to provide a support action bar; if getSupportActionBar
        // returned null, the next line would throw.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The title is wrapped in a Spannable so a white color span can cover every character from
        // 0 to text.length() before it is set back.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        // The second argument is the placement id the ad library uses to decide which ad unit to
        // request.
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // The listener must be attached before loadAd is called, so that a load completing at any
        // later point reaches onAdLoaded and triggers show.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            // Runs once the full-screen ad is on screen; it only logs.
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("hello", "Interstitial ad displayed.");
            }

            // Runs when the user closes the ad, returning to the quiz list; it only logs.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("hello", "Interstitial ad dismissed.");
            }

            // A failed load ends here, so show is never called and the list stays visible without
            // an ad; the message from AdError is logged at error level.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Calling show here displays the ad immediately after loading, over the list, without
            // waiting for any user action.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            // Only logs the click.
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("hello", "Interstitial ad clicked!");
            }

            // Only logs the impression event reported by the ad library.
            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("hello", "Interstitial ad impression logged!");
            }
        });
        // Loading is asynchronous; onCreate continues to build the list while the request is in
        // flight, and one of the listener callbacks later reports the outcome.
        interstitialAd.loadAd();
        listView = (ListView) findViewById(R.id.allsouth);
        // Only one Post is added, so the list shows a single long row holding every numbered
        // question and answer, with blank lines between items.
        postArrayList = new ArrayList<Post>();
        //valores default
        postArrayList.add(new Post("Sports Question - Answer GK Special", "11. Which country will host Cricket World Cup 2019 – England" +
                "\n\n12. Naidu cup belongs to which game – Chess" +
                "\n\n13. Hook pass terminology belongs to which sports – Basketball" +
                "\n\n14. The distance of a marathon run is – 26 miles 385 yards" +
                "\n\n15. Hockey is the national sports of – India and Pakistan" +
                "\n\n16. Eden Gardens cricket stadium as in – Calcutta" +
                "\n\n17. Number of players in one team of Kho Kho are – 9" +
                "\n\n18. Football was inducted as a competitive game in Olympics in year – 1908" +
                "\n\n20. Somdev Devburman, who has recently announce retirement belongs to which game/sports – Lawn Tennis" +
                "\n\n21. Who has won the first ever all Indian boys under 19 final at British Junior Open Squash Tournament – Velavan Senthilkumar" +
                "\n\n22. Magnus Carlsen, the distinguished chess player belongs to which country – Norway" +
                "\n\n23. Who has won Men’s Single Title of Qatar Open Tennis Championship 2017 – Novak Djokovic from Siberia defeating Andy Murray" +
                "\n\n24. 45 which Chinese E-Commerce firm has become top sponsor of Olympic Games through 2028 – Alibaba group" +
                "\n\n25. Who has been named the world’s best player at the inaugural best FIFA football awards 2016 in Zurich Switzerland – Cristiano Ronald" +
                "\n\n26. Which football player has been voted as the best playmaker in the world for 2016 – Lionel Messi" +
                "\n\n27. National Sports of China is – Table Tennis" +
                "\n\n28. Canada Cup belongs to which sports – Golf" +
                "\n\n29. Westchester Cup belongs to – Polo" +
                "\n\n30. Ghulam Ahmed Trophy belongs to which sports – Cricket" +
                "\n\n31. How many players are there in one team of Water Polo – 6 Players" +
                "\n\n32. First Asian Games held in which nation – New Delhi 1951" +
                "\n\n33. Barcelona open was lifted by – Rafael Nadal from Spain beating Dominic thiem Australia" +
                "\n\n34. Russian Grand Prix was recently won by – Valtteri Bottas" +
                "\n\n35. Which country won 26th edition of Sultan Azlan Shah Cup Hockey tournament – Great Britain defeating Australia" +
                "\n\n36. Indian players Chef Thapa belongs to which Sports – Boxing" +
                "\n\n37. Which player has recently made the record of highest wicket taker in women’s one-day international – Jhulan Goswami; 181 wickets in 153 matches" +
                "\n\n38. World para-athletics Grand Prix recently conducted in which nation – China" +
                "\n\n39. Which team won 7th Junior National Hockey championship 2017 women – Hockey Him (Himachal) defeating hockey Mizoram" +
                "\n\n40. The mascot of22nd Asian Athletic Championship is – Olly Turtle" +
                "\n\n41. Spanish Grand Prix Formula 1 Championship is recently won by – Lewis Hamilton" +
                "\n\n42. Who has won Italian Open Women’s Single Title 2017 – Elina Svitolina of Ukraine" +
                "\n\n43. Which team has won 10th edition of IPL – Mumbai Indians defeating rising Pune supergiant" +
                "\n\n44. Which football club won Europa League title – Manchester United defeating Ajax Amsterdam" +
                "\n\n45. Sudirman cup belongs to which sports – Badminton" +
                "\n\n46. Which state became the champion at National Youth Athletic Meet – Haryana defeating Kerala" +
                "\n\n47. First Commonwealth games held in 1930 at – Hamilton, Canada" +
                "\n\n48. Jaspal Singh Rana is a distinguished athlete of which game – Shooting" +
                "\n\n49. India first took part in Olympics game in year – 1920" +
                "\n\n50. Which game uses the term scoring a Cannon – Billiards" +
                "\n\n51. Ashes is a term used in which Sports –Cricket" +
                "\n\n52. Davis Cup belongs to which sports – Tennis" +
                "\n\n53. Queensberry rules belongs to which Sports – Boxing" +
                "\n\n54. Which place is known as Mecca of Indian football – Kolkata" +
                "\n\n55. Number of players on each side in a baseball match as – 5" +
                "\n\n56. Which team has won T20 World Cup For Blind Tournament 2017 – India defeating Pakistan" +
                "\n\n57. Which team has won first edition of 3 day Pandit Deen Dayal Upadhyay all India National Style Kabaddi Championship – Haryana beating Railways" +
                "\n\n58. Which Indian has become first to play in the New Zealand Grand prix at Chris Amon circuit in Mansfield New zealand – Jehan Daruvala" +
                "\n\n59. Which Indian cricketer has become the first player to score double century in 4 consecutive test series – Virat Kohli" +
                "\n\n60. Which country has been barred from 2017 summer world athletics championship in London – Russia" +
                "\n\n61. Which country won gold medal at Asian Junior Squash Championship 2017 – India defeating Malaysia" +
                "\n\n62. The batsman who has recently become the first to score 10000 runs in T20 is – Chris Gayle of West Indies" +
                "\n\n63. Who has won Monte Carlo Masters men’s singles for record 10th time – Rafael Nadal of Spain" +
                "\n\n64. Which team has been ranked first in ICC T20 International team ranking – New Zealand" +
                "\n\n65. Which Indian batsman has the record of Rahul Dravid house playing maximum balls in test – Cheteshwar Pujara, 525 balls 202 runs" +
                "\n\n66. Which team recently lifted Vijay Hazare Trophy – Tamil Nadu defeating Bengal" +
                "\n\n67. Which team won Deodhar Trophy 2017 – Tamil Nadu defeating India Red" +
                "\n\n68. Which state conducted country’s first ever transgender one day Athletic Meet – Kerala" +
                "\n\n70. Which zone has recently won Syed Mushtaq Ali T20 title – East zone defeating West zone" +
                "\n\n71. Which player emerged as most expensive player in IPL auction 2017 – Ben Stokes of England; 14.5 crore" +
                "\n\n72. Which Indian player became the costliest player of India in IPL 2017 – Karn Sharma" +
                "\n\n73.The official mascot of FIFA under 17 World Cup scheduled to be held in India is – Kheleo clouded leopard" +
                "\n\n74. Fifth Hockey India League title 2017 is won by – Kalinga Lancers beating Dabang Mumbai" +
                "\n\n75. The winner of Syed Modi International Grand pix gold Women’s Single Title 2017 is – PV Sindhu" +
                "\n\n76. Who has won Australian open men’s singles 2017 – Rodger Federer defeating Rafael Nadal" +
                "\n\n77. Who has won 2017 Malaysia Masters Grand Prix Gold Women’s Single Title – Saina Nehwal defeating Sibu of Malaysia" +
                "\n\n78. Recently which Indian batsman has become the fastest batsman in the world to score 1000 runs as captain in one-day internationals – Virat Kohli" +
                "\n\n79. Cooch Behar trophy is related to – Cricket" +
                "\n\n80. Which team come up as the winner of pro wrestling League season 2 – Punjab Royals defeating Haryana Hammers" +
                "\n\n81. Which team won premier badminton league season 2 title – Chennai Smashers defeating Mumbai Rockets" +
                "\n\n82. Which team won Ranji Trophy in January 2017 – Gujarat defeating Mumbai" +
                "\n\n83. Who has recently won Swiss open 2017 Badminton Championship – Lin Dan of China" +
                "\n\n84. Who won Women’s Single Title of Indian open 2017 Badminton Championship – P V Sindhu" +
                "\n\n85. Special Olympics world winter games recently held in which country – Australia" +
                "\n\n86. Who won silver in Women World Snooker Championship held in Singapore – Vidya Pillai" +
                "\n\n87. Which team lifted Santosh Trophy for 32nd time – Bengal" +
                "\n\n88. Who has won Miami open men’s singles 2017 – Rodger Federer of Switzerland dividing Rafael Nadal of Spain" +
                "\n\n89. The winner of World Cup double trap gold ISSF Shotgun – Ankur Mittal" +
                "\n\n90. Who has won Australian Grand Prix 2017 – Sebastian Vettel Germany defeating Levis Hamilton of UK" +
                "\n\n91. Which team has recently won I league – Aizawl FC defeating Shillong Lajong" +
                "\n\n92. Pankaj Advani belongs to which sports – Billiards" +
                "\n\n93. Who has won Australian Open women’s singles title 2017 – Serena Williams defeating Venus Williams" +
                "\n\n94. Which Jamaican cricketer has been banned from all cricket over doping charges – Andre Russell" +
                "\n\n95. Who has top the T20 batsman list in the latest ICC rankings – Virat Kohli" +
                "\n\n96. Who has become the first batsman to score 3 hundred in T20 match in an unofficial game locally played in Delhi – Mohit Ahlawat" +
                "\n\n97. Who has won 29 Indian National Snooker Championship title – Pankaj Advani" +
                "\n\n98. Which Indian Unit has won Army Polo Championship 2017 – 61 Cavalry defeating Army services Corps" +
                "\n\n99. Which Indian cricketer has surpassed India’s former legendary all-rounder Kapil Dev becoming the highest wicket taker in home Test season – R Ashwin" +
                "\n\n100. Which two Afghanistan players were selected for the first time in IPL 2017 – Mohammad Nabi and Rashid Khan"));

        // The adapter receives the activity's list itself, not a copy, so the single row it shows
        // comes straight from postArrayList.
        myAppAdapter = new MyAppAdapter(postArrayList, Sports4.this);
        listView.setAdapter(myAppAdapter);



    }

    /**
     * Frees the ad before the activity is torn down; the null check covers the case where onCreate
     * never reached the constructor.
     */
    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Binds Posts to rows: getCount and getView read parkingList, while arraylist holds the
     * unfiltered entries that filter restores from.
     */
    public class MyAppAdapter extends BaseAdapter
    {

        public List<Post> parkingList;
        public Context context;
        ArrayList<Post> arraylist;

        /**
         * Copies the incoming entries into arraylist once, so the snapshot still holds the full
         * one-entry set after filter empties parkingList.
         */
        private MyAppAdapter(List<Post> apps , Context context)
        {
            this.parkingList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(parkingList);

        }

        @Override
        public int getCount()
        {
            // Starts at 1 for this screen; after a filter that matches nothing it drops to 0 and
            // the list shows no rows.
            return parkingList.size();
        }

        @Override
        public Object getItem(int position)
        {
            // Returns the position index itself rather than the Post at that index, so a caller of
            // getItem gets an Integer.
            return position;
        }

        @Override
        public long getItemId(int position)
        {
            // Row ids are simply positions, so the same id can point to a different Post after
            // filtering reorders or shrinks the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {

            ViewHolder viewHolder;

            if(convertView == null)
            {
                // A new row is inflated only when no recycled view is offered. The two TextViews
                // are looked up once and cached in a ViewHolder stored as the view's tag.
                convertView = getLayoutInflater().inflate(R.layout.foralllistitem, null);
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) convertView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) convertView.findViewById(R.id.subtitleeducation);

                convertView.setTag(viewHolder);
            }
            else
            {
                // A recycled row already carries its holder in the tag, so its text views are
                // reused without another lookup.
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Concatenating with "" makes a null title or body show as the text "null" instead of
            // passing null to setText.
            viewHolder.txtTitle.setText(""+parkingList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText(""+parkingList.get(position).getPostSubTitle());


            return convertView;
        }

        public class ViewHolder
        {
            TextView txtTitle,txtSubTitle;
        }
        /**
         * charText must be non-null. An empty string restores the full snapshot; otherwise the
         * single Post is kept if its title or its long body contains the text, ignoring case in
         * the default locale. For example, "billiards" matches the body, so the one row stays; a
         * string found in neither leaves the list empty and getCount returns 0.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            parkingList.clear();
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                // Each Post is added at most once, because the body is checked only when the title
                // did not already match.
                for (Post wp : arraylist) {
                    if (charText.length() != 0 && wp.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    } else if (charText.length() != 0 && wp.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    }
                }
            }
            // Notifies the ListView that parkingList changed so it calls getCount and getView
            // again.
            notifyDataSetChanged();
        }

    }

}
