/*
 * Shows the result of the last Let's Learn level from values stored in the "preferences" file. The
 * heading, the right and wrong counts and the score therefore reflect what was last written under
 * those keys, not the fragment's arguments. Its two buttons call back into the Listener: one
 * replays the same level and the other returns home.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.activity.HomeActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.CurrentAffairQuestion;

import java.util.ArrayList;

/**
 * Score board of a Let's Learn level, filled from what FragmentLetsLearnPlayQuiz saved in the
 * "preferences" file: the level, finished or not, right and wrong answers and the score.
 */
public class FragmentScoreBoard extends Fragment implements View.OnClickListener {

    private SharedPreferences settings;
    /**
     * setListener must be called before either button is tapped, since onClick calls through this
     * field directly.
     */
    Listener mListener = null;

    public static FragmentScoreBoard newInstance(Bundle bundle) {
        FragmentScoreBoard fragment = new FragmentScoreBoard();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_score_board, container, false);
        // Kept in a field so that onClick can read the level id again when Play Again is tapped.
        settings = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // Absent keys fall back to level 1, not finished, and 0, so a first visit shows level
        // number 1 with zero counts and a score of 0/100.
        int levelID = settings.getInt(HomeActivity.LET_LERAN_LAST_LEVEL_COMPLETED, 1);
        boolean isLevelCompleted = settings.getBoolean(HomeActivity.IS_LAST_LEVEL_COMPLETED, false);
        ((TextView) rootView.findViewById(R.id.txtScoreHeading)).setText(getString(R.string.level) + " " + levelID + " "
                + getString(isLevelCompleted ? R.string.finished : R.string.not_completed));
        ((TextView) rootView.findViewById(R.id.txtTrueQuestion)).setText("" + settings.getInt(HomeActivity.LAST_LEVE_TRUE_ANS, 0));
        ((TextView) rootView.findViewById(R.id.txtFalseQuestion)).setText("" + settings.getInt(HomeActivity.LAST_LEVE_FALSE_ANS, 0));
        ((TextView) rootView.findViewById(R.id.txtLevelScore)).setText(settings.getInt(HomeActivity.LAST_LEVEL_SCORE, 0) + "/100");
        rootView.findViewById(R.id.btnPlayAgain).setOnClickListener(this);
        rootView.findViewById(R.id.btnHome).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btnPlayAgain:
            // Removes the score board's back-stack entry, then has the listener start the same
            // level again, read from the same key as the heading.
            getActivity().getSupportFragmentManager().popBackStack();
            mListener.playQuizLeatsLearnMode(settings.getInt(HomeActivity.LET_LERAN_LAST_LEVEL_COMPLETED, 1));
            break;
        case R.id.btnHome:
            mListener.displyHomeScreen();
            break;
        }
    }

    /**
     * Implemented by HomeActivity.
     */
    public interface Listener {

        void playQuizLeatsLearnMode(int levelId);

        void displyHomeScreen();

        /**
         * Neither this method nor playCurrentAffairQuiz is called in this fragment; they serve the
         * current affairs score board.
         */
        ArrayList<CurrentAffairQuestion> getCAScoreBoardQuestion();

        void playCurrentAffairQuiz(int levelId);
    }
}
