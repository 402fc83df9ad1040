/*
 * Shows a single list entry containing twenty FIFA World Cup questions with answers. onCreate
 * styles the action bar title, builds one Post and gives the list to MyAppAdapter, which feeds the
 * ListView. The adapter displays parkingList, which is the activity's own postArrayList, and
 * filter rebuilds it from arraylist, a copy made when the adapter is constructed.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import weltelix.gk_questionanswerquiz.generalknowledge_india.Post;
import weltelix.gk_questionanswerquiz.generalknowledge_india.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Sports1 extends AppCompatActivity {

    private InterstitialAd interstitialAd;
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    private ArrayList<Post> postArrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alllistview);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Wraps the current title and colours its whole length white, so a 10-character title gets
        // a span over 0..10.
        SpannableString Ab = new SpannableString(actionBar.getTitle());
        Ab.setSpan(new ForegroundColorSpan(Color.WHITE), 0, Ab.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(Ab);

        // Runs after setContentView, since the allsouth ListView only exists once that layout is
        // inflated.
        listView = (ListView) findViewById(R.id.allsouth);



        postArrayList = new ArrayList<>();
        // Exactly one Post: the title shows in the row's title view and all question text in the
        // subtitle view, with "\n\n" giving a blank line after each answer.
        postArrayList.add(new Post(
                "FIFA World Cup Current Affairs.",
                "Question No-->> (1) Under Confederation of African Football, how many members are there?\n" +
                        "Answer: 56 members.\n\n" +

                        "Question No-->> (2) How many confederations are recognized by FIFA?\n" +
                        "Answer: 6.\n\n" +

                        "Question No-->> (3) How many National associations are member of FIFA?\n" +
                        "Answer: 211 National associations.\n\n" +

                        "Question No-->> (4) “2018 FIFA World Cup” final match (played on 15th July, 2018) won by which team?\n" +
                        "Answer: France won (4-2). Final match was played between Croatia and France.\n\n"+

                        "Question No-->> (5) How many members are in Oceania Football Confederation?\n" +
                        "Answer: 11 members.\n\n" +

                        "Question No-->> (6) When FIFA (Fédération Internationale de Football Association) was founded?\n" +
                        "Answer: 21 May 1904.\n\n" +

                        "Question No-->> (7) Where is the Headquarters of FIFA?\n" +
                        "Answer: Zurich, Switzerland.\n\n" +

                        "Question No-->> (8) When was International Football Association Board founded?\n" +
                        "Answer: 1886, headquarter at Zurich, Switzerland.\n\n" +

                        "Question No-->> (9) When the United States become member of FIFA?\n" +
                        "Answer: In 1914.\n\n" +

                        "Question No-->> (10) Stanley Rous was the president of FIFA. When he took the office?\n" +
                        "Answer: 28 September 1961 to 8 May 1974.\n\n" +

                        "Question No-->> (11) India comes under which Football Confederation in the world?\n" +
                        "Answer: South Asian Football Federation of the ‘Asian Football Confederation (AFC)’.\n\n" +

                        "Question No-->> (12) How many teams were played in “FIFA World Cup 2018”?\n" +
                        "Answer: 32 teams.\n\n" +

                        "Question No-->> (13) Which team was the winner of FIFA World Cup 2014?\n" +
                        "Answer: Germany.\n\n" +

                        "Question No-->> (14) Uruguay team was the first team to win FIFA First World Cup in which year?\n" +
                        "Answer: 1930.\n\n" +

                        "Question No-->> (15) Which team was the winner in 2010 FIFA World Cup?\n" +
                        "Answer: Spain.\n\n" +

                        "Question No-->> (16) How many team were participated in 2014 FIFA World Cup?\n" +
                        "Answer: 32 teams.\n\n" +

                        "Question No-->> (17) Which team have won most titles of FIFA World Cup?\n" +
                        "Answer: Brazil (won total 5 FIFA World Cup).\n\n" +

                        "Question No-->> (18) What is the number of registered players in a single team for FIFA World Cup?\n" +
                        "Answer: 23 players (from 2002 onwards).\n\n" +

                        "Question No-->> (19) Name the Host country in 2010 FIFA World Cup?\n" +
                        "Answer: South Africa.\n\n" +

                        "Question No-->> (20) 1950 FIFA World Cup was held in which country?\n" +
                        "Answer: Brazil. (Uruguay won the title)."));

        // The adapter receives postArrayList itself, so filtering changes this field's contents as
        // well.
        myAppAdapter = new MyAppAdapter(postArrayList,Sports1.this);
        listView.setAdapter(myAppAdapter);


    }

    public class MyAppAdapter extends BaseAdapter {
        public List<Post> parkingList;
        public Context context;
        ArrayList<Post> arraylist;
        /**
         * Stores the given list by reference and copies its items into arraylist, the source that
         * filter restores from.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.parkingList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            this.arraylist.addAll(parkingList);
        }

        @Override
        public int getCount() {
            return parkingList.size();
        }
        @Override
        public Object getItem(int position) {
            // Returns the position as an Integer rather than the Post; the Post must be read from
            // parkingList.
            return position;
        }
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            // Inflates and looks up the TextViews only when no recycled row is given; reused rows
            // take their holder from the tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.foralllistitem, null);
                holder = new ViewHolder();
                holder.txtTitle = (TextView)convertView.findViewById(R.id.titleeducation);
                holder.txtSubTitle = (TextView)convertView.findViewById(R.id.subtitleeducation);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The "" prefix makes a null title display as "null" rather than passing null.
            holder.txtTitle.setText("" + parkingList.get(position).getPostTitle());
            holder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());
            return convertView;
        }

        // Keeps only posts whose title or subtitle contains the text
        public void filter(String charText) {
            // Lower-cases the query with the default locale so matching ignores case; a null query
            // throws NullPointerException.
            charText = charText.toLowerCase(Locale.getDefault());
            // Clears the shared list first; arraylist still holds every post for the rebuild.
            parkingList.clear();
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            }
            else
            {
                for (Post wp : arraylist)
                {
                    // The title is checked before the subtitle, so a post is added once even when
                    // both match; e.g. "fifa" matches the title "FIFA World Cup Current Affairs.".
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
            // Tells the ListView to re-read getCount and redraw; a query matching nothing leaves a
            // count of 0 and an empty list.
            notifyDataSetChanged();
        }

        public class ViewHolder{
            TextView txtTitle;
            TextView txtSubTitle;
        }

    }
}
