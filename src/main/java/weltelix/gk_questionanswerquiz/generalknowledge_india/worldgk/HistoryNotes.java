/*
 * Shows a list screen of numbered history facts for exam study. onCreate builds a one-element list
 * holding a single Post, made of a heading and one long body string, and hands that list to the
 * inner adapter. The adapter inflates a two-text row for each entry and reuses rows through a
 * holder kept in the view's tag. It keeps the list it was given as the displayed list and a
 * snapshot copy as the full set, so filter can rebuild the displayed list from the copy and redraw
 * the ListView.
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

import weltelix.gk_questionanswerquiz.generalknowledge_india.Post;
import weltelix.gk_questionanswerquiz.generalknowledge_india.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HistoryNotes extends AppCompatActivity {

    /**
     * This is the same list object the adapter stores as parkingList, so any clear or add done by
     * filter also changes this field's contents.
     */
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById runs; otherwise the lookup below returns null
        // and setAdapter throws.
        setContentView(R.layout.alllistview);

        listView = (ListView) findViewById(R.id.allsouth);

        postArrayList = new ArrayList<>();

        // The only Post added: the title is the heading and the subtitle joins fifty facts, each
        // ending in a blank line. The list therefore has one row, and getCount returns 1 until a
        // filter empties it. Entries 15 and 40 end with "\n \n", which leaves a line holding a
        // single space.
        postArrayList.add(new Post("Top History Notes for Government Examinations\n" ,
                "(1)  Chandragupta defeated Seleucus Nikator in 305 BC, who surrendered his big territory.\n\n"+

"(2)  Bindusara was son of Chandragupta Maurya and extended the kingdom further.\n\n"+

"(3)  Asoka fought the Great Kalinga war in 261 BC.\n\n"+

"(4)  The great Buddhist Stupa (at Bharhut in Madhya Pradesh) was built during the reign of Sungas.\n\n"+

"(5)  The most famous Saka ruler in India was Rudradaman (130 AD – 150 AD) famous for his military conquests and his public works.\n\n"+

"(6)  The empire of Kanshika was spread over the five countries i.e. Russia, Iran, Pakistan, Afghanistan, and India and his capital was the Peshawar.\n\n"+

"(7)  Last Kushan ruler was the Vasudeva I.\n\n"+

"(8)  Samudragupta (335 – 380 A.D.) was the greatest king of Gupta dynasty and he is also known as Napoleon of India described by ‘V. A. Smith’.\n\n"+

"(9)  Chandragupta II known as ‘Vikramaditya’ (380-414 A.D.) issued the silver coins in the memory of victory over Sakas.\n\n"+

"(10)  Skandagupta : 455 – 467 AD was the last great ruler of the Gupta dynasty.\n\n"+

"(11)  Chalukyas (Karnataka rulers), can be classified into three eras – early western era (6th-8th century), later western era (7th-12th century), eastern chalukya era (7th-12th century)\n\n"+

"(12)  Vikramaditya II (733-745) defeated the Nandivarma II (Pallava king) to takeover the major portion of the Pallava kingdom.\n\n"+

"(13)  The Cholas (9th To 13th century) dynasty was popular dynasties of south India, ruled over Tamil Nadu to Karnataka some area covered.\n\n"+

"(14)  The Palas Empire (8th To 11th Century) was founded by Gopala in 750 AD.\n\n"+

"(15)  In the first battle fought at Tarain in AD 1191 between Prithviraj and Muhammad Ghori. The Second Battle of Tarain fought in AD 1192.\n \n"+

"(16)  After Tarain battle fought done Muhammad Ghori returned to Ghazni and handover affairs of India to his trusted slave General Qutbuddin Aibak.\n\n"+

"(17)  Qutbuddin Aibak was the first Sultan of the Delhi Sultanate. He was a Turkish slave by origin. India capital was Lahore at his time.\n\n"+

"(18)  Shamsuddin Illtutmish (1210-36) made Delhi the capital in place of Lahore.\n\n"+

"(19)  Shamsuddin Illtutmish completed the construction of Qutub Minar which was started by Qutbuddin Aibak.\n\n"+

"(20)  Razia Sultana (1236-40) was the daughter of Illtutmish and got first and only Muslim lady who ever ruled over the India after Shamsuddin Illtutmish.\n\n"+

"(21)  Bahram Shah (1240-42) was third son of Iltutamish‘s was killed by a Turkish nobles.\n\n"+

"(22)  Allauddin Masud Shah (1242-46) was son of the Ruknuddin Feroz.\n\n"+

"(23)  Ghiyasuddin Balban (1266-87) took up the title of ‘Zil-i-Ilahi’ known as ‘Shadow of God’.\n\n"+

"(24)  Allauddin Khalji was a Turkish Sultan of Delhi. He was the governor of Kara during the reign of Jallauddin Khalji.\n\n"+

"(25)  Ghiyasuddin Tughlaq of Qaurana tribe was the founder of Tughlaq dynasty.\n\n"+

"(26)  Muhammad bin Tughluq Mohammad Bin Tughlaq (1325-51) made five experiments like; increased the rate of taxation, Transfer of Capital from Delhi to Devagiri, Introduction of Token Currency, Proposed Khurasan Expedition and Qarachil Expedition.\n\n"+

"(27)  Feroz Shah Tughlaq (1351-88) established a hospital at Delhi, described as Dar-ul-Shifa.\n\n"+

"(28)  Sikandar Lodhi (1489-1517) was the son of Bahlol Lodhi (founded the Lodhi dynasty).\n\n"+

"(29)  Ibrahim Lodhi (1517-26) was the last king of the Lodhi dynasty and the last Sultan of Delhi.\n\n"+

"(30)  Foundation of the Mughal rule in the India was laid by Babur in 1526 after defeted the Ibrahim Lodhi.\n\n"+

"(31)  Rana Sanga of Mewar at Khanwa was defeated by Babur in 1527.\n\n"+

"(32)  Shah Jahan real name was Khurram, built the Taj Mahal at Agra in 1632-53 to perpetuate his wife Mumtaj Mahal memory.\n\n"+

"(33)  Aurangzeb re-imposed of Jaziya tax on peoples in 1679.\n\n"+

"(34)  Shivaji (1627-80) was the Marathas and son of Shahji and Jijabai.\n\n"+

"(35)  In 1530 the Nino da Cunha (1529-38) transferred his capital from Cochin to Goa.\n\n"+

"(36)  The first Englishman who arrived in India was John Mildenhall to the purpose of trade with Indian merchants in 1599.\n\n"+

"(37)  In India first French factory was established in 1664 at Surat by Francois Caron.\n\n"+

"(38)  By the Regulating Act – 1773, Supreme Court Established in Calcutta.\n\n"+

"(39)  Pitts Act of 1784 gave a measure of control over the company‘s affairs to the British Government.\n\n"+

"(40)  The Revolt of 1857 known as First war of independence against British administration in India but not fully succeed and lost many lives.\n \n"+

"(41)  By the Government of India Act, 1858 a post of Secretary of State (a member of the British cabinet) was created for India.\n\n"+

"(42)  Mangal Pandey known as India great freedom fighter was part of the 34th Bengal Native Infantry.\n\n"+

"(43)  Indian National Congress (INC) took the fist Swadeshi call at the Banaras Session in1905, presided over by Gopal Krishna Gokhale ji.\n\n"+

"(44)  Dada Bhai Naoroji called for ‘Swaraj‘ as the goal of India people at Calcutta in December 1906.\n\n"+

"(45)  Mahatma Gandhi’s first Satyagraha was the Champaran Satyagraha of 1917 called as powerful tool against British Government in India.\n\n"+

"(46)  Against to the Simon Commission (1927) Lala Lajpat Rai ji was beaten in a lathi-charge and died in 1928.\n\n"+

"(47)  First Round Table conference held in November 12, 1930 was the first conference arranged between the British and Indians.\n\n"+

"(48)  Government of India act (1935) was passed when Lord Willingdon (1931-1936).\n\n"+

"(49)  British government passed the Indian Independence Act of 1947 in July 4, 1947.\n\n"+

"(50)  There were 562 small and big Princely States in India at the time of independence.\n\n"



        ));



        // The adapter copies the list into its snapshot here, so the list must be complete before
        // this line; a Post added later would show until the first filter call and then disappear.
        myAppAdapter = new MyAppAdapter(postArrayList, HistoryNotes.this);
        listView.setAdapter(myAppAdapter);

    }

    /**
     * Inner, non-static class, so it can call the activity's getLayoutInflater; it backs the
     * ListView with Post rows and supports text filtering.
     */
    public class MyAppAdapter extends BaseAdapter {
        /**
         * Holds the caller's list object itself, not a copy; this is what getCount and getView
         * read.
         */
        public List<Post> parkingList;
        public Context context;
        /**
         * Full snapshot taken once in the constructor; filter reads from it so that matches can be
         * restored after the displayed list is cleared.
         */
        ArrayList<Post> arraylist;

        /**
         * Though private, the enclosing activity can still call this constructor because it is a
         * nested class.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.parkingList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(parkingList);
        }

        @Override
        public int getCount() {
            // Reflects the current filtered list, not the snapshot; after a filter with no match
            // it returns 0 and the ListView shows nothing.
            return parkingList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position (an Integer), not the Post; code needing the Post must
            // index parkingList directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so after filtering the same Post can get a different
            // id.
            return position;
        }



        @SuppressWarnings("deprecation")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // convertView is a recycled row from the ListView, or null when a new row must be
            // built.
            View rowView = convertView;
            ViewHolder viewHolder = null;


            if (rowView == null) {

                LayoutInflater inflater = getLayoutInflater();
                // Inflating with a null parent means the root layout parameters from the row XML
                // are not applied.
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                // Storing the holder in the tag lets a recycled row skip the two findViewById
                // lookups in the else branch.
                rowView.setTag(viewHolder);

            } else {

                viewHolder = (ViewHolder) rowView.getTag();
            }

            // The empty-string concatenation turns a null title into the text "null" rather than
            // throwing from setText.
            viewHolder.txtTitle.setText("" + parkingList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());

            return rowView;
        }

        /**
         * Caches the two TextViews of one row so that rebinding only sets the text.
         */
        public class ViewHolder {
            public TextView txtTitle , txtSubTitle;

        }

        /**
         * Lowercases the query with the device locale, clears the displayed list, then refills it
         * from the snapshot. An empty query restores every Post; otherwise a Post is kept if its
         * title or subtitle contains the query. Example: "tarain" matches the body text, so the
         * single Post stays and getCount is 1; "xyz" matches neither, so getCount becomes 0. A
         * null query throws at toLowerCase, and a Post with a null title throws inside the loop.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // This also empties the activity's postArrayList, since it is the same list object.
            parkingList.clear();

            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                for (Post post : arraylist) {
                    // The title is tested first, and the else-if makes a Post that matches in both
                    // title and subtitle get added only once.
                    if (charText.length() != 0 && post.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(post);
                    } else if (charText.length() != 0 && post.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(post);
                    }
                }
            }
            // Makes the ListView call getCount and getView again so the visible rows match the
            // refilled list.
            notifyDataSetChanged();
        }

    }
}
