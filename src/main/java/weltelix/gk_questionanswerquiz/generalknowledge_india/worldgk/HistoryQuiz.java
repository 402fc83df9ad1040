/*
 * Shows one page of twenty world-history questions, each followed by its answer, as a single-row
 * list. onCreate builds one Post, hands the list to the inner adapter and attaches the adapter to
 * the ListView. The adapter draws the title and body into a recycled row. As in HistoryOther, the
 * adapter's list is the activity's own postArrayList, and filter rewrites it from a copy made at
 * construction time.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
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

public class HistoryQuiz extends AppCompatActivity {

    private ListView listView;
    private InterstitialAd interstitialAd;
    private MyAppAdapter myAppAdapter;

    private ArrayList<Post> postArrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the ListView lookup below, or that lookup returns
        // null.
        setContentView(R.layout.alllistview);

        listView =findViewById(R.id.allsouth);
        postArrayList  = new ArrayList<>();

        // The whole page is one Post, so the list shows one row. Each entry is "Question (n) …\n"
        // followed by "Ans: …\n\n". For example, question 1 renders as the question line, the
        // answer line "Ans: China.", and then one blank line before question 2.
        postArrayList.add(new Post("Important World History Questions and Answers",
                "Question (1) The first news paper in the world was started by?\n" +
                        "Ans: China.\n\n" +
                        "Question (2) The English King who was prepared to exchange his kingdom for a horse was?\n" +
                        "Ans: Richard III.\n\n" +
                        "Question (3) In which country Aztec civilization was originated?\n" +
                        "Ans: Mexico.\n\n" +
                        "Question (4) When did the first Railway Train begin to carry passengers and freight?\n" +
                        "Ans: 1830 AD.\n\n" +
                        "Question (5) Which Battle marked the end of Napoleon era?\n" +
                        "Ans: Waterloo.\n\n" +
                        "Question (6) Which is considered as oldest civilization of the world?\n" +
                        "Ans: Mesopotamian Civilization.\n\n" +
                        "Question (7) Whose period was known as the Golden Age of Rome?\n" +
                        "Ans: Augustus Caesar.\n\n" +
                        "Question (8) Which country is called as “Gift of the Nile”?\n" +
                        "Ans: Egypt.\n\n" +
                        "Question (9) Who is the First Test Tube Twins Babies in the World?\n" +
                        "Ans: Stephan & Amanda.\n\n" +
                        "Question (10) Young Italy movement by led by two revolutionaries, One was “Mazzini” and Other was?\n" +
                        "Ans: Garibaldi.\n" +
                        " \n" +
                        "Question (11) Who is known as Man of Blood and Iron?\n" +
                        "Ans: Bismarck.\n\n" +
                        "Question (12) Whose winter residence did potala palace serve as till 1959?\n" +
                        "Ans: Dalai lama.\n\n" +
                        "Question (13) The historical monument Al Khazneh is located in which city?\n" +
                        "Ans: Petra.\n\n" +
                        "Question (14) Who is called the Napoleon of Iran?\n" +
                        "Ans: Nader Shah.\n\n" +
                        "Question (15) Which country has always remained free from foreign rule?\n" +
                        "Ans: Nepal.\n\n" +
                        "Question (16) Who is considered as the master of Greek comedy?\n" +
                        "Ans: Aristophanes.\n\n" +
                        "Question (17) Who is the first woman in space?\n" +
                        "Ans: Valentina Tereshkova.\n\n" +
                        "Question (18) What were the watchwords for French Revolution?\n" +
                        "Ans: Liberty , Equality and Fraternity.\n\n" +
                        "Question (19) The US President who was forced to resign due to the Watergate scandal was?\n" +
                        "Ans: Nixon.\n" +
                        " \n" +
                        "Question (20) The slogan No taxation without representation was first raised during the American Revolution in?\n" +
                        "Ans: Massachusetts Assembly."));



        // The adapter gets postArrayList itself and snapshots its current contents, so the Post
        // has to be added before this line.
        myAppAdapter = new MyAppAdapter(postArrayList, HistoryQuiz.this);

        listView.setAdapter(myAppAdapter);


    }

    /**
     * Inner adapter that depends on the enclosing activity for getLayoutInflater. Its count, row
     * binding and filter work over the shared list and a construction-time copy.
     */
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> parkingList;

        public Context context;
        ArrayList<Post> arraylist;

        private MyAppAdapter(List<Post> apps, Context context) {
            this.parkingList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            // The snapshot is what filter restores from. Posts added to parkingList later are
            // dropped on the next filter call.
            arraylist.addAll(parkingList);
        }

        @Override
        public int getCount() {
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;

            ViewHolder viewHolder;
            // A fresh row is inflated and its holder built only when the ListView has no recycled
            // row to reuse.
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle =  rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle =  rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            }

            // fill data
            viewHolder = (ViewHolder) rowView.getTag();
            // The "" prefix turns a null field into the text "null" rather than passing null to
            // setText.
            viewHolder.txtTitle.setText("" + parkingList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());


            return rowView;
        }

        public class ViewHolder {
            public TextView txtTitle;
            public TextView txtSubTitle;

        }


        /**
         * Case-insensitive substring match on title or body, using the default locale. An empty
         * query restores every Post. A null query throws NullPointerException. Example: "nixon"
         * appears only in the body, so the single Post is kept. "xyz" leaves the list empty.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            parkingList.clear();
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                // The loop reads the snapshot because parkingList was cleared just above. The
                // else-if below adds a Post at most once even when both its fields match.
                for (Post wp : arraylist) {
                    if (charText.length() != 0 && wp.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    } else if (charText.length() != 0 && wp.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    }
                }
            }
            // This makes the ListView re-query getCount and getView so the filtered rows appear.
            notifyDataSetChanged();
        }
    }

}
