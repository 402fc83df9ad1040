/*
 * Shows a screen of sports quiz questions and answers while loading a full-screen interstitial ad
 * that appears as soon as it finishes loading. onCreate gives the action bar an up arrow and a
 * white title, starts the ad load, then fills a list with one Post whose subtitle holds a hundred
 * numbered question-and-answer pairs. It hands that list to the inner adapter. The adapter
 * displays the activity's own list object and keeps a private copy of the original items, so its
 * filter method can rebuild the visible rows from that copy by case-insensitive text search.
 * onDestroy releases the ad when the activity is torn down.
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
 * Activity that owns the list view, its backing list, its adapter and the interstitial ad. All
 * four are set up in onCreate, and only the ad needs explicit release in onDestroy.
 */
public class Sports2 extends AppCompatActivity {

    // Declare Variables
    private ListView listView;
    /**
     * Backing list for the screen. This same object becomes the adapter's parkingList rather than
     * a copy, so any filtering through the adapter also clears and refills this list.
     */
    private ArrayList<Post> postArrayList;
    /**
     * Created at the end of onCreate, after the list has been filled, so the copy taken in its
     * constructor captures every item.
     */
    private MyAppAdapter myAppAdapter;
    /**
     * Kept as a field so the listener's onAdLoaded can call show on it and onDestroy can release
     * it.
     */
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the support action bar and window exist before the
        // layout is set and getSupportActionBar is called.
        super.onCreate(savedInstanceState);
        // The layout must contain a ListView with the id allsouth. findViewById returns null when
        // the id is absent, and setAdapter would then throw.
        setContentView(R.layout.alllistview);
        // getSupportActionBar returns null when the activity's theme has no action bar, and the
        // next line would then throw.
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        // The existing title is wrapped in a SpannableString so a color span can be attached to
        // it. The plain title string cannot carry styling.
        Spannable text = new SpannableString(ab.getTitle());
        // The span covers the whole title, from index 0 to its length, so every character is drawn
        // white. The inclusive flags extend the color to text inserted at either end.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Setting the spanned text back is what makes the color visible. Changing the span alone
        // does not update the action bar.
        ab.setTitle(text);

        // Initialize an InterstitialAd Object with Placement_id
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // Set AdListener for the InterstitialAd
        interstitialAd.setAdListener(new InterstitialAdListener() {
            // Called when the ad covers the screen. It is only logged, at error level under the
            // tag hello, like the other display events.
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("hello", "Interstitial ad displayed.");
            }

            // Called when the user closes the ad and the list underneath becomes visible again. It
            // is only logged.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("hello", "Interstitial ad dismissed.");
            }

            // A load failure is only logged with the SDK's message. Nothing retries the load, so
            // the screen simply runs without an ad.
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Showing the ad from inside the load callback means it covers the screen as soon as
            // it arrives, whatever the user is doing in the list at that moment.
            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            // Click events are only logged. Opening the advertiser's target is handled by the SDK,
            // not by this code.
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("hello", "Interstitial ad clicked!");
            }

            // Impression logging is reported by the SDK and is recorded here only in the debug
            // log.
            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("hello", "Interstitial ad impression logged!");
            }
        });

        // Loading starts before the list is built, and its outcome arrives later through the
        // listener above rather than as a return value. Next the list view is found, and one Post
        // is added whose subtitle is a single string of a hundred question-and-answer pairs
        // separated by blank lines. The list view therefore shows one long row.
        interstitialAd.loadAd();

        // Locate the ListView in alllistview.xml
        listView = (ListView) this.findViewById(R.id.allsouth);

        // Create a new ArrayList
        postArrayList = new ArrayList<>();

        // Add items to the ArrayList

        postArrayList.add(new Post("Sports Current Affairs", "Question No-->> (1) The 61st National Shooting Championship at National Games Shooting Range has been hosted by which state of India?\nAnswer: Kerala.\n" +
                "\nQuestion No-->> (2) Which Indian golfer has won the Royal Cup tournament 2017?\nAnswer: Shiv Kapur.\n" +
                "\nQuestion No-->> (3) Which company has bagged the broadcast rights of 2018 Khelo India School Games (KISG)?\nAnswer: Star Sports.\n" +
                "\nQuestion No-->> (4) Who has taken charge as the new Chief Operating Officer (COO) of National Cricket Academy (NCA)?\nAnswer: " +
                "Tufan Ghosh.\n" +
                "\nQuestion No-->> (5) Hasan Sardar was appointed as the chief head coach of which country Hockey Federation?\nAnswer: Pakistan.\n" +
                "\nQuestion No-->> (6) Who has won the 2018 men’s singles Tata Open Maharashtra Tennis tournament?\nAnswer: Gilles Simon.\n" +
                "\nQuestion No-->> (7) Who won the 2018 WTA Auckland Open Tennis title?\nAnswer: Julia Goerges.\n" +
                "\nQuestion No-->> (8) Which state going to host international martial arts event in October 2018?\nAnswer: Jammu and Kashmir.\n" +
                "\nQuestion No-->> (9) Which country won the 5th edition of Blind Cricket World Cup 2018?\nAnswer: India.\n" +
                "\nQuestion No-->> (10) Which country will host 2018 Womens World T20 (from 2 to 25 November 2018)?\nAnswer: West Indies.\n" +
                "\nQuestion No-->> (11) Who becomes first Nepal player to get IPL contract?\nAnswer: Sandeep Lamichhane.\n" +
                "\nQuestion No-->> (12) Whose birthday to be celebrated as Delhi’s Football Day?\nAnswer: Sunil Chhetri.\n" +
                "\nQuestion No-->> (13) Who won the first gold medal of the Khelo India School Games in 1,500 metres?\nAnswer: Anu Kumar.\n" +
                "\nQuestion No-->> (14) Who won Formula Junior Racing Series 2018 Championship?\nAnswer: Shri Bala Prasath.\n" +
                "\nQuestion No-->> (15) Name the person became the president of Delhi & Districts Cricket Association (DDCA)?\nAnswer: Rajat Sharma.\n" +
                "\nQuestion No-->> (16) Which country won the 12th edition of ICC Under-19 Cricket World Cup 2018?\nAnswer: India.\n" +
                "\nQuestion No-->> (17) Which country hosted the 5th Commonwealth Nations Bridge Championship 2018?\nAnswer: Australia.\n" +
                "\nQuestion No-->> (18) Canada and which country inks pact adding feather to boost sports mutually?\nAnswer: India.\n " +
                "\nQuestion No-->> (19) Which Indian sportsman has clinched the men’s singles title at the Austrian Open International Challenge badminton tournament?\nAnswer: ‘Parupalli Kashyap’.\n" +
                "\nQuestion No-->> (20) Who won the gold medal in FIG Artistic Gymnastics World Challenge Cup 2018?\nAnswer: ‘Dipa Karmakar’.\n" +
                "\nQuestion No-->> (21) Who became the first Indian gymnast to win an individual medal at the Gymnastics World Cup?\nAnswer: ‘Aruna Budda Reddy’.\n" +
                "\nQuestion No-->> (22) Who bags silver at Asian Wrestling Championship?\nAnswer: ‘Vinesh Phogat’.\n" +
                "\nQuestion No-->> (23) Which state plans to open Academy of Adventure Sports to empower unemployed youth in sports?\nAnswer: Andhra Pradesh.\n" +
                "\nQuestion No-->> (24) 27th Sultan Azlan Shah Cup Hockey tournament begins in?\nAnswer: Malaysia.\n " +
                "\nQuestion No-->> (25) Which Indian shooter won gold medal in ISSF World Cup?\nAnswer: Shahzar Rizvi.\n" +
                "\nQuestion No-->> (26) Which country’s team has won the 2018 IBSF Snooker Team World Cup?\nAnswer: India.\n" +
                "\nQuestion No-->> (27) Which country’s hockey team has won the 27th edition of the Sultan Azlan Shah cup 2018?\nAnswer: " +
                "Australia.\n" +
                "\nQuestion No-->> (28) Who was appointed as the interim coach of India women’s cricket team?\nAnswer: ‘Ramesh Powar’.\n" +
                "\nQuestion No-->> (29) Which country’s cricket team gained One-Day International (ODI) status for the first time?\nAnswer: Nepal.\n" +
                "\nQuestion No-->> (30) Who Won Women’s Singles U-19 Title At Israel Junior 2018?\nAnswer: Purva Barve.\n" +
                "\nQuestion No-->> (31) Elavenil Valarivan won which medal in 2018 Junior ISSF World Cup Shooting?\nAnswer: Gold.\n" +
                "\nQuestion No-->> (32) Name the person won Gold Medal at the IAAF World U20 Championship in the 400m?\nAnswer: Hima Das.\n" +
                "\nQuestion No-->> (33) Which country won the U-17 Jockey Cup International Youth Invitational Football Tournament 2018?\nAnswer: " +
                "India.\n " +
                "\nQuestion No-->> (34) The 21st edition of the Commonwealth Games held in which country?\nAnswer: Australia.\n" +
                "\nQuestion No-->> (35) Who becomes the first Indian to win a gold medal at the Commonwealth Games 2018?\nAnswer: Mirabai Chanu.\n" +
                "\nQuestion No-->> (36) Which team won the fifth South East Asian Women Handball Championship?\nAnswer: India.\n" +
                "\nQuestion No-->> (37) Which hockey team won against Malaysia in Gold Coast Commonwealth Games?\nAnswer: India.\n" +
                "\nQuestion No-->> (38) Who become the most capped player in women’s ODI cricket?\nAnswer: Mithali Raj.\n" +
                "\nQuestion No-->> (39) Rahul Aware clinched gold in men’s freestyle wrestling category of which weight category at the Gold CWG 2018?\nAnswer: 57 kg.\n" +
                "\nQuestion No-->> (40) Boxer Amit Panghal clinched which medal in the men’s 46-49kg event at the CWG 2018?\nAnswer: Silver.\n" +
                "\nQuestion No-->> (41) In which sport did India win the highest number of medals in the 2018 Commonwealth Games?\nAnswer: Shooting.\n" +
                "\nQuestion No-->> (42) Which player won Chinese Grand Prix 2018?\nAnswer: Daniel Ricciardo.\n " +
                "\nQuestion No-->> (43) Which city hosted the inaugural edition of the 4th Nation Intercontinental Cup football tournament?\nAnswer: Mumbai.\n" +
                "\nQuestion No-->> (44) Which team has won the 2018 Indian Super cup football tournament?\nAnswer: Bengaluru FC (football club).\n" +
                "\nQuestion No-->> (45) Who won the German Grand Prix 2018 tittle?\nAnswer: Lewis Hamilton.\n" +
                "\nQuestion No-->> (46) Which Indian shooter grabbed the number one spot in 10m air pistol rankings by ISSF?\nAnswer: Shahzar Rizvi.\n" +
                "\nQuestion No-->> (47) The third edition of All India Invitational Blind Football Tournament held in at where in Kerala?\nAnswer: Kochi.\n" +
                "\nQuestion No-->> (48) Who has been awarded the Football Writers’ Association Footballer of the Year 2018?" +
                "\nAnswer: Mohamed Salah.\n" +
                "\nQuestion No-->> (49) Who has been appointed as the coach of India’s hockey men’s team?\nAnswer: Harendra Singh.\n" +
                "\nQuestion No-->> (50) Who is the First Woman In The World To Take 200 ODI Wickets?\nAnswer: Jhulan Goswami.\n" +
                "\nQuestion No-->> (51) Which hockey team has won the 8th Senior National Women’s Hockey Championship tournament-2018?\nAnswer: " +
                "Railway Sports Promotion Board.\n" +
                "\nQuestion No-->> (52) Which country to host the 8th edition of Theatre Olympics 2018?\nAnswer: India.\n" +
                "\nQuestion No-->> (53) Which state won the Senior Women’s National Football Championship for 1st time?\nAnswer: Tamilnadu.\n" +
                "\nQuestion No-->> (54) Who has become the oldest player in the world to hold number 1 rank in the ATP world rankings?\nAnswer: " +
                "Roger Federer.\n" +
                "\nQuestion No-->> (55) World Junior Squash Championships 2018 was held at where?\nAnswer: Chennai.\n" +
                "\nQuestion No-->> (56) Who has been named as the ‘Cricketer of the Year’ in the 6th edition of Wisden India Almanack 2018?\nAnswer: " +
                "KL Rahul.\n" +
                "\nQuestion No-->> (57) Which Indian chessmaster has clinched the 33rd Reykjavik Open Chess Tournament 2018?\nAnswer: " +
                "Baskaran Adhiban.\n" +
                "\nQuestion No-->> (58) In which city, National School of Drama (NSD) hosted the 8th edition of Theatre Olympics?\nAnswer: " +
                "Mumbai (24th March, 2018 to 7th April, 2018).\n" +
                "\nQuestion No-->> (59) Which country hosted the 14th Asian Cross Country Championship 2018?\nAnswer: China.\n" +
                "\nQuestion No-->> (60) Who bagged India’s first medal at the 2018 International Shooting Sport Federation (ISSF) World Cup in South Korea?\nAnswer: " +
                "Shahzar Rizvi.\n" +
                "\nQuestion No-->> (61) The CM of this state announced two percent reservation in state government jobs for sports persons?" +
                "\nAnswer: Telangana.\n" +
                "\nQuestion No-->> (62) Who clinched the 2018 Barcelona Open tennis tournament?\nAnswer: Rafael Nadal.\n" +
                "\nQuestion No-->> (63) Indian shooter Ravi Kumar won the which medal in the men’s 10m air rifle event at the 21st Commonwealth Games?" +
                "\nAnswer: Bronze.\n" +
                "\nQuestion No-->> (64) Which country win Badminton Team Gold for first time in CWG history?\nAnswer: India.\n" +
                "\nQuestion No-->> (65) Heena Sidhu Wins Gold in which Event of CWG 2018?\nAnswer: 25m Pistol Event.\n" +
                "\nQuestion No-->> (66) Who has won the 2018 Monte Carlo Masters tennis tournament?\nAnswer: Rafael Nadal.\n" +
                "\nQuestion No-->> (67) Who is appointed as head coach of Australian cricket team?\nAnswer: Justin Langer.\n" +
                "\nQuestion No-->> (68) How many players have been selected for a scholarship programme under the Khelo India Talent Identification Development scheme?" +
                "\nAnswer: 734.\n" +
                "\nQuestion No-->> (69) Who has won the 2018 Rotterdam Open men’s singles tennis tournament?\nAnswer: Roger Federer.\n" +
                "\nQuestion No-->> (70) Who became the most successful athlete in Winter Olympics history by winning bronze medal in Pyeongchang, South Korea?" +
                "\nAnswer: Marit Bjoergen.\n" +
                "\nQuestion No-->> (71) Sarjubala Devi has clinched gold in which category at the 2018 National Women’s Boxing Championship?" +
                "\nAnswer: 48kg category.\n" +
                "\nQuestion No-->> (72) Who has been appointed the Chairman of the newly formed Finance Commission by Indian Olympic Association (IOA)?" +
                "\nAnswer: Anil Khanna.\n" +
                "\nQuestion No-->> (73) Who launches the Khelo India Anthem?\nAnswer: Rajyavardhan Rathore.\n" +
                "\nQuestion No-->> (74) How many gold medals are won by Indian boxers on 7th edition of Nation’s Cup tournament in Serbia?\nAnswer: 11.\n" +
                "\nQuestion No-->> (75) The 2nd edition of the Elite Women’s National Boxing Championship held at where in India?" +
                "\nAnswer: Haryana.\n" +
                "\nQuestion No-->> (76) Which Union minister Launches ‘Khelo India’ Logo?\nAnswer: Shri Rajyavardhan Singh Rathore.\n" +
                "\nQuestion No-->> (77) Who won Kolkata Open 2018 International Invitation Snooker Championship?\nAnswer: Aditya Mehta.\n" +
                "\nQuestion No-->> (78) Name the Professional Wrestler, who is the first to be listed in the WWE’s 2018 Hall of Fame class?" +
                "\nAnswer: Goldberg.\n" +
                "\nQuestion No-->> (79) Who has won the Sir Garfield Sober Trophy for Cricketer of the Year 2017?" +
                "\nAnswer: Virat Kohli.\n" +
                "\nQuestion No-->> (80) Which Indian cricketer has launched his autobiography “Imperfect”?\nAnswer: Sanjay Manjrekar." +
                "\n" +
                "\nQuestion No-->> (81) What is the rank of India in FIFA rankings of 2018?" +
                "\nAnswer: 102.\n" +
                "\nQuestion No-->> (82) PyeongChang Winter Olympics 2018 held at where?\nAnswer: South Korea.\n" +
                "\nQuestion No-->> (83) Which first city in the world to host both the summer and winter editions of the Olympic Games?" +
                "\nAnswer: Beijing.\n" +
                "\nQuestion No-->> (84) India Clinched how many medals at Strandja Memorial Boxing Tournament?" +
                "\nAnswer: 11.\n" +
                "\nQuestion No-->> (85) Who became the most decorated winner of Laureus World Sports Awards?" +
                "\nAnswer: Roger Federer.\n" +
                "\nQuestion No-->> (86) Who become the youngest captain in the history of international cricket?" +
                "\nAnswer: Rashid Khan.\n" +
                "\nQuestion No-->> (87) Who led the Indian delegation at the 20th Conference of Commonwealth Education Ministers (20CCEM)?" +
                "\nAnswer: Dr. Satya Pal Singh.\n" +
                "\nQuestion No-->> (88) Who won gold medal at the ISSF Junior World Cup Rifle / Pistol / Shotgun in Sydney, Australia?" +
                "\nAnswer: Anish Bhanwala.\n" +
                "\nQuestion No-->> (89) Which Hockey team won the 8th Hockey India Senior Men National Championship 2018?\nAnswer: Hockey Punjab.\n" +
                "\nQuestion No-->> (90) The 17th Sub-junior National Wushu Championship held for 4 days at where?\nAnswer: Jammu & Kashmir.\n" +
                "\nQuestion No-->> (91) Jammu & Kashmir Cricket Association has appointed who as the coach-cum-mentor of its team?\nAnswer: Irfan Pathan.\n" +
                "\nQuestion No-->> (92) Who won the Miami Open Men’s Singles Title 2018?\nAnswer: John Isner.\n" +
                "\nQuestion No-->> (93) Who become the youngest Indian weightlifter to win medal at Commonwealth Games (CWG)?\nAnswer: Deepak Lather.\n" +
                "\nQuestion No-->> (94) Venkat Rahul Ragala claimed India’s fourth gold in which weightlifting category at the 21st Commonwealth Games 2018?\nAnswer: 85 kg.\n" +
                "\nQuestion No-->> (95) Which country has replaced India from the top of International Cricket Council one-day rankings?\nAnswer: England.\n" +
                "\nQuestion No-->> (96) Which country tops with 50 medals Third South Asian Junior Athletics Championships?\nAnswer: India.\n" +
                "\nQuestion No-->> (97) Who has to Serve as the second term as ICC Chairman?\nAnswer: Shashank Manohar.\n" +
                "\nQuestion No-->> (98) Who won the Azerbaijan Grand Prix 2018?\nAnswer: Lewis Hamilton.\n" +
                "\nQuestion No-->> (99) Which is the host country of Asian Weightlifting Championship in 2019?\nAnswer: India.\n" +
                "\nQuestion No-->> (100) Who won a silver and a bronze medal at the Asian Youth and Junior Weightlifting Championship, Uzbekistan?\nAnswer: Jeremy Lalrinnunga."


        ));


        // Pass results to myAppAdapter Class
        myAppAdapter = new MyAppAdapter(postArrayList, this);

        // Bind the myAppAdapter to the listView.
        listView.setAdapter(myAppAdapter);

    }

    /**
     * Releases the ad's resources before the superclass teardown. The null check covers an
     * onCreate that stopped before the ad object was assigned.
     */
    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Inner, non-static adapter, so getView can call the enclosing activity's getLayoutInflater
     * directly. It renders parkingList and keeps arraylist as the unfiltered source for filter.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * The very list the constructor receives, not a copy. getCount and getView read it, and
         * filter clears and refills it in place.
         */
        public List<Post> parkingList;

        /**
         * Stored from the constructor, but getView inflates rows through the enclosing activity
         * rather than through this field.
         */
        public Context context;
        /**
         * Snapshot of the items at construction time. filter only reads it, so it keeps the full
         * set however often filtering narrows parkingList.
         */
        ArrayList<Post> arraylist;

        /**
         * The copy is taken after the shared list is assigned. Items added to that list later
         * would count in getCount, but a later filter call would drop them because they are not in
         * the snapshot.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.parkingList = apps;
            this.context = context;
            arraylist = new ArrayList<>();
            arraylist.addAll(parkingList);
        }

        @Override
        public int getCount() {
            // With the single Post built in onCreate, this is 1 until filter changes the list; for
            // example, it is 0 after a search that matches nothing.
            return parkingList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position boxed as an Integer, not the Post, so code that needs the item
            // must read parkingList itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so a row's id changes when filter removes rows
            // before it.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // rowView ends up either freshly inflated or recycled. Both paths leave a ViewHolder
            // in its tag for the shared binding code below.
            View rowView;
            ViewHolder viewHolder = null;


            // A null convertView means no recycled row is available, so a new row is inflated and
            // its two TextViews are looked up once. A recycled row already carries its holder and
            // skips the lookups.
            if (convertView == null) {
                LayoutInflater inflater = getLayoutInflater();

                // Inflating with a null parent means the layout params on the row's XML root are
                // not applied. The ListView gives the row its default params instead.
                rowView = inflater.inflate(R.layout.foralllistitem, null);

                // Configure view holder
                viewHolder = new ViewHolder();
                // Both ids must exist in foralllistitem. A missing id leaves a null TextView, and
                // setText would then throw when the row is bound.
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                // The tag is what the recycled branch reads back. Without it, a reused row would
                // yield a null holder.
                rowView.setTag(viewHolder);
            } else {
                // A recycled row may still show another position's text, so the binding below must
                // always overwrite both fields.
                rowView = convertView;

                // Get back the holder
                viewHolder = (ViewHolder) rowView.getTag();

            }

            // Transfer the item data to the holder
            viewHolder.txtTitle.setText("" + parkingList.get(position).getPostTitle());

            // As with the title line above, concatenating with an empty string turns a null
            // subtitle into the text null instead of throwing.
            viewHolder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());


            // The same view is returned whether new or recycled, so the ListView can keep reusing
            // it as rows scroll.
            return rowView;
        }

        /**
         * Rebuilds parkingList from arraylist using a case-insensitive match in the default
         * locale. For example, filter("Cricket") lowercases to cricket: the title, sports current
         * affairs, does not contain it but the subtitle does, so the one Post stays. filter("zzz")
         * leaves zero rows. A null argument throws on the first line.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing before re-adding from the snapshot keeps repeated calls from piling up
            // duplicates. Because parkingList is the activity's own list, that list changes too.
            parkingList.clear();
            // An empty query restores every item in its original order.
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                // Iterating the snapshot rather than parkingList is required, since parkingList
                // was just cleared and would yield nothing.
                for (Post wp : arraylist) {

                    // The else-if adds a Post at most once, even when both its title and its
                    // subtitle match the query.
                    if (charText.length() != 0 && wp.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    } else if (charText.length() != 0 && wp.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    }

                }
            }
            // Without this, the ListView would keep its old row count and could ask getView for
            // positions past the shrunken list.
            notifyDataSetChanged();
        }

        /**
         * Caches the two TextViews found at inflation so recycled rows skip findViewById. It
         * travels with each row through setTag and getTag.
         */
        public class ViewHolder {
            TextView txtTitle, txtSubTitle;
        }

    }

}
