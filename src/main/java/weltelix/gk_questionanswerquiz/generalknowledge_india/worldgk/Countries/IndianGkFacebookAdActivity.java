/*
 * Shows one Post holding twenty Indian general knowledge questions and answers in a ListView,
 * together with a full-screen interstitial from the Facebook ads SDK. onCreate colours the action
 * bar title white, creates the interstitial and attaches its listener, starts the load, then adds
 * the post and binds it through MyAppAdapter. The listener shows the ad from onAdLoaded and logs
 * every other event under the tag "hello". onDestroy releases the interstitial. The adapter uses
 * the activity's postArrayList as its shown list and keeps a copy of it, which its filter method
 * uses to rebuild that list.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.Countries;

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

public class IndianGkFacebookAdActivity extends AppCompatActivity {
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * Handed to the adapter as its shown list, so any filtering changes this list in place.
     */
    private ArrayList<Post>postArrayList;
    /**
     * Created in onCreate and shown by its own listener; released in onDestroy.
     */
    private  InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        //to change the activty title color
        final ActionBar abar = getSupportActionBar();
        // Enables the up arrow in the action bar.
        abar.setDisplayHomeAsUpEnabled(true);
        Spannable text = new SpannableString(abar.getTitle());
        // The span runs from 0 to the title's full length, so every character is drawn white.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        abar.setTitle(text);
        //title change over

        listView=(ListView)findViewById(R.id.allsouth);
        postArrayList=new ArrayList<>();
//interstitial ads{By FB}

        interstitialAd = new  InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");


        // Set listeners for the interstitialAd ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            // This callback and the others below only write a log line; none of them changes the
            // screen.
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

            // A load failure is only logged with the SDK's message; the list stays usable and no
            // new load is started.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Shows the ad as soon as this callback reports that it has loaded, so it covers the
            // list without any user action.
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

        // Starts the asynchronous fetch after the listener is attached, so the result arrives
        // through onAdLoaded or onError.
        interstitialAd.loadAd();


//interstitial ad end



        postArrayList.add(new Post("Indian GK question-answer","Question 1.Earth Day is celebrated on which date?\n" +
                "\n" +
                "Ans :  22nd April\n" +
                "\n" +
                "Question 2 .The next question is\n" +
                "\n" +
                "Which day is remembered as Hiroshima day?\n" +
                "\n" +
                "Ans :   6 August\n" +
                "\n" +
                "Question 3.\n" +
                "\n" +
                "Our next question for today is\n" +
                "\n" +
                "What was the main reason for starting Quit India movement in 1942 ?\n" +
                "\n" +
                "Ans: Failure of Cripps Mission\n" +
                "\n" +
                "Question 4.\n" +
                "\n" +
                "The next question is\n" +
                "\n" +
                "How many lions are visible on National Emblem of India?\n" +
                "\n" +
                "Ans: Three\n" +
                "\n" +
                "Question 5 .\n" +
                "\n" +
                "The next question is\n" +
                "\n" +
                "Lord Buddha attained Nirvana at which place?\n" +
                "\n" +
                "Ans: Kusinagara\n" +
                "\n" +
                "Question 6.The next question is\n" +
                "\n" +
                "Namdapha wildlife sanctuary is located in which Indian state ?\n" +
                "\n" +
                "Ans: Arunachal Pradesh\n" +
                "\n" +
                "Question 7.\n" +
                "\n" +
                "Our next question for Indian GK is\n" +
                "\n" +
                "Panchmarhi Biosphere reserve is located in which state?\n" +
                "\n" +
                " Ans: Madhya Pradesh\n" +
                "\n" +
                "Question 8 .\n" +
                "\n" +
                "The next question is\n" +
                "\n" +
                "Montreal protocol was accepted by India in which year?\n" +
                "\n" +
                "Ans: 1987\n" +
                "\n" +
                "Question 9.\n" +
                "\n" +
                "The next question is\n" +
                "\n" +
                "Who is the first Indian to win individual Olympic Gold medal ?\n" +
                "\n" +
                "Ans: AbhinavBindra\n" +
                "\n" +
                "Question 10:\n" +
                "\n" +
                "The next question is\n" +
                "\n" +
                "Who had worked as first lady governor of any Indian state?\n" +
                "\n" +
                "The answer is Sarojini Naidu\n" +
                "\n" +
                "Question 11:\n" +
                "\n" +
                "The next question is\n" +
                "\n" +
                "Which is the largest lake in India?\n" +
                "\n" +
                "Ans: Wular Lake\n" +
                "\n" +
                "Question 12:\n" +
                "\n" +
                "Our next question is\n" +
                "\n" +
                "Largest percentage of SC population is in which Indian state?\n" +
                "\n" +
                "Ans: Punjab\n" +
                "\n" +
                "Question 13:\n" +
                "\n" +
                "The next question is\n" +
                "\n" +
                "Which is the highest waterfall in the world?\n" +
                "\n" +
                "Ans : Angel (Venezuela)\n" +
                "\n" +
                "Question 14:\n" +
                "\n" +
                "The next question is\n" +
                "\n" +
                "Which is the longest railway platform in India and world?\n" +
                "\n" +
                "Ans : Gorakhpur Railway platform\n" +
                "\n" +
                "Question 15:\n" +
                "\n" +
                "The next question for today session is\n" +
                "\n" +
                "Which is the largest city in the world area wise?              \n" +
                "\n" +
                " Ans: New York\n" +
                "\n" +
                "Question 16:\n" +
                "\n" +
                "The next question is\n" +
                "\n" +
                "Which river is known as Sorrow of China?\n" +
                "\n" +
                "Ans: Hwang Ho\n" +
                "\n" +
                "Question 17:\n" +
                "\n" +
                "The next question is\n" +
                "\n" +
                "Who is the Father of local self Government in India?\n" +
                "\n" +
                " Ans: Lord Rippon\n" +
                "\n" +
                "Question 18: The next question is\n" +
                "\n" +
                "Vir Bhoomi is the Samadhi Sthal (cremation ground) of whom?\n" +
                "\n" +
                " Ans: Rajiv Gandhi   \n" +
                "\n" +
                "Question 19: Our next question is\n" +
                "\n" +
                "Mahatma Gandhi was given the title of “Father of Nation” by whom?\n" +
                "\n" +
                " Ans: Subhash Chandra Bose\n" +
                "\n" +
                "Question 20:\n" +
                "\n" +
                "The last question for today session is\n" +
                "\n" +
                "Which country has won World cup Football for the maximum number of times?\n" +
                "\n" +
                "Ans:  Brazil ( five times)\n" +
                "\n"));




        // Built after the post is added, because the adapter copies the list contents when it is
        // constructed.
        myAppAdapter=new MyAppAdapter(postArrayList,IndianGkFacebookAdActivity.this);
        listView.setAdapter(myAppAdapter);

    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            // Releases the interstitial's resources when the activity ends; the null check covers
            // an activity destroyed before onCreate assigned the ad.
            interstitialAd.destroy();
        }
        super.onDestroy();
    }




    /**
     * Adapter that maps each Post to a two-line row; parkingList is what the ListView shows, and
     * arraylist holds the starting posts that filter draws from.
     */
    public class MyAppAdapter extends BaseAdapter{
        public List<Post> parkingList;
        public  Context context;
        ArrayList<Post>arraylist;
        private MyAppAdapter(List<Post> apps, Context context) {
            this.parkingList = apps;
            this.context = context;
            arraylist=new ArrayList<Post>();
            // Copies the posts rather than sharing the list, so clearing parkingList later leaves
            // this backup unchanged.
            arraylist.addAll(this.parkingList);
        }
        @Override
        public int getCount() {
            // The row count comes from the possibly filtered list, so it is 1 for the single post
            // here and 0 after a filter with no match.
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

            // Inflates the row layout and caches its two TextViews only when no recycled row is
            // offered; otherwise the ViewHolder saved in the tag is reused.
            if (convertView == null) {

                convertView = getLayoutInflater().inflate(R.layout.foralllistitem, null);
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) convertView.findViewById(R.id.titleeducation);

                viewHolder.txtSubTitle = (TextView) convertView.findViewById(R.id.subtitleeducation);


                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Prefixing with "" makes a null title display as the text "null" instead of passing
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
         * Replaces the shown posts with those whose title or subtitle contains the text, ignoring
         * case; an empty string restores all posts. For example, "punjab" keeps the single post
         * because its subtitle contains "Punjab", while "xyz" leaves the list empty.
         */
        public void filter(String charText) {

            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing first ensures the result holds only the matches added below, with no
            // leftovers from an earlier filter.
            parkingList.clear();

            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                for (Post wp : arraylist) {
                    // Checks the title first; the subtitle test sits in an else branch, so a post
                    // matching both is still added only once.
                    if (charText.length() != 0 && wp.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    }




                    else if (charText.length() != 0 && wp.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    }

                }
            }

            // Notifies the ListView so it redraws using the new count and rows.
            notifyDataSetChanged();
        }

    }
}
