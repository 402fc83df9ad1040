/*
 * Lists the learn-mode levels: QuestionsDAO gives the number of levels, and each level's stored
 * LetLeranScore comes from the listener's GameData. The rows are shown through AllListAdaptor, and
 * tapping a row passes that level's ID to the listener. getAllInfoData calls mListener while the
 * view is being built, so setListener must be called before onCreateView, for example right after
 * newInstance.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.GameData;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.LearnListData;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.LetLeranScore;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.AllListAdaptor;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.QuestionsDAO;

import java.util.ArrayList;

public class FragmentSingleAnsList extends Fragment {
    private AdView adView;
    private AllListAdaptor adapter;
    Listener mListener = null;
    /**
     * The same list is given to the adapter and read by the click listener, so a row position
     * indexes straight into it.
     */
    ArrayList<LearnListData> dataArrayList;

    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    public FragmentSingleAnsList() {
    }

    public static FragmentSingleAnsList newInstance(Bundle bundle) {
        FragmentSingleAnsList singleAnsListFragment = new FragmentSingleAnsList();
        singleAnsListFragment.setArguments(bundle);
        return singleAnsListFragment;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public void setListener(Listener session) {
        this.mListener = session;
    }

    private ListView list;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_list_for_all, container,
                false);
        System.out.println("set list.....");
        // The data is built before the adapter is made, and building it needs mListener and the
        // activity.
        dataArrayList = getAllInfoData();
        list = (ListView) rootView.findViewById(R.id.activity_main_listview);
        // A cache colour hint of 0 makes it transparent, so the list background shows through
        // while scrolling.
        list.setCacheColorHint(0);
        adapter = new AllListAdaptor(getActivity(), dataArrayList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new LearnItemClickListener());

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /* builds one list entry per learn-mode level with its stored score */
    private ArrayList<LearnListData> getAllInfoData() {
        Bundle args = getArguments();
        QuestionsDAO questionsDAO = new QuestionsDAO(getActivity());
        dataArrayList = new ArrayList<LearnListData>();
        // Levels are numbered from 1 to total inclusive; a total of 0 leaves the list empty.
        int total = questionsDAO.getTotalSingleAnswareQuestionLevel();
        for (int i = 1; i <= total; i++) {
            // Looks up each level's score through the listener; for a total of 3 this runs for IDs
            // 1, 2 and 3.
            LetLeranScore letLeranScore = mListener.getGameData().getLetLearnScoreByLevelID(i);
            Log.i("Score ", "" + letLeranScore);

            // Every row gets the same fixed title and the value 20; only the ID and the score
            // differ.
            dataArrayList.add(new LearnListData(i, " सामान्य ज्ञान ", 20, letLeranScore));

        }
        return dataArrayList;
    }

    class LearnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View rowlayout, int pos, long id) {
            Log.i("INFO", "Display you tube" + pos);
            // pos matches the order in which rows were added, so the row at position 2 holds ID 3
            // and starts level 3.
            mListener.playQuizLeatsLearnMode(dataArrayList.get(pos).getId());
        }
    }

    /**
     * Interface defining the delegate methods that the fragment will use
     */
    static public interface Listener {
        public void playQuizLeatsLearnMode(int levelId);

        /**
         * Gives getAllInfoData the saved per-level learn scores, so the host must be able to
         * answer this before the list is built.
         */
        public GameData getGameData();
    }

}
