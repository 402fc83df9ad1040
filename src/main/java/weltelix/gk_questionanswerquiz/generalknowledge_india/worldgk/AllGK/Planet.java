/*
 * Lists planet facts as a scrolling list. onCreate turns the action-bar title white, builds one
 * Post summarising all planets followed by one Post per body from Mercury to Pluto, and gives the
 * list to MyAppAdapter. The adapter binds each Post's title and subtitle into a reused row. It
 * keeps the activity's list as its live list plus a copy taken at construction, which filter uses
 * to rebuild the live list.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.AllGK;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

public class Planet extends AppCompatActivity {

    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * The adapter stores this same list object, so filtering through the adapter changes its
     * contents.
     */
    private ArrayList<Post> postArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);


        // Assumes the theme provides an action bar; getSupportActionBar returns null otherwise.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The span runs from 0 to the title's length, so the whole title is drawn white.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView = (ListView) findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();
        // The first row is a summary whose subtitle names every body, so a text filter for a
        // planet name also matches this row.
        postArrayList.add(new Post("Name of All Planets in our Solar System", "Mercury,\n" +
                "Venus,\n" +
                "Earth,\n" +
                "Mars,\n" +
                "Jupiter,\n" +
                "Saturn,\n" +
                "Uranus,\n" +
                "Neptune,\n" +
                "And Pluto (currently consider as dwarf planet)"));

        postArrayList.add(new Post("Mercury", "Mercury is the smallest and innermost planet in the Solar System. Its orbital period around the Sun of 88 days is the shortest of all the planets in the Solar System.\n" +
                "Mercury has no Natural Satellites."));

        postArrayList.add(new Post("Venus", "Venus is the second planet from the Sun, orbiting it every 224.7 Earth days. Venus has the longest rotation period (243 days) of any planet in the Solar System and rotates in the opposite direction to most other planets.\n" +
                "Venus has no Natural Satellites."));

        postArrayList.add(new Post("Earth", "Earth is the third planet from the Sun and the only object in the Universe known to harbor life and formed over 4 billion years ago. Earth’s axis of rotation is tilted, producing seasonal variations on the planet’s surface.\n" +
                "Earth has only 1 known Natural Satellites – The Moon."));

        postArrayList.add(new Post("Mars", "Mars is the fourth planet from the Sun and the second-smallest planet in the Solar System, after Mercury. It also called as the “Red Planet”.\n" +
                "Mars has two Natural Satellites. Phobos and Deimos."));

        postArrayList.add(new Post("Jupiter", "Jupiter is the fifth planet from the Sun and the largest in the Solar System. It is also called as a gas giant planet.\n" +
                "Jupiter has 69 known Natural Satellites. The four largest moons also known as the “Galilean moons” – Io, Europa, Ganymede, and Callisto."));

        postArrayList.add(new Post("Saturn", "Saturn is the sixth planet from the Sun and the second-largest planet in the Solar System. Saturn’s interior is probably composed of a core of iron–nickel and rock like silicon and oxygen compounds.\n" +
                "Saturn has 62 known Natural Satellites. Major moons are like; Dione, Tethys, Mimas, Enceladus, Rhea and Titan."));

        postArrayList.add(new Post("Uranus", "Uranus is the seventh planet from the Sun. Scientists often classify Uranus as ‘ice giants’.\n" +
                "Uranus has 27 known natural satellites. The five main satellites are Miranda, Ariel, Umbriel, Titania, and Oberon."));

        // The subtitle ends with an empty string, leaving a trailing newline after the moon names.
        postArrayList.add(new Post("Neptune", "Neptune is the eighth and farthest known planet from the Sun in the Solar System. It is the fourth-largest planet by diameter, the third-most-massive planet, and also consider as ‘ice giants planet’. Neptune has 14 known moons. Triton is the largest Neptunian moon. Neptune’s innermost four moons—Naiad, Thalassa, Despina and Galatea.\n" +
                ""));

        postArrayList.add(new Post("Pluto", "Pluto is the largest and second-most-massive known dwarf planet in the Solar System and the ninth-largest and tenth-most-massive known object directly orbiting the Sun. It was discovered by Clyde Tombaugh in 1930 and was originally considered to be the ninth planet from the Sun.\n" +
                "After 1992, its status as a planet was questioned following the discovery of several objects of similar size in the Kuiper belt.\n" +
                "Pluto has five natural satellites: Charon, Styx, Nix, Kerberos, and Hydra."));

        // Ten Posts are added above, so the list starts with ten rows.
        myAppAdapter = new MyAppAdapter(postArrayList, this);
        listView.setAdapter(myAppAdapter);
    }

    /**
     * Binds each Post in parkingList to a row, reusing rows the ListView hands back, and supports
     * a case-insensitive filter over title and subtitle.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * The same object the activity passed in, not a copy.
         */
        public List<Post> parkingList;
        public Context context;
        /**
         * Copy made at construction; filter refills parkingList from it.
         */
        ArrayList<Post> arraylist;

        private MyAppAdapter(List<Post> apps, Context context) {
            this.parkingList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(parkingList);
        }

        @Override
        public int getCount() {
            // Reflects the current, possibly filtered, live list.
            return parkingList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the index itself; the Post is read from parkingList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View rowView = convertView;

            // Inflates the row and looks up its TextViews only when no recycled row is supplied;
            // the holder is then kept in the view's tag.
            if (rowView == null) {

                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                final ViewHolder viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);

                rowView.setTag(viewHolder);
            }

            // fill data
            ViewHolder holder = (ViewHolder) rowView.getTag();
            // Concatenating with "" renders a null title as "null".
            holder.txtTitle.setText("" + parkingList.get(position).getPostTitle());
            holder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());


            return rowView;
        }


        /**
         * Keeps the Posts whose lowercased title or subtitle contains the lowercased query; an
         * empty query restores all ten. For example, filter("Mercury") becomes "mercury" and keeps
         * three rows: the summary, whose list names Mercury; Mercury, by its title; and Mars,
         * whose subtitle says "after Mercury".
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            parkingList.clear();
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                for (Post wp : arraylist) {
                    if (charText.length() != 0 && wp.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    } else if (charText.length() != 0 && wp.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    }
                }
            }
            // Makes the ListView re-read getCount and redraw.
            notifyDataSetChanged();
        }


        /**
         * Holds a row's two TextViews so rebinding skips findViewById.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }


    }

}
