/*
 * Shows one list entry holding a long numbered sports quiz, and loads a full-screen interstitial
 * ad alongside it. onCreate styles the action bar title, registers the ad listener, starts the ad
 * load, then builds a single Post and hands its list to MyAppAdapter, which the ListView asks for
 * rows. The listener shows the ad as soon as it has loaded, and onDestroy releases it. The
 * adapter's parkingList is the activity's postArrayList itself, while arraylist is a separate copy
 * made in the constructor, from which filter rebuilds parkingList.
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

public class ImportantSportsQuiz extends AppCompatActivity {

    /**
     * Created in onCreate, shown from the listener's onAdLoaded and released in onDestroy, so its
     * lifetime follows this activity.
     */
    private InterstitialAd interstitialAd;
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * The adapter holds this same list object as parkingList, so a call to filter clears and
     * refills this list too.
     */
    private ArrayList<Post> postArrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before findViewById below, since the ListView with id allsouth only exists once
        // this layout is inflated.
        setContentView(R.layout.alllistview);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Wraps the current title so it can be coloured; the span runs from 0 to the full length,
        // so a 12-character title gets a span over 0..12 and is entirely white.
        SpannableString Ab = new SpannableString(actionBar.getTitle());
        // INCLUSIVE_INCLUSIVE also extends the white colour to any text later inserted at either
        // end of the span.
        Ab.setSpan(new ForegroundColorSpan(Color.WHITE), 0, Ab.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(Ab);

        //......FACEBOOK INTERSTITIALAD CODE START HERE.........
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // The listener is attached before loadAd is called, so the load result callbacks reach it.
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

            // Only logs the failure; the quiz list is set up regardless, so a failed load leaves
            // the screen usable without an ad.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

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

        // Returns without waiting for the ad; success or failure arrives later through the
        // listener registered above.
        interstitialAd.loadAd();


        listView = (ListView) findViewById(R.id.allsouth);



        // The list holds exactly one Post: the title fills the row's title view and the whole quiz
        // text fills the subtitle view, where each "\n\n" leaves a blank line between questions.
        postArrayList = new ArrayList<>();
        postArrayList.add(new Post(
                "World-wide Important Quiz about Sports",
                "1. ‘Queen’s berry Rules’ is the name. give to the rules in which game? -->> Boxing \n\n" +
                        "2. Misha Grewal is associated with which game/sport? -->> Squash\n\n" +
                        "3. The first Indian to cross seven important seas by swimming? -->> Bula Chaudhary\n\n" +
                        "4.  Which game is Davis Cup associated with? -->> Tennis\n\n" +
                        "5. Who was the first Indian batsman to have achieved 300 runs in an innings in Tests? -->> Virender Sehwag\n\n" +
                        "6. Where did Mahendra Singh Dhoni make his ODI debut? -->> Chittagong\n\n" +
                        "7. Which is the most southerly test match grounds of England? -->> The Lords\n\n" +
                        "8. Which Indian batsman was the first to hit 44 fours in a test match innings? -->> Laxman\n\n" +
                        "9. What was Sachin Tendulkar’s average when he made his first thousand runs in ODls? -->> 35.83\n\n" +
                        "10. Sergei Bubkha,an athlete of international repute, belongs to which country? -->> Ukraine\n\n" +
                        "11. How long are professional Golf Tour players allotted per short? -->> 45 seconds\n\n" +
                        "12. How many centuries in Tests did Sunil Gavaskar bag when he retired? -->> 34\n\n" +
                        "13. Former Australian captain Allan Border was sometimes known as “Captain Grumpy”. What was his other nickname? -->> AB\n\n" +
                        "14. Which country was readmitted to the Olympics after her 21 year suspension? -->> South Africa\n\n" +
                        "15. When did the first Commonwealth Games take place? -->> 1930\n\n" +
                        "16. Shiny Wilson is associated with which game/sport? -->> Athletics\n\n" +
                        "17. Ben Johnson, the well known athlete belongs to which country? -->> Canada\n\n" +
                        "18. Which country has hosted the Asian Games for maximum number of times? -->> Thailand\n\n" +
                        "19. Who is the only cricketer to score two successive centuries in a World Cup? -->> Rahul Dravid\n\n" +
                        "20. Where did India play its 1st one day international match? -->> Headingley\n\n" +
                        "21. Who was the first Indian, to reach the semi final in Wimbledon Tennis Championship? -->> Ramanathan Krishnan\n\n" +
                        "22. Which is the Trophy/Cups associated with the game of Hockey? -->> Agha Khan Cup\n\n" +
                        "23. Against which team did Virender Sehwag make his one day international debt? -->> Pakistan\n\n" +
                        "24. The first Commonwealth Games were held in the year 1930 at which place? -->> Hamilton (Canade)\n\n" +
                        "25. Since the revival of the Modern Olympic Games, how many times have the game been canceled? -->> Thrice: 1916, 1940 and 1944\n\n" +
                        "26. Limba Ram is Known for his outstanding performance in which game? -->> Archery\n\n" +
                        "27. How many wickets Kapil Dev had taken in Test matches when he retired? -->> 434\n\n" +
                        "28. Which batsman started his International cricketing career at the age of 16? -->> Sachin Tendulkar\n\n" +
                        "29. Which Indian batsman made three consecutive centuries in his first three Test Matches? -->> M-S.M. Gavaskar\n\n" +
                        "30. The name of Prakash Padukone is associated with which game? -->> Badminton\n\n" +
                        "31. In which year did the first modem Olympic Games take place? -->> 1896\n\n" +
                        "32. Yondieki who set up a new world record in 10,000 meters race, belongs to which country? -->> Kenya\n\n" +
                        "33. Which is the only golfer to win the Masters Tournament six times? -->> Jack Nicklaus\n\n" +
                        "34. The Asian Games were held in Delhi for the first time in which year? -->> 1951\n\n" +
                        "35. The Indian Football team made its first appearance at Olympics in ? -->> 1948\n\n" +
                        "36. When did Sachin Tendulkar make his Test dubut? -->> 1989\n\n" +
                        "37. Who was the first black tennis player to win a Wombledon title? -->> Althea Gibson\n\n" +
                        "38. Olympic Games after 4th century AD Restarted (Under IOC) from which year? -->> 1896\n\n" +
                        "39. Who was named India’s Cricketer of the Century by Wisden? -->> Kapil Dev\n\n" +
                        "40. Ben Johnson (Canadian) was disqualified in the 1998 Seoul Olympic in the Athletics? -->> 100 m\n\n" +
                        "41. What is the duration of a normal one half of a Hockey match? -->> 30 min\n\n" +
                        "42. Who was the first Indian to win an individual medal in Olympics? -->> K.D. Yadav\n\n" +
                        "43. Who has scored the slowest century in the test cricket? -->> Mudassar Nazar\n\n" +
                        "44. Who has scored the highest run in a test cricket innings? -->> Brian Lara\n\n" +
                        "45. All Sher, an Arjuan award winner, is associated with which game? -->> Golf\n\n" +
                        "46. Who is the highest wicket taker in the world in one day cricket? -->> Muttiah Muralitharan\n\n" +
                        "47. Which team did Sachin Tendulkar play for in the Ranji Trophy when he made his debut in first class cricket? -->> Mumbai\n\n" +
                        "48. The name Kunjarani Devi is associated with which gaem? -->> Weight lifting\n\n" +
                        "49. Who is the first Indian woman to win an Asian Games gold in 400m run? -->> Kamaljit Sandhu\n\n" +
                        "50. Victoria Azarenka is associated with which game? -->> Tennis\n\n" +
                        "51. Who is the leading wicket taker in the history of Test Cricket? -->> Muttiah Muralitharan\n\n" +
                        "52. Which person won seven gold medals in swimming for the U.S. in the 1972 Olympic? -->> Mark Spitz\n\n" +
                        "53. Regatta is associated with which sports event? -->> Rowing\n\n" +
                        "54. Which woman has become the highest individual scorer in an innings in Tests? -->> Kiran Baloch\n\n" +
                        "55. Who has become the first Indian to score a triple century in Tests? -->> Virender Sehwag\n\n" +
                        "56. Who was the first Indian woman to scale the Mount Everest? -->> Bachhendri Pal\n\n" +
                        "57. Which cup/trophy is associated with football? -->> Santosh Trophy\n\n" +
                        "58. Which Australian player was known as ‘Fruitfly’ amongst the rest of the team? -->> Merv Hughes\n\n" +
                        "59. Pravin Arnre and Vinod Kambli played for which province in South Africa? -->> Boland\n\n" +
                        "60. Which country topped the medal tally in the XXV Olympic held at Barcelona? -->> Unified team of former USSR\n\n" +
                        "61. Which place is known as the ‘Mecca of Indian Football’? -->> Kolkata\n\n" +
                        "62. The famous player Pele is associated with which game? -->> Football\n\n" +
                        "63. Which track and field star overcame childhood polio to become one of the greatest athletes of her time? -->> Wilma Rudolph\n\n" +
                        "64. Who was the first Indian cricketer to wear a helmet during a match? -->> Mohinder Arnarnath\n\n" +
                        "65. What is the duration of a basketball match both before and after the break? -->> 25 minutes\n\n" +
                        "66. Sushil Kumar is associated with which Game? -->> Wrestling\n\n" +
                        "67. With which sport is Leroy Burrell associated? -->> Athletics\n\n" +
                        "68. The term ‘deuce’ is common in which two games? -->> Badminton and Tennis\n\n" +
                        "69. Bahadur Singh is a distinguished athlete of which game? -->> Athletics\n\n" +
                        "70. How many players are there on each side in a baseball match? -->> 9\n\n" +
                        "71. Chris Even’s name is associated with which sport? -->> Tennis\n\n" +
                        "72. Jaspal Rana is a distinguished athlete in which game? -->> Shooting\n\n" +
                        "73. S. Vijaya Lakshmi and Nisha Mohita are associated with which game? -->> Chess\n\n" +
                        "74. Who was the IOC President who performed the closing ceremony of the XXV Olympic Games? -->> Juan Antonio Samaranch\n\n" +
                        "75. Which country stood second in the 1992 Barcelona Olympics medal tally? -->> US\n\n" +
                        "76. Dhyan Chand’s name is associated with which game? -->> Hockey\n\n" +
                        "77. ‘Ashes’ is the term associated with which sport? -->> Cricket\n\n" +
                        "78. Which game is not included in the Olympic Games? -->> Cricket\n\n" +
                        "79. If you scored cannon, which game would you be playing? -->> Billiards\n\n" +
                        "80. Which Indian batsman made his ODI debut in the same match in which Kapil Dev did? -->> Surinder Amarnath\n\n" +
                        "81. Makers of which types sponsor Indian ace Narian Karthikeyan? -->> MRF\n\n" +
                        "82. Amar Singh Sokhi is remembered for his performance in which sports event? -->> Cycling\n\n" +
                        "83. Who became the first woman in the world to ski to the North Pole? -->> Ann Banoraft\n\n" +
                        "84. Who became the first European: Woman to travel to the Forbidden City of Tibet? -->> Alexandra David Neel\n\n" +
                        "85. The term L.B.W. is associated with which game? -->> Cricket\n\n" +
                        "86. Indian first took part in the Olympic Games in which year? -->> 1920\n\n" +
                        "87. Which is the only woman to have won three Wimbledon titles in a row? -->> Steffi Graff\n\n" +
                        "88. Jaspal Rana is a distinguished athlete in which game? -->> Shooting\n\n" +
                        "89. Who was the first Indian woman who owns the gold medal in Asian Games? -->> Kamaljit Sandhu\n\n" +
                        "90. Where will the winter youth Olympics Games 2016 be held? -->> Lillehammer\n\n" +
                        "91. Who was the first Indian woman to scale the Mount Everest? -->> Bachhendri Pal\n\n" +
                        "92. Which Cricketer has scored the highest total runs in test cricket? -->> Sachin Tendulkar\n\n" +
                        "93. Which country hosted the 2014 Commonwealth Games? -->> Scotland\n\n" +
                        "94. How many medals did P.T. Usha win at the Xth Asiad? -->> 4\n\n" +
                        "94. The first Commonwealth Games were held in the year 1930 at which place? -->> Hamilton (Canada)\n\n" +
                        "95. The final of the Sultan Afzal Shah Hockey Tournament 2012 was played between which teams? -->> New Zealand and Argentina\n\n" +
                        "96. Where were the xxvii (1996) Summer Olympic games were held? -->> Atlanta\n\n" +
                        "97. Susi Susanti, held the Grand Slam title in which game? -->> Badminton\n\n" +
                        "98. Who is the first Indian to take a hat trick in an international test? -->> Harbhajan Singh\n\n" +
                        "99. Who has been named as the White Lightning in the cricket? -->> Allan Donald (South Africa)\n\n" +
                        "100. Which Indian cricketer has bagged a deal with ESPN? -->> Sachin Tendulkar"));

        // Passes postArrayList itself, so the adapter's parkingList and this field refer to the
        // same list.
        myAppAdapter = new MyAppAdapter(postArrayList,ImportantSportsQuiz.this);
        listView.setAdapter(myAppAdapter);


    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where onCreate ended before the ad was created; the ad is
        // released before the superclass tears the activity down.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Non-static inner class, so getView can call the enclosing activity's getLayoutInflater.
     */
    public class MyAppAdapter extends BaseAdapter {
        /**
         * The list the ListView displays; filter changes its contents in place.
         */
        public List<Post> parkingList;
        public Context context;
        /**
         * Snapshot of every post taken at construction; filter reads from it, so the full set can
         * be restored after parkingList is cleared.
         */
        ArrayList<Post> arraylist;
        /**
         * Keeps the caller's list by reference but copies its items into arraylist, so later
         * filtering never loses the original posts.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.parkingList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            this.arraylist.addAll(parkingList);
        }

        @Override
        public int getCount() {
            // Follows parkingList, so after filtering the ListView shows only the matching count,
            // e.g. 0 when nothing matches.
            return parkingList.size();
        }
        @Override
        public Object getItem(int position) {
            // Returns the index boxed as an Integer, not the Post; a caller wanting the Post must
            // read parkingList at that position.
            return position;
        }
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            // A null convertView means no row is available for reuse, so a new one is inflated and
            // its two TextViews are looked up once.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.foralllistitem, null);
                holder = new ViewHolder();
                holder.txtTitle = (TextView)convertView.findViewById(R.id.titleeducation);
                holder.txtSubTitle = (TextView)convertView.findViewById(R.id.subtitleeducation);
                // Stores the holder on the row so a recycled row skips the findViewById lookups in
                // the else branch.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Concatenating with "" turns a null title into the text "null" instead of passing
            // null to setText.
            holder.txtTitle.setText("" + parkingList.get(position).getPostTitle());
            holder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());
            return convertView;
        }

        // Keeps only posts whose title or subtitle contains the text
        public void filter(String charText) {
            // Both the query and each post's text are lower-cased with the default locale, which
            // makes the match case-insensitive; a null query throws NullPointerException here.
            charText = charText.toLowerCase(Locale.getDefault());
            // Because parkingList is the activity's postArrayList, this also empties that list;
            // arraylist keeps the originals.
            parkingList.clear();
            // An empty query restores every post from the snapshot.
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            }
            else
            {
                for (Post wp : arraylist)
                {
                    // The title is tested first and the subtitle only in the else branch, so a
                    // post matching both is added once; e.g. "Sports" becomes "sports" and matches
                    // this screen's title, keeping its one post.
                    if (charText.length() != 0 && wp.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText))
                    {
                        parkingList.add(wp);
                    }
                    else if ((charText.length() != 0 && wp.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)))
                    {
                        parkingList.add(wp);
                    }
                }
            }
            // Makes the ListView call getCount and getView again so the rebuilt list is drawn.
            notifyDataSetChanged();
        }

        /**
         * Caches one row's two TextViews; one instance is attached to each inflated row through
         * setTag.
         */
        public class ViewHolder{
            TextView txtTitle;
            TextView txtSubTitle;
        }

    }
}
