/*
 * Reads every bookmarked question through QuestionsDAO when the view is created, turns each one
 * into a two-line string and shows them in a plain ListView. The list is built once, so bookmarks
 * changed while the fragment is showing appear only after its view is recreated.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.PlayQuizQuestion;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.QuestionsDAO;

import java.util.ArrayList;

/**
 * Favourite Questions: the bookmarked questions, each with its answer, or a line that there are
 * none yet.
 */
public class FragmentSingleAnswareQuiz extends Fragment {

    public static FragmentSingleAnswareQuiz newInstance(Bundle bundle) {
        FragmentSingleAnswareQuiz fragment = new FragmentSingleAnswareQuiz();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single_answare_quiz, container, false);
        ArrayList<String> rows = new ArrayList<String>();
        for (PlayQuizQuestion question : new QuestionsDAO(getActivity()).getBookmarkQuestions()) {
            // Each row is the question text, a line break, then the answer label followed by the
            // right answer.
            rows.add(question.getQuestion() + "\n" + getString(R.string.answer) + " " + question.getTrueAns());
        }
        ListView listView = (ListView) view.findViewById(R.id.bookmark_listview);
        // With no bookmarks the adapter is empty, and the ListView shows txtNoBookmark in its
        // place.
        listView.setEmptyView(view.findViewById(R.id.txtNoBookmark));
        listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, rows));
        return view;
    }
}
