/*
 * Displays a history quiz as a one-row list and loads a full-screen interstitial ad alongside it.
 * onCreate sets the layout, finds the ListView, creates the ad and starts loading it, then adds
 * one Post and hands the list to the inner adapter. The ad's listener shows the ad as soon as
 * loading finishes, so it can appear on top of a list that is already visible. The adapter shares
 * the activity's list object and keeps its own snapshot copy, which filter uses to rebuild the
 * visible rows from a search string. onDestroy releases the ad before the activity goes away.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
 * Activity for one quiz page; everything it shows is built in onCreate, and the only other
 * lifecycle work is releasing the ad in onDestroy.
 */
public class History100 extends AppCompatActivity {

    /**
     * List view from the alllistview layout; it is bound to the adapter at the end of onCreate.
     */
    private ListView listView;
    /**
     * Backing data for the list; the adapter holds this same list object, so filtering through the
     * adapter changes it too.
     */
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;
    /**
     * Kept as a field so the load listener can show the ad and onDestroy can release it.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, which searches the view hierarchy this call inflates.
        setContentView(R.layout.alllistview);


        listView = (ListView) findViewById(R.id.allsouth);

        postArrayList = new ArrayList<>();


        // The ad is bound to this activity and to the given placement string; nothing is requested
        // until loadAd is called below.
        interstitialAd = new InterstitialAd(this,"YOUR_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            // Only logs; display does not change any state in this activity.
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e("hello", "Interstitial ad displayed.");
            }

            // Dismissal only logs, so the list under the ad is left as it was.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("hello", "Interstitial ad dismissed.");
            }

            // A failed load is logged and never retried; the quiz list still shows without an ad.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Calls show straight from the load callback, so the ad appears whenever the network
            // response arrives, possibly after the user has started reading.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            // Click events are only logged and do not navigate anywhere in this activity.
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("hello", "Interstitial ad clicked!");
            }

            // Impression events are only logged.
            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("hello", "Interstitial ad impression logged!");
            }
        });

        // Loading is asynchronous, so onCreate goes on to fill the list without waiting, and the
        // listener callbacks arrive later.
        interstitialAd.loadAd();





        // The whole quiz goes into a single Post: the title is "History Notes" and the subtitle is
        // one long string of numbered entries in the form "N. question -->> answer", separated by
        // blank lines, so the list has exactly one row.
        postArrayList.add(new Post("History Notes",
                "1. In 1986 the prime minister of which European country was assassinated on his way home from the cinema with his wife? -->>  Sweden (Olof Palme)\n\n" +

                        "\n2. Who was the first Windsor monarch of the UK? -->>  George V (reigned 1910-1936)\n\n" +

                        "\n3. What was the nickname of President Duvalier of Haiti, who died in 1971? -->>  Papa Doc\n\n" +

                        "\n4. Which battle of 1571 marked the end of the Ottoman naval supremacy in the Mediterranean? -->> The Battle of Lepanto\n\n" +

                        "\n5. Nearly how many years did it take Sir Francis Drake to complete the first circumnavigation of the globe in 1580? -->> 3\n\n" +

                        "\n6. Name the most famous battle of 1346? -->> Crecy\n\n" +

                        "\n7. In 1979 which English art historian was exposed as a one-time Soviet spy and stripped of his knighthood? -->>  Anthony Blunt\n\n" +

                        "\n8. In 1816 which US state was admitted to the Union as the 20th state? -->>  Mississippi\n\n" +

                        "\n9. In which year did the demolition of the Berlin Wall begin? -->>  1989\n\n" +

                        "\n10. Holy Roman Emperor Charles VI created which principality in 1719? -->>  Lichtenstein\n\n" +

                        "\n11. Saloth Sar, born 19 May 1925, is better known by what name? -->> Pol Pot\n\n" +

                        "\n12. What tax was introduced in England and Wales in 1696 and repealed in 1851? -->> Window tax\n\n" +

                        "\n13. Which book was published in London on April 25th, 1719? -->> Robinson Crusoe\n\n" +

                        "\n14. Who founded the Salvation Army in London, 1865? -->>  William Booth\n\n" +

                        "\n15. Who designed Regent\u2019s Park in London in 1811? -->>  John Nash\n\n" +

                        "\n16. Southern Rhodesia became what country in 1980? -->>  Zimbabwe (The Independent Nation of Zimbabwe)\n\n" +

                        "\n17. The first day of which battle was the worst day in the history of the British Army, which suffered 60,000 casualties? -->> Battle of the Somme\n\n" +

                        "\n18. Who became president after the assassination of Abraham Lincoln? -->> Andrew Johnson\n\n" +

                        "\n19. Which Egyptian president ordered the seizure of the Suez Canal in 1956? -->>  President Nassar\n\n" +

                        "\n20. Which city is normally accepted as being the ancient capital of Wessex? -->> Winchester\n\n" +

                        "\n21. In which year was the death of Queen Elizabeth I? -->> 1603\n\n" +

                        "\n22. In 1297, at which battle did William Wallace defeat the English? -->> Battle of Stirling Bridge\n\n" +

                        "\n23. Who discovered the vaccination against smallpox in 1796? -->>  Edward Jenner\n\n" +

                        "\n24. Which is the oldest University in the USA? -->>  Harvard (founded 1636, in Cambridge Massachusetts)\n\n" +

                        "\n25. Who was the cult leader of the Waco Siege in 1993? -->>  David Koresh\n\n" +

                        "\n26. Name the second largest city in Britain during the Black Death? -->> Bristol\n\n" +

                        "\n27. In which war was The Battle of Agincourt? -->> Hundred Years War\n\n" +

                        "\n28. Which English scholar, well known for his translation of the Bible into English, was executed in Antwerp in 1536? -->> William Tyndale\n\n" +

                        "\n29. Which country was first to operate an old age pension scheme? -->>  Germany (1891)\n\n" +

                        "\n30. The Battle of Rorke\u2019s Drift in 1879 featured in which war? -->>  Zulu War (or Zulu Wars). Incidentally Rorke\u2019s Drift was not the final battle of the Zulu Wars as wrongly stated here previously \u2013 it was the battle of Ulundi (thanks J Doe)\n\n" +

                        "\n31. In which European city did composer Richard Wagner die in 1883? -->>  Venice\n\n" +

                        "\n32. What nationality was Karl Marx? -->> German\n\n" +

                        "\n33. What\u2019s the better known name given to the Great Rising of 1381? -->> The Peasants\u2019 Revolt\n\n" +

                        "\n34. The loss of Calais was during which queen\u2019s reign? -->> Mary I\n\n" +

                        "\n35. What song, popular in the First World War, was written by George and Felix Powell? -->>  Pack up your Troubles in your Old Kit Bag\n\n" +

                        "\n36. In which year did the Titanic sink? -->>  1912\n\n" +

                        "\n37. What Apollo 13 astronaut contacted Mission Control with the words, \u201cHouston, we\u2019ve had a problem here..\u201d ? -->>  Jack Swigert\n\n" +

                        "\n38. Who commanded the British Expeditionary Force in World War One? -->>  Field Marshal Douglas Haig\n\n" +

                        "\n39. Which country did Britain fight in the War of Jenkins\u2019s Ear? -->>  Spain\n\n" +

                        "\n40. What was the better known name of Charles I, the King of the Franks, who united most of Western Europe during the Middle Ages? -->>  Charlemagne\n\n" +

                        "\n41. What was the name of the pandemic which killed over 1% of the world\u2019s population in 1918? -->>  Spanish Flu\n\n" +

                        "\n42. What was the name of Charles Lindbergh\u2019s plane in which he completed the first non-stop solo trans-Atlantic flight? -->>  Spirit of St Louis (achieved in 1927)\n\n" +

                        "\n43. Which comic strip animal devised by Otto Mesmer first appeared in 1931? -->>  Felix the Cat\n\n" +

                        "\n44. What was the largest naval battle of the First World War? -->> Jutland\n\n" +

                        "\n45. In which year was Abraham Lincoln assassinated? -->> 1865\n\n" +

                        "\n46. Omdurman, as in the Battle of Omdurman, is today a suburb of which African city? -->> Khartoum\n\n" +

                        "\n47. In which military campaign did Lewis Halliday and Basil Guy win Victoria Crosses in 1900? -->>  The Boxer Rebellion\n\n" +

                        "\n48. In which year was the Wall Street Crash? -->>  1929\n\n" +

                        "\n49. The Battle of Balaclava is a famous battle in which war? -->>  The Crimean\n\n" +

                        "\n50. In which French city was Joan of Arc put to death? -->>  Rouen\n\n" +

                        "\n51. Who was the last British monarch of the House of Hanover? -->>  Queen Victoria\n\n" +

                        "\n52. In which century was The Black Death? -->>  Fourteenth\n\n" +

                        "\n53. Who invented the thermometer in 1593? -->>  Galileo\n\n" +

                        "\n54. Which Wild West legend was born Henry McCarty? -->>  Billy the Kid, alias William H Bonney\n\n" +

                        "\n55. Who was UK Labour cabinet minister and social reformer Frank Pakenham better known as? -->>  Lord Longford (7th Earl of Longford)\n\n" +

                        "\n56. Who led a band of abolitionists that seized the federal arsenal at Harpers Ferry, Virginia, in October 1859? -->>  John Brown\n\n" +

                        "\n57. Name the second wife of Henry VIII? -->> Anne Boleyn\n\n" +

                        "\n58. In which century did Italian friar Thomas Aquinas live? -->>  Thirteenth\n\n" +

                        "\n59. Who was the last British Viceroy of India? -->>  Lord Louis Mountbatten\n\n" +

                        "\n60. Who was the ruler of the USSR from 1917-22? -->>  Vladimir Lenin\n\n" +

                        "\n61. The Wars of the Roses (1455-85) were fought between which two houses of England? -->>  York and Lancaster\n\n" +

                        "\n62. In which year did the UK hand over Hong Kong sovereignty to China? -->>  1997 (June 30th)\n\n" +

                        "\n63. Which English philosopher, regarded as one of the most influential of Enlightenment thinkers, was known as the Father of Classical Liberalism? -->>  John Locke\n\n" +

                        "\n64. In which decade did compulsory driving testing begin? -->>  1930s (1935)\n\n" +

                        "\n65. Which German city endured the worst bombing of World War Two in February 1945? -->> Dresden\n\n" +

                        "\n66. Robert Curthose was the son of which king? -->>  William the Conqueror\n\n" +

                        "\n67. Who was king before Queen Victoria? -->> William IV\n\n" +

                        "\n68. What was discovered in 1799 by Pierre-Fran\u00e7ois Bouchard, a Napoleonic soldier? -->>  The Rosetta Stone\n\n" +

                        "\n69. Which castle in Gloucestershire is believed to be the scene of the murder of King Edward II in 1327? -->>  Berkeley castle\n\n" +

                        "\n70. Who was the last British monarch of the House of Hanover? -->> Queen Victoria\n\n" +

                        "\n71. Portuguese-born navigator was the first European to cross the Pacific Ocean? -->> Ferdinand Magellan\n\n" +

                        "\n72. Which historical figure is widely regarded as the greatest of all the Anglo-Saxon scholars? -->> The Venerable Bede\n\n" +

                        "\n73. What disease killed thousands of people in Glasgow in 1832? -->>  Cholera\n\n" +

                        "\n74.Which Empire declared war on Russia in October 1853, suffering a defeat that gave Russia control of the Black Sea? -->> The Ottoman Empire\n\n" +

                        "\n75. Which Roman road stretched 220 miles from Exeter to Lincoln? -->>  Fosse Way\n\n" +

                        "\n76. Which king met with the rebels of the Peasant\u2019s Revolt at Smithfield in 1381? -->> Richard II\n\n" +

                        "\n77. Which killer was also known as \u2018The Whitechapel Murderer\u2019? -->>  Jack the Ripper\n\n" +

                        "\n78. Which American outlaw was the most famous member of the James-Younger Gang? -->> Jesse James\n\n" +

                        "\n79. What explorer of North Carolina never got to finish his \u201cHistory of the World\u201d while banished to the Tower of London? -->>  Sir Walter Raleigh.\n\n" +

                        "\n80. Who was president of the U.S. when Uncle Sam first got a beard? -->>  Abraham Lincoln.\n\n" +

                        "\n81. Who did Adolf Hitler dictate Mein Kampf to while in prison? -->>  Rudolf Hess.\n\n" +

                        "\n82. What was the first country to recognize Mexico\u2019s independence, in 1836? -->>  The U.S.\n\n" +

                        "\n83. What encyclopedia\u2019s first edition, in 1771, described California as \u201ca large country of the West Indies\u201d? -->>  Encyclopedia Britannica\u2019s.\n\n" +

                        "\n84. Who was the only American to become vice president and president after resignations? -->>  Gerald Ford.\n\n" +

                        "\n85. There is one in Las Vegas for every how many inhabitants. Eight.\n\n" +

                        "\n86. What year did the Dow Jones Industrial Average break both the 4000 and 5000 marks? -->>  1995.\n\n" +

                        "\n87. Who saw his crew dine on wormy biscuits and rats on his fourth voyage to the New World? -->>  Christopher Columbus.\n\n" +

                        "\n88. What disgraced vice president\u2019s high school yearbook quote read; \u201cAn ounce of wit is worth a pound of sorrow\u201d? -->>  Spiro Agnew.\n\n" +

                        "\n89. What symbol was first linked to the Democratic party in an 1870 cartoon by Thomas Nast? -->>  A donkey.\n\n" +

                        "\n90. What Harry Callahan line did Ronald Reagan invoke to \u201ctax increasers\u201d? -->>  \u201cGo ahead, make my day\u201d.\n\n" +

                        "\n91. What 19th-century president erroneously noted: \u201cThe ballot is stronger than the bullet\u201d? -->>  Abraham Lincoln.\n\n" +

                        "\n92. What country led all Arab nations in the number of troops participating in Operation Desert Storm? -->>  Saudi Arabia.\n\n" +

                        "\n93. Who did George Bush accuse of being \u201ca card-carrying member\u201d of the American Civil Liberties Union, in 1988? -->>  Michael Dukakis.\n\n" +

                        "\n94. Who was the youngest man to chair the Joint Chiefs of Staff? -->>  Colin Powell.\n\n" +

                        "\n95. Which of Henry VIII\u2019s wives gave birth to Elizabeth I? -->>  Anne Boleyn.\n\n" +

                        "\n96. What position was Eileen Collins the first female to hold on a space shuttle mission? -->>  Captain.\n\n" +

                        "\n97. What presidential election year saw Republicans dub Democrats the party of \u201cCommunism, Corruption and Korea\u201d? -->> 1952.\n\n" +

                        "\n98. What were the Viet Minh called when they crossed into South Vietnam? -->>  The Viet Cong.\n\n" +

                        "\n99. What Russian cleric was poisoned, shot and finally drowned on December 30, 1916? -->>  Rasputin.\n\n" +

                        "\n100. Who led the Million Man March on Washington? -->>  Louis Farrakhan."));


        // The adapter gets the same list object rather than a copy, and it makes its own snapshot
        // for filtering in its constructor.
        myAppAdapter = new MyAppAdapter(postArrayList, History100.this);
        // Setting the adapter makes the ListView ask it for the count and row views.
        listView.setAdapter(myAppAdapter);

    }

    /**
     * Destroying the ad before the superclass call releases its resources while the activity is
     * still valid.
     */
    @Override
    protected void onDestroy() {
        // The null check protects the destroy call in case onCreate did not reach the line that
        // creates the ad.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Adapter that maps each Post to a two-line row and supports text filtering over a fixed
     * snapshot of the original items.
     */
    public class MyAppAdapter extends BaseAdapter {


        /**
         * Caches the two TextViews of an inflated row so recycled rows can be filled without
         * looking the views up again.
         */
        public class ViewHolder {

            TextView txtTitle;
            TextView txtSubTitle;

        }

        /**
         * List currently shown; it is the caller's own list object, so the adapter's changes to it
         * are visible to the activity.
         */
        public List<Post> parkingList;
        public Context context;
        /**
         * Copy of the items as they were when the adapter was built; filter always rebuilds
         * parkingList from this copy, so filters never compound.
         */
        ArrayList<Post> arraylist;

        /**
         * The snapshot is taken once here, so items added to the passed list afterwards appear
         * until the next filter call, which drops them because they are not in the snapshot.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.parkingList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(parkingList);
        }

        @Override
        public int getCount() {
            // Count follows the filtered list, so after a filter with no match it is 0 and no rows
            // are drawn.
            return parkingList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself; getView reads its data from parkingList directly and
            // does not call this method.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The ID is the row index, so it changes when filtering reorders or removes rows.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // The ListView may pass a scrolled-off row for reuse; a new row is built only when
            // there is none.
            View rowView = convertView;


            // Only freshly inflated rows need the view lookups; recycled rows already carry a
            // holder in their tag.
            if (rowView == null) {

                LayoutInflater inflater = getLayoutInflater();
                // Inflates with no parent, so the root view is not attached to the ListView here;
                // the ListView adds the returned view itself.
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                // Storing the holder in the tag is what lets the getTag call below work for both
                // new and recycled rows.
                rowView.setTag(viewHolder);
            }

            // fill data
            ViewHolder holder = (ViewHolder) rowView.getTag();
            // Concatenating with an empty string turns the value into a String, so a null title is
            // shown as the text "null" and does not throw.
            holder.txtTitle.setText("" + parkingList.get(position).getPostTitle());
            // For this screen the subtitle holds the full quiz text, so this single row's view can
            // be very tall.
            holder.txtSubTitle.setText("" + parkingList.get(position).getPostSubTitle());


            return rowView;

        }
        /**
         * Case-insensitive substring search over each Post's title and subtitle. For example, with
         * "war" the sole Post matches through its subtitle and the list keeps one row; with "xyz"
         * nothing matches and the count drops to 0; an empty string restores every item from the
         * snapshot.
         */
        public void filter(String charText) {
            // The query is lowercased here and each field is lowercased below with the same
            // locale, which makes the comparison ignore case.
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing the list also empties the activity's postArrayList, because both names
            // refer to one object; the rows are then rebuilt from the snapshot.
            parkingList.clear();
            // An empty query skips matching and copies the snapshot back in its original order.
            if (charText.length() == 0) {
                parkingList.addAll(arraylist);
            } else {
                // Matches keep the snapshot's order, so filtered rows keep their relative
                // positions.
                for (Post wp : arraylist) {
                    if (charText.length() != 0 && wp.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    } else if (charText.length() != 0 && wp.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        parkingList.add(wp);
                    }
                }
            }
            // Tells the ListView the data changed, so it asks again for getCount and getView and
            // redraws the filtered rows.
            notifyDataSetChanged();
        }


    }


}
