/*
 * Shows the end-of-level screen, using only values read from the private "preferences"
 * SharedPreferences: the total score, the last level's score, whether that level was completed,
 * and whether it was played by category. onCreateView turns these into the score texts, a heading
 * and the label of the play button. onClick hands the chosen action to the Listener. setListener
 * must be called before a button is tapped, because onClick calls mListener directly and the field
 * starts as null.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.fragment;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.activity.HomeActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.facebookcode.DialogError;
import weltelix.gk_questionanswerquiz.generalknowledge_india.facebookcode.FacebookEnter;
import weltelix.gk_questionanswerquiz.generalknowledge_india.facebookcode.FacebookError;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.QuestionsDAO;
import weltelix.gk_questionanswerquiz.generalknowledge_india.utils.Constants;

public class FragmentQuizCompleted extends Fragment implements View.OnClickListener {
	private View rootView;
	private TextView txtLevelHeading, txtLevelScore;
	private Button btnPlayAgain;
	private TextView txtLevelTotalScore;
	public Dialog dialog;
	boolean isLevelCompleted = false;
	int lastLevelScore = 0;
	/**
	 * Starts at 1 and is replaced in onCreateView by the stored LEVEL_COMPLETED value; the level
	 * heading is built from it.
	 */
	int levelNo = 1;
	private SharedPreferences settings;
	Listener mListener = null;
	int totalScore = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_game_over, container,
				false);
		settings = getActivity()
				.getSharedPreferences("preferences", 0); // 0 - for
																	// private
																	// mode
		txtLevelHeading = (TextView) rootView
				.findViewById(R.id.txtLevelHeading);
		txtLevelScore = (TextView) rootView.findViewById(R.id.txtLevelScore);
		// Both scores default to 0 when nothing has been stored, so a fresh install shows "0" in
		// both score views.
		totalScore = settings.getInt(HomeActivity.TOTAL_SCORE, 0);
		txtLevelScore.setText("" + totalScore);
		lastLevelScore = settings.getInt(HomeActivity.LAST_LEVEL_SCORE, 0);
		txtLevelTotalScore = (TextView) rootView
				.findViewById(R.id.lblLevelTotalScore);
		txtLevelTotalScore.setText("" + lastLevelScore);
		btnPlayAgain = (Button) rootView.findViewById(R.id.btnPlayAgain);
		btnPlayAgain.setOnClickListener(this);
		rootView.findViewById(R.id.btnHome).setOnClickListener(this);
		boolean isLastLevelCompleted = settings.getBoolean(
				HomeActivity.IS_LAST_LEVEL_COMPLETED, false);
		boolean isLastLevelCategoryPlay = settings.getBoolean(
				HomeActivity.IS_LAST_LEVEL_CATEGORY_PLAY, false);
		// Defaults to category ID 0 when no index or category ID has been saved.
		int cateIndex = settings.getInt(Constants.QUESTION_SELECT_INDEX_OR_CATEGORY_ID, 0);
		if (isLastLevelCategoryPlay) {
			// In category play levelNo is still read and adjusted, but the heading shows the
			// category name from QuestionsDAO instead of the level number.
			levelNo = settings.getInt(HomeActivity.LEVEL_COMPLETED, 1);
			QuestionsDAO questionsDAO = new QuestionsDAO(getActivity());
			Log.i("Test",
					questionsDAO.getCategoryByCategoryID(cateIndex));
			if (isLastLevelCompleted) {
				// Subtracts one from the stored value before showing it. For example, a stored
				// LEVEL_COMPLETED of 4 gives the heading "Level 3 finished".
				levelNo = levelNo - 1;
				txtLevelHeading.setText(questionsDAO
						.getCategoryByCategoryID(cateIndex)
						+ " "
						+ getActivity().getResources().getString(
								R.string.finished));
				// Only the label changes here; onClick runs the same code for "Play Next" and
				// "Play Again".
				btnPlayAgain.setText("Play Next");
			} else {
				txtLevelHeading.setText(questionsDAO
						.getCategoryByCategoryID(cateIndex)
						+ " "
						+ getActivity().getResources().getString(
								R.string.not_completed));
				btnPlayAgain.setText("Play Again");
			}
		} else {
			// Same reading as the category branch, but here the number itself goes into the
			// heading.
			levelNo= settings.getInt(HomeActivity.LEVEL_COMPLETED, 1);
			if (isLastLevelCompleted) {				
			levelNo = levelNo - 1;
				txtLevelHeading.setText(getActivity().getString(R.string.level)
						+ " " + levelNo + " "
						+ getActivity().getResources().getString(R.string.finished));
				btnPlayAgain.setText("Play Next");
			} else {
				txtLevelHeading.setText(getActivity().getString(R.string.level)
						+ " " + levelNo + " "
						+ getActivity().getResources().getString(R.string.not_completed));
				btnPlayAgain.setText("Play Again");
			}
		}
		return rootView;
	}

	public void setListener(Listener session) {
		this.mListener = session;
	}

	/**
	 * Listens to a Facebook share dialog and reacts only when the post succeeds. Errors and cancel
	 * are ignored without any feedback to the user.
	 */
	class ShareResultListener implements FacebookEnter.DialogListener {

		/**
		 * Called when a share of the results is completed, shows a
		 * confirmation toast.
		 */
		@Override
		public void onComplete(Bundle values) {
			Toast.makeText(getActivity(), "Post successful", Toast.LENGTH_SHORT)
					.show();
		}

		@Override
		public void onFacebookError(FacebookError e) {
		}

		@Override
		public void onError(DialogError e) {
		}

		@Override
		public void onCancel() {
		}

	}

	/**
	 * Interface defining the delegate methods that the fragment will use
	 */
	static public interface Listener {
		public void playAgain();

		public void playAgainCategory(int categoryID);

		public void displyHomeScreen();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnPlayAgain:
			// Pops this screen off the back stack before the listener starts the next round, so it
			// does not stay under the new quiz.
			getActivity().getSupportFragmentManager().popBackStack();
			// Reads the flag again from preferences when the button is tapped, instead of using
			// the value read in onCreateView.
			boolean isLastLevelCategoryPlay = settings.getBoolean(
					HomeActivity.IS_LAST_LEVEL_CATEGORY_PLAY, false);			
			if (isLastLevelCategoryPlay) {
				int cateIndex = settings.getInt(Constants.QUESTION_SELECT_INDEX_OR_CATEGORY_ID, 0);
				// Passes the saved category ID (0 if none was stored) so the listener replays or
				// continues that category.
				mListener.playAgainCategory(cateIndex);
			} else {
				mListener.playAgain();
			}			
			break;

		case R.id.btnHome:
			// Unlike the play button, this branch does not pop the back stack; the listener
			// handles all navigation.
			mListener.displyHomeScreen();
			break;
		}
	}

}
