/*
 * Shows a screen of cricket-league general-knowledge notes as a scrolling list, with each Post
 * supplying a bold-style title and a long multi-paragraph body for one row. onCreate styles the
 * action bar title, builds an in-memory list of two Post entries, and hands that same list to the
 * inner adapter, which inflates one row layout per entry and reuses rows through a view holder.
 * The adapter keeps a private snapshot of the entries so filter can rebuild the shared visible
 * list from it on each search string.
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

import weltelix.gk_questionanswerquiz.generalknowledge_india.Post;
import weltelix.gk_questionanswerquiz.generalknowledge_india.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Sports3 extends AppCompatActivity {
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * Backing list for the rows; after construction the adapter holds this same list object as
     * parkingList, so filtering clears and refills it in place.
     */
    private ArrayList<Post> postArrayList;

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
        // The title is copied into a Spannable so a color span can cover its whole length, from 0
        // to text.length(), turning the title white; setTitle then shows the styled copy.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);
        listView = (ListView) findViewById(R.id.allsouth);
        // Entries are added in display order: the first add becomes row 0 and the second row 1.
        // Each body uses blank-line separators so every fact renders as its own paragraph inside
        // one row.
        postArrayList = new ArrayList<Post>();
        //valores default
        postArrayList.add(new Post("Important GK Notes and Facts", "-->> Indian Premier League was founded in 2008 by Board of Control for Cricket in India (BCCI)." +

                "\n\n-->> IPL is also known as an exclusive window in ICC (International Cricket Council) Future Tours Programme." +
                "\n\n-->> Indian Premier League contested every year in April to May month." +
                "\n\n-->> Mumbai Indians a franchise cricket team is currently Most IPL title holders." +
                "\n\n-->> Owner of the Mumbai Indians cricket team is Reliance Industries." +

                "\n\nIPLT20 is the web address of Indian Premier League." +

                "\n\nIn IPL-->> 2008 ‘Shane Watson’ was announced as the Player of the series.\n\nWinner of the Indian Premier League 2008 was Rajasthan Royals." +
                "\n\nIn IPL-->> 2009 ‘Adam Gilchrist’ was announced as the Player of the series.\n\nWinner of the Indian Premier League 2009 team was Deccan Chargers." +
                "\n\nIn IPL-->> 2010 ‘Sachin Tendulkar’ was announced as the Player of the series.\n\nWinner of the Indian Premier League 2010 team was Chennai Super Kings." +
                "\n\nIn IPL-->> 2011 ‘Chris Gayle’ was announced as the Player of the series.\n\nWinner of the Indian Premier League 2011 team was Chennai Super Kings." +
                "\n\nIn IPL-->> 2012 ‘Sunil Narine’ was announced as the Player of the series.\n\nWinner of the Indian Premier League 2012 team was Kolkata Knight Riders." +
                "\n\nIn IPL-->> 2013 ‘Shane Watson’ was announced as the Player of the series.\n\nWinner of the Indian Premier League 2013 team was Mumbai Indians." +
                "\n\nIn IPL-->> 2014 ‘Glenn Maxwell’ was announced as the Player of the series.\n\nWinner of the Indian Premier League 2014 team was Kolkata Knight Riders." +
                "\n\nIn IPL-->> 2015 ‘Andre Russell’ was announced as the Player of the series.\n\nWinner of the Indian Premier League 2015 team was Mumbai Indians." +
                "\n\nIn IPL-->> 2016 ‘Virat Kohli’ was announced as the Player of the series.\n\nWinner of the Indian Premier League 2016 team was Sunrisers Hyderabad." +
                "\n\nIn IPL-->> 2017 ‘Ben Stokes’ was announced as the Player of the series.\n\nWinner of the Indian Premier League 2017 team was Mumbai Indians." +

                "\n\n-->> In the Indian Premier League 2013 there was 9 participated team in the series." +
                "\n\n-->> In the Indian Premier League 2011 there was 10 participated team in the series." +
                "\n\n-->> In the Indian Premier League 2017 there was 8 participated team in the series." +

                "\n\nRajiv Gandhi International Cricket Stadium was chosen for the final match of 2017 Indian Premier League." +

                "\n\n-->> Indian Premier League brand value in 2017 was US$5.3 billion."));
        postArrayList.add(new Post("Indian Premier League:", "Indian Premier League 2018 is schedule for 7 Apr 2018 – 27 May 2018 and total 60 match will be organized." +

                "\n\nIn Indian Premier League 2018 there are total 8 participants team are involved in the series." +

                "\n\nWankhede Stadium (in Mumbai) is chosen for the final match of Indian Premier League 2018."));

        // The adapter receives the activity's list itself, not a copy, so its count and rows
        // follow whatever that list currently holds.
        myAppAdapter = new MyAppAdapter(postArrayList, Sports3.this);
        listView.setAdapter(myAppAdapter);
    }

    /**
     * Binds Posts to rows: getCount and getView read parkingList, while arraylist keeps the
     * unfiltered entries that filter restores from.
     */
    public class MyAppAdapter extends BaseAdapter
    {

        public List<Post> parkingList;
        public Context context;
        ArrayList<Post> arraylist;

        /**
         * Copies the incoming entries into arraylist once, so the snapshot holds the full
         * two-entry set even after filter later empties parkingList.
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {

            ViewHolder viewHolder;

            if(convertView == null)
            {
                // A new row is inflated only when the list has no recycled view to offer; the
                // holder is stored as the view's tag so later reuse can skip the findViewById
                // lookups.
                convertView = getLayoutInflater().inflate(R.layout.foralllistitem, null);
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) convertView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) convertView.findViewById(R.id.subtitleeducation);
                convertView.setTag(viewHolder);
            }
            else
            {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Concatenating with "" turns a null title or subtitle into the text "null" instead of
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
         * charText must be non-null. An empty string restores every entry; otherwise a Post is
         * kept if its title or its body contains the text, ignoring case in the default locale.
         * For example, "wankhede" matches only the second entry's body, leaving one row, while
         * "premier" matches the first entry's body and the second entry's title, keeping both.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            parkingList.clear();
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                // Each Post is added at most once, because the else-if checks the body only when
                // the title did not match.
                for (Post wp : arraylist) {
                    if (charText.length() != 0 && wp.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    } else if (charText.length() != 0 && wp.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    }
                }
            }
            // Tells the ListView that parkingList changed so it calls getCount and getView again.
            notifyDataSetChanged();
        }

    }
}
