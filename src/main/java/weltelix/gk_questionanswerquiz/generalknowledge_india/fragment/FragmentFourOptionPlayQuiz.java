/*
 * Runs one ten-question, four-option quiz round inside a host that implements Listener. When the
 * activity is created, it reads the mode (category or level) from the arguments, has QuestionsDAO
 * fill a PlayQuizLevel with random questions, and shows the first one. Each tap grades the option
 * by its text and updates scores, sounds and the progress bar; two seconds later a handler runs
 * ResetButtonsTask, which shows the next question. Once ten answers are graded, it unlocks
 * achievements, updates leaderboards, saves the results to preferences and the cloud, and swaps in
 * the completed fragment. The host must call setListener before onActivityCreated, because setup
 * reads game data through it.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.activity.HomeActivity;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.GameData;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.PlayQuizLevel;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.PlayQuizQuestion;
import weltelix.gk_questionanswerquiz.generalknowledge_india.customeviews.CircleButton;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.QuestionsDAO;
import weltelix.gk_questionanswerquiz.generalknowledge_india.utils.Constants;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

	public class FragmentFourOptionPlayQuiz extends Fragment implements
			View.OnClickListener {

		View view;
		/**
		 * Static, so every instance shares it; resetAllValue reloads it from game data and
		 * saveScore advances it when a round is passed.
		 */
		private static int levelNo = 1;
		/**
		 * Round length: nextQuizQuestion ends the round once quextionIndex reaches it.
		 */
		private int NO_OF_QUESTION = 10;

		private String TAG = FragmentSingleAnswareQuiz.class.getSimpleName();
		Animation in;
		Animation out;
		int categoryID = 0;

		/**
		 * Correct answers this round; the progress bar is set to ten times this, so 10 correct
		 * gives 100, and saveScore needs at least 7 to mark the level completed.
		 */
		private int correctQuestion = 0;
		private int inCorrectQuestion = 0;
		boolean isCategoryPlayQuiz = false;
		boolean isSoundOn = false;

		private TextView quizQuestion;
		private TextView btnOpt1;
		private TextView btnOpt2;
		private TextView btnOpt3;
		private TextView btnOpt4;

		private ProgressBar gameprogressBar;

		private final Handler mHandler = new Handler();

		/**
		 * Index of the current question; onClick advances it as soon as an answer is graded, so
		 * during the two-second pause it already points at the next question.
		 */
		private int quextionIndex = 0;
		/**
		 * Points for this round only (+10 right, -3 wrong), saved as the last level score at the
		 * end of the round.
		 */
		private int score = 0;
		/**
		 * Starts from the saved game total in resetAllValue and carries over rounds; floored at
		 * zero after a wrong answer.
		 */
		private int totalScore = 0;

		private TextView txtScore;
		private TextView txtTrueQuestion;
		private TextView txtFalseQuestion;

		/**
		 * Handle of the most recent shake animation started on a wrongly chosen option.
		 */
		private YoYo.YoYoString rope;

		private SharedPreferences settings;
		private SharedPreferences.Editor editor;

		/**
		 * Both players are created on first use and reused afterwards; onDestroy releases
		 * whichever exist.
		 */
		private MediaPlayer rightAnsware;
		private MediaPlayer wrongeAnsware;

		private QuestionsDAO questionDaoNew;

		private PlayQuizLevel level;

		/**
		 * Blinking fade that flashes the correct option; it is built in resetAllValue with
		 * infinite repeat, so ResetButtonsTask must clear it.
		 */
		private Animation animation;

		/**
		 * Becomes true once a wrong-answer sound actually starts; from then on every wrong answer
		 * vibrates until blankAllValue clears it.
		 */
		private boolean isVibration;

		private CircleButton btnAddToFavourite;

		private AdView mAdView;
		InterstitialAd mInterstitialAd;

		private float x1 = 0.0f;
		private float x2 = 0.0f;
		private float x3 = 0.0f;
		private float y1 = 0.0f;
		private float y2 = 0.0f;
		private float y3 = 0.0f;

		Listener mListener = null;

		/**
		 * Posted two seconds after each answer; onDestroyView removes it so it cannot run against
		 * a destroyed view.
		 */
		private final Runnable mUpdateUITimerTask = new ResetButtonsTask();

		/**
		 * The bundle must carry the category-mode flag and the category ID keys, because
		 * getBundleArguments reads them from getArguments without a null check.
		 */
		public static FragmentFourOptionPlayQuiz newInstance(Bundle args) {
			FragmentFourOptionPlayQuiz fragment = new FragmentFourOptionPlayQuiz();
			fragment.setArguments(args);
			return fragment;
		}

		/**
		 * Host callbacks: the host owns the persistent GameData, leaderboards, achievements and
		 * toolbar title, and supplies the fragment shown when a round ends.
		 */
		public interface Listener {

			void onSignInButtonClicked();

			void onSignOutButtonClicked();

			void displyHomeScreen();

			void changeToolBaseTitle(String title);

			GameData getGameData();

			void updateLeaderboards(int score, boolean resetList);

			void saveDataToCloud();

			int getUserLevel();

			FragmentQuizCompleted getQuizCompletedFragment();

			public void unlockAchievement(int achivmentId, String logData);


		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			return inflater.inflate(
					R.layout.fragment_play_quiz_four_option, container, false);
		}

		/**
		 * Order matters: the arguments fix the mode before setViews, which calls resetAllValue to
		 * load the questions and then nextQuizQuestion to show the first.
		 */
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			view = getView();
			// Round results go to the "preferences" file, which is separate from the default
			// preferences that IsDirectAnswerShow reads.
			settings = getActivity().getSharedPreferences(
					"preferences", 0);
			getBundleArguments();
			setAnimation();
			setViews(view);
		}

		@Override
		public void onResume() {
			super.onResume();
			Log.i(TAG, TAG + " Four Option Play Quiz");
		}

		@Override
		public void onDestroyView() {
			// Drops any pending ResetButtonsTask so it cannot touch views or advance the quiz
			// after the view is gone.
			mHandler.removeCallbacks(mUpdateUITimerTask);
			super.onDestroyView();
		}

		@Override
		public void onDestroy() {
			if (rightAnsware != null) {
				rightAnsware.release();
			}
			if (wrongeAnsware != null) {
				wrongeAnsware.release();
			}
			super.onDestroy();
		}

		/**
		 * Binds the options, bookmark button and counters; gameprogressBar must be found before
		 * resetAllValue runs, since that method sets its progress.
		 */
		private void setViews(View view) {

			btnOpt1 = (TextView) view.findViewById(R.id.btnOpt1);
			btnOpt1.setOnClickListener(this);

			btnOpt2 = (TextView) view.findViewById(R.id.btnOpt2);
			btnOpt2.setOnClickListener(this);

			btnOpt3 = (TextView) view.findViewById(R.id.btnOpt3);
			btnOpt3.setOnClickListener(this);

			btnOpt4 = (TextView) view.findViewById(R.id.btnOpt4);
			btnOpt4.setOnClickListener(this);

			gameprogressBar = (ProgressBar) view
					.findViewById(R.id.gameprogressBar);

			btnAddToFavourite = (CircleButton) view
					.findViewById(R.id.btnAddToFavourite);
			btnAddToFavourite.setOnClickListener(new BookmarkClickListener());

			quizQuestion = (TextView) view.findViewById(R.id.quizQuestion);

			txtScore = (TextView) view.findViewById(R.id.txtScore);

			txtTrueQuestion = (TextView) view.findViewById(R.id.txtTrueQuestion);
			txtFalseQuestion = (TextView) view
					.findViewById(R.id.txtFalseQuestion);

			resetAllValue();

			nextQuizQuestion();

		}

		public void setListener(Listener listener) {
			this.mListener = listener;
		}

		private void getBundleArguments() {
			Bundle extras = getArguments();
			// Both keys are read in either mode; categoryID selects questions only in category
			// mode but is always saved with the result.
			isCategoryPlayQuiz = extras.getBoolean(Constants.IS_CATEGORY_SELECTE);
			categoryID = extras.getInt(Constants.QUESTION_SELECT_INDEX_OR_CATEGORY_ID);
		}

		/**
		 * Builds fade-in and fade-out animations of 1000 ms and horizontal slides of 500 px from
		 * either side over 600 ms.
		 */
		private void setAnimation() {

			in = new AlphaAnimation(0.0f, 1.0f);
			in.setDuration(1000);

			out = new AlphaAnimation(1.0f, 0.0f);
			out.setDuration(1000);

			animationFromRight = new TranslateAnimation(500.0f, 0.0f, 0.0f,
					0.0f);
			animationFromRight.setDuration(600);

			animationFromLeft = new TranslateAnimation(-500.0f, 0.0f, 0.0f,
					0.0f);
			animationFromLeft.setDuration(600);

			animationFromRight = new TranslateAnimation(500.0f, 0.0f, 0.0f,
					0.0f);
			animationFromRight.setDuration(600);

			animationFromLeft = new TranslateAnimation(-500.0f, 0.0f, 0.0f,
					0.0f);
			animationFromLeft.setDuration(600);

		}

		Animation animationFromLeft, animationFromRight;

		/**
		 * Reacts only while questions remain, and first disables all four options so further taps
		 * are ignored until nextQuizQuestion re-enables them.
		 */
		@Override
		public void onClick(View v) {
			if (quextionIndex < level.getNoOfQuestion()) {

				btnOpt1.setClickable(false);
				btnOpt2.setClickable(false);
				btnOpt3.setClickable(false);
				btnOpt4.setClickable(false);

				switch (v.getId()) {
				case R.id.btnOpt1:
					// Records which option was picked (0 to 3) on the question before grading it.
					level.getQuestion().get(quextionIndex).setAnsIndex(0);
					// Grading compares the option's trimmed text with the trimmed true answer,
					// ignoring case, so "Delhi " matches "delhi".
					if (btnOpt1
							.getText()
							.toString()
							.trim()
							.equalsIgnoreCase(
									level.getQuestion().get(quextionIndex)
											.getTrueAns().trim())) {
						level.getQuestion().get(quextionIndex)
								.setIsQuestionTrue(true);
						quextionIndex += 1;
						btnOpt1.setTextColor(Color.GREEN);
						btnOpt2.setTextColor(Color.WHITE);
						btnOpt3.setTextColor(Color.WHITE);
						btnOpt4.setTextColor(Color.WHITE);
						addScore();
						btnOpt1.setBackgroundResource(R.color.green);
						btnOpt1.startAnimation(animation);
					} else {
						level.getQuestion().get(quextionIndex)
								.setIsQuestionTrue(false);
						rope = YoYo
								.with(Techniques.Shake)
								.duration(700)
								.playOn(btnOpt1);
						btnOpt1.setBackgroundResource(R.color.red);
						btnOpt1.setTextColor(Color.RED);
						// wrongeQuestion must run before the index advances, because it looks up
						// the current question's true answer to flash the right option green.
						wrongeQuestion();
						quextionIndex += 1;
						btnOpt1.setTextColor(Color.WHITE);
						btnOpt2.setTextColor(Color.WHITE);
						btnOpt3.setTextColor(Color.WHITE);
						btnOpt4.setTextColor(Color.WHITE);
					}
					break;

				case R.id.btnOpt2:
					level.getQuestion().get(quextionIndex).setAnsIndex(1);
					if (btnOpt2
							.getText()
							.toString()
							.trim()
							.equalsIgnoreCase(
									level.getQuestion().get(quextionIndex)
											.getTrueAns().trim())) {
						level.getQuestion().get(quextionIndex)
								.setIsQuestionTrue(true);
						quextionIndex += 1;
						btnOpt1.setTextColor(Color.WHITE);
						btnOpt2.setTextColor(Color.WHITE);
						btnOpt3.setTextColor(Color.WHITE);
						btnOpt4.setTextColor(Color.WHITE);
						addScore();
						btnOpt2.setBackgroundResource(R.color.green);
						btnOpt2.startAnimation(animation);
					} else {
						level.getQuestion().get(quextionIndex)
								.setIsQuestionTrue(false);
						rope = YoYo
								.with(Techniques.Shake)
								.duration(700)
								.playOn(btnOpt2);
						btnOpt2.setBackgroundResource(R.color.red);
						btnOpt2.setTextColor(Color.RED);
						wrongeQuestion();
						quextionIndex += 1;
						btnOpt1.setTextColor(Color.WHITE);
						btnOpt2.setTextColor(Color.WHITE);
						btnOpt3.setTextColor(Color.WHITE);
						btnOpt4.setTextColor(Color.WHITE);
					}
					break;

				case R.id.btnOpt3:
					level.getQuestion().get(quextionIndex).setAnsIndex(2);
					if (btnOpt3
							.getText()
							.toString()
							.trim()
							.equalsIgnoreCase(
									level.getQuestion().get(quextionIndex)
											.getTrueAns().trim())) {
						level.getQuestion().get(quextionIndex)
								.setIsQuestionTrue(true);
						quextionIndex += 1;
						btnOpt1.setTextColor(Color.WHITE);
						btnOpt2.setTextColor(Color.WHITE);
						btnOpt3.setTextColor(Color.GREEN);
						btnOpt4.setTextColor(Color.WHITE);
						addScore();
						btnOpt3.setBackgroundResource(R.color.green);
						btnOpt3.startAnimation(animation);
					} else {
						rope = YoYo
								.with(Techniques.Shake)
								.duration(700)
								.playOn(btnOpt3);
						btnOpt3.setBackgroundResource(R.color.red);
						btnOpt3.setTextColor(Color.RED);
						level.getQuestion().get(quextionIndex)
								.setIsQuestionTrue(false);
						wrongeQuestion();
						quextionIndex += 1;
						btnOpt1.setTextColor(Color.WHITE);
						btnOpt2.setTextColor(Color.WHITE);
						btnOpt3.setTextColor(Color.WHITE);
						btnOpt4.setTextColor(Color.WHITE);
					}
					break;

				case R.id.btnOpt4:
					level.getQuestion().get(quextionIndex).setAnsIndex(3);
					if (btnOpt4
							.getText()
							.toString()
							.trim()
							.equalsIgnoreCase(
									level.getQuestion().get(quextionIndex)
											.getTrueAns().trim())) {
						level.getQuestion().get(quextionIndex)
								.setIsQuestionTrue(true);
						quextionIndex += 1;
						btnOpt1.setTextColor(Color.WHITE);
						btnOpt2.setTextColor(Color.WHITE);
						btnOpt3.setTextColor(Color.WHITE);
						btnOpt4.setTextColor(Color.WHITE);
						addScore();
						btnOpt4.setBackgroundResource(R.color.green);
						btnOpt4.startAnimation(animation);
					} else {
						rope = YoYo
								.with(Techniques.Shake)
								.duration(700)
								.playOn(btnOpt4);
						btnOpt4.setBackgroundResource(R.color.red);
						btnOpt4.setTextColor(Color.RED);
						level.getQuestion().get(quextionIndex)
								.setIsQuestionTrue(false);
						wrongeQuestion();
						quextionIndex += 1;
						btnOpt1.setTextColor(Color.WHITE);
						btnOpt2.setTextColor(Color.WHITE);
						btnOpt3.setTextColor(Color.WHITE);
						btnOpt4.setTextColor(Color.WHITE);
					}
					break;
				}
				// The same delay follows either outcome: after 2000 ms, ResetButtonsTask restores
				// the colours and either shows the next question or ends the round.
				mHandler.postDelayed(mUpdateUITimerTask, 2000);
			}
			// Runs even when the guard fails, so the label always shows the current total.
			txtScore.setText("Score: " + totalScore);
		}

		// Restores the option colours and moves on to the next question.
		class ResetButtonsTask implements Runnable {

			@Override
			public void run() {

				// Each option gets back its own resting colour, the same ones resetAllValue sets.
				btnOpt1.setBackgroundResource(R.color.color7);
				btnOpt2.setBackgroundResource(R.color.color2);
				btnOpt3.setBackgroundResource(R.color.toolbar_background_color);
				btnOpt4.setBackgroundResource(R.color.color8);

				// The blinking animation repeats forever, so it must be cleared here or the option
				// would keep flashing on the next question.
				btnOpt1.clearAnimation();
				btnOpt2.clearAnimation();
				btnOpt3.clearAnimation();
				btnOpt4.clearAnimation();

				nextQuizQuestion();

			}
		};

		/**
		 * Either ends the round or shows the question at quextionIndex; the lifetime count of
		 * questions seen is read from game data but stored incremented only in the display branch.
		 */
		private void nextQuizQuestion() {
			int howManyQuestioncompleted = mListener.getGameData()
					.getCountHowManyQuestionCompleted();
			howManyQuestioncompleted += 1;

			// The round ends once ten answers are graded; for example, the tenth tap makes
			// quextionIndex 10.
			if (quextionIndex >= NO_OF_QUESTION) {

				// A score of 100 needs all ten right (10 x 10); a score from 1 to 49 unlocks
				// Sadness, e.g. 5 right and 5 wrong gives 50 - 15 = 35.
				if (score == 100) {
					mListener.unlockAchievement(R.string.achievement_perfectionist, "Perfectionist");
				}
				if (score >= 1 && score < 50) {
					mListener.unlockAchievement(R.string.achievement_sadness, "Sadness");
				}
				mListener.updateLeaderboards(totalScore, false);

				// The play count rises by one per finished round, and unlockPlayTime checks the
				// new value before it is stored.
				int totalTimePlay = mListener.getGameData()
						.getCountHowManyTimePlay();
				totalTimePlay += 1;
				unlockPlayTime(totalTimePlay);
				mListener.getGameData().setCountHowManyTimePlay(totalTimePlay);
				mListener.getGameData().setCountHowManyQuestionCompleted(
						mListener.getGameData().getCountHowManyQuestionCompleted() - 1);
				saveScore();
				// Takes this quiz off the back stack, then puts the host's completed fragment in
				// the content container.
				getActivity().getSupportFragmentManager().popBackStack();
				getActivity()
						.getSupportFragmentManager()
						.beginTransaction()
						.replace(
								R.id.ha_flContentContainer,
								mListener.getQuizCompletedFragment())
						.addToBackStack("tag").commit();
				// Zeroes the round counters after the results have been saved.
				blankAllValue();
			} else {
				mListener.getGameData().setCountHowManyQuestionCompleted(
						howManyQuestioncompleted);
				// The achievement check sees the incremented count; for example, a stored 50
				// becomes 51, which falls inside the 51 to 54 window.
				unlockhowManyQuestionCompleted(howManyQuestioncompleted);

				// Re-enables the options that onClick disabled.
				btnOpt1.setClickable(true);
				btnOpt2.setClickable(true);
				btnOpt3.setClickable(true);
				btnOpt4.setClickable(true);

				btnOpt1.setTextColor(Color.WHITE);
				btnOpt2.setTextColor(Color.WHITE);
				btnOpt3.setTextColor(Color.WHITE);
				btnOpt4.setTextColor(Color.WHITE);

				if (quextionIndex < level.getNoOfQuestion()) {

					quizQuestion.setText((quextionIndex + 1) + "/"
							+ NO_OF_QUESTION);

					Pattern p = Pattern.compile(" ");
					Matcher m = p.matcher(level.getQuestion()
							.get(quextionIndex).getQuestion());

					String filteredName = m.replaceAll("_");

					quizQuestion.setText(level.getQuestion().get(quextionIndex)
							.getQuestion());

					// Copies the question's options and uses exactly the first four, so every
					// question needs at least four options.
					ArrayList<String> tempOptions = new ArrayList<String>();
					tempOptions.addAll(level.getQuestion().get(quextionIndex)
							.getOptions());

					btnOpt1.setText("" + tempOptions.get(0).trim());
					btnOpt2.setText("" + tempOptions.get(1).trim());
					btnOpt3.setText("" + tempOptions.get(2).trim());
					btnOpt4.setText("" + tempOptions.get(3).trim());

					btnOpt1.invalidate();
					btnOpt2.invalidate();
					btnOpt3.invalidate();
					btnOpt4.invalidate();



					// The bookmark icon follows this question's own flag, because
					// BookmarkClickListener toggles it per question.
					if (level.getQuestion().get(quextionIndex).isBookmark()) {
						btnAddToFavourite.setImageResource(R.drawable.ic_bookmark_on);
					} else {
						btnAddToFavourite.setImageResource(R.drawable.ic_bookmark_off);
					}

				}
			}
		}

		/**
		 * Plays the right sound and adds 10 to both scores, then bumps the lifetime right-answer
		 * count and saves game data locally on every correct answer.
		 */
		private void addScore() {
			rightSound();
			correctQuestion += 1;
			txtTrueQuestion.setText(" " + correctQuestion + " ");
	     	totalScore += 10;
			score += 10;
			txtScore.setText("Score: " + totalScore + " ");
			int howManyRightAnsComplete = mListener.getGameData()
					.getCountHowManyRightAnswareQuestion();
			// The pre-increment makes the achievement check include this answer, and that same
			// value is then stored.
			unlockGoodAnswareAchivement(++howManyRightAnsComplete);
			mListener.getGameData().setCountHowManyRightAnswareQuestion(
					howManyRightAnsComplete);
			mListener.getGameData().setTotalScore(totalScore);
			mListener.getGameData().saveDataLocal(settings);

			// Animates from the current progress to the new value; the setProgress call after
			// start also sets the end value directly.
			ObjectAnimator anim = ObjectAnimator.ofInt(gameprogressBar,
					"progress",
					new int[] { gameprogressBar.getProgress(),
							correctQuestion * 10 });
			anim.setDuration(400);
			anim.setInterpolator(new DecelerateInterpolator());
			anim.start();
			gameprogressBar.setProgress(correctQuestion * 10);
		}

		/**
		 * Subtracts 3 from both scores and flashes whichever option's text matches the current
		 * question's true answer, so quextionIndex must not yet have advanced.
		 */
		private void wrongeQuestion() {
			playWrongSound();
			inCorrectQuestion += 1;

			totalScore -= 3;
			score -= 3;

			txtFalseQuestion.setText(" " + inCorrectQuestion + " ");

			if (btnOpt1
					.getText()
					.toString()
					.trim()
					.equalsIgnoreCase(
							level.getQuestion().get(quextionIndex).getTrueAns()
									.trim())) {
				btnOpt1.setBackgroundResource(R.color.green);
				btnOpt1.startAnimation(animation);
			}
			if (btnOpt2
					.getText()
					.toString()
					.trim()
					.equalsIgnoreCase(
							level.getQuestion().get(quextionIndex).getTrueAns()
									.trim())) {
				btnOpt2.setBackgroundResource(R.color.green);
				btnOpt2.startAnimation(animation);
			}
			if (btnOpt3
					.getText()
					.toString()
					.trim()
					.equalsIgnoreCase(
							level.getQuestion().get(quextionIndex).getTrueAns()
									.trim())) {
				btnOpt3.setBackgroundResource(R.color.green);
				btnOpt3.startAnimation(animation);
			}
			if (btnOpt4
					.getText()
					.toString()
					.trim()
					.equalsIgnoreCase(
							level.getQuestion().get(quextionIndex).getTrueAns()
									.trim())) {
				btnOpt4.setBackgroundResource(R.color.green);
				btnOpt4.startAnimation(animation);
			}

			// Only totalScore is floored; score can go below zero, e.g. ten wrong answers give
			// -30, which falls in neither end-of-round achievement range.
			if (totalScore < 0) {
				totalScore = 0;
			}

			// The correct count does not change on a wrong answer, so the bar animates to the
			// value it already has.
			ObjectAnimator anim = ObjectAnimator.ofInt(gameprogressBar,
					"progress",
					new int[] { gameprogressBar.getProgress(),
							correctQuestion * 10 });
			anim.setDuration(500);
			anim.setInterpolator(new DecelerateInterpolator());
			anim.start();
			gameprogressBar.setProgress(correctQuestion * 10);

		}

		/**
		 * Writes the round summary (score, mode, category, pass flag, correct count) to the
		 * preferences file, commits it, then asks the host to save to the cloud.
		 */
		private void saveScore() {
			editor = settings.edit();
			mListener.getGameData().setTotalScore(totalScore);
			editor.putInt(HomeActivity.LAST_LEVEL_SCORE, score);
			editor.putBoolean(HomeActivity.IS_LAST_LEVEL_CATEGORY_PLAY, isCategoryPlayQuiz);
			editor.putInt(Constants.QUESTION_SELECT_INDEX_OR_CATEGORY_ID, categoryID);

			// The pass mark is 7 of 10. The achievement is checked against the level just played,
			// then the next level is stored; e.g. passing level 10 with 8 right unlocks Right
			// Track and records 11.
			if (correctQuestion >= 7) {
				unlockLevelCompletedAchivement(levelNo);
				levelNo += 1;
				editor.putBoolean(HomeActivity.IS_LAST_LEVEL_COMPLETED, true);
				mListener.getGameData().setLevelCompleted(levelNo);
			} else {
				editor.putBoolean(HomeActivity.IS_LAST_LEVEL_COMPLETED, false);
			}
			// Game data is saved through its own call before the editor's entries are committed.
			mListener.getGameData().saveDataLocal(settings);
			editor.putInt(HomeActivity.LAST_LEVE_TRUE_ANS, correctQuestion);

			editor.commit();
			mListener.saveDataToCloud();
		}

		/**
		 * Plays only when the sound preference is on and the queried stream's volume is non-zero;
		 * MediaPlayer.create can return null, so start is guarded.
		 */
		public void rightSound() {
			if (IsDirectAnswerShow()) {
				AudioManager amanager = (AudioManager) getActivity()
						.getSystemService(Context.AUDIO_SERVICE);
				if (amanager.getStreamVolume(5) != 0) {
					if (rightAnsware == null) {
						rightAnsware = MediaPlayer
								.create(getActivity(), R.raw.right_ans);
					}
					if (rightAnsware != null) {
						rightAnsware.start();
					}
				}
			}
		}

		/**
		 * Same gating as rightSound; the vibration check sits outside it, so once isVibration is
		 * true it vibrates 500 ms even when the sound is off.
		 */
		private void playWrongSound() {
			if (IsDirectAnswerShow()) {
				AudioManager amanager = (AudioManager) getActivity()
						.getSystemService(Context.AUDIO_SERVICE);
				if (amanager.getStreamVolume(5) != 0) {
					if (wrongeAnsware == null) {
						wrongeAnsware = MediaPlayer.create(getActivity(),
								R.raw.wronge_ans);
					}
					if (wrongeAnsware != null) {
						wrongeAnsware.start();
						isVibration = true;
					}
				}
			}
			if (isVibration) {
				Vibrator v = (Vibrator) getActivity().getSystemService(
						Context.VIBRATOR_SERVICE);
				v.vibrate(500);
			}
		}

		/**
		 * Sets the toolbar title for the mode, builds a PlayQuizLevel with the level number, the
		 * round length and the user level, and has the DAO fill it randomly by category or by user
		 * level. It then restores the option colours, zeroes the counters, builds the blink
		 * animation and loads the saved total.
		 */
		private void resetAllValue() {
			levelNo = mListener.getGameData().getLevelCompleted();
			if (isCategoryPlayQuiz) {
				mListener
						.changeToolBaseTitle("Quiz of: "
								+ new QuestionsDAO(getActivity())
										.getCategoryByCategoryID(categoryID)
								+ " Category");
			} else {
				mListener.changeToolBaseTitle("Play Quiz Level: " + levelNo);
			}

			questionDaoNew = new QuestionsDAO(getActivity());

			// The DAO call below fills this object in place; onClick and nextQuizQuestion then
			// read its question list.
			level = new PlayQuizLevel(levelNo, NO_OF_QUESTION,
					mListener.getUserLevel());

			if (isCategoryPlayQuiz) {
				questionDaoNew.getQuestionRendomWithCategoryID(level,
						categoryID);

			} else {
				questionDaoNew.getQuestionRendomWithUserLevel(level);

			}

			btnOpt1 = (TextView) view.findViewById(R.id.btnOpt1);
			btnOpt2 = (TextView) view.findViewById(R.id.btnOpt2);
			btnOpt3 = (TextView) view.findViewById(R.id.btnOpt3);
			btnOpt3.setOnClickListener(this);
			btnOpt4 = (TextView) view.findViewById(R.id.btnOpt4);
			btnOpt4.setOnClickListener(this);

			btnOpt1.setBackgroundResource(R.color.color7);
			btnOpt2.setBackgroundResource(R.color.color2);
			btnOpt3.setBackgroundResource(R.color.toolbar_background_color);
			btnOpt4.setBackgroundResource(R.color.color8);
			txtTrueQuestion = (TextView) view.findViewById(R.id.txtTrueQuestion);
			txtTrueQuestion.setText("0");
			txtFalseQuestion = (TextView) view
					.findViewById(R.id.txtFalseQuestion);
			txtFalseQuestion.setText("0");

			quizQuestion = (TextView) view.findViewById(R.id.quizQuestion);
			animation = new AlphaAnimation(1, 0);
			animation.setDuration(500);
			animation.setInterpolator(new LinearInterpolator());
			animation.setRepeatCount(Animation.INFINITE);
			animation.setRepeatMode(Animation.REVERSE);

			totalScore = mListener.getGameData().getTotalScore();
			txtScore = (TextView) view.findViewById(R.id.txtScore);
			txtScore.setText("Score: " + totalScore);
			gameprogressBar.setProgress(correctQuestion * 10);

		}

		/**
		 * Resets the per-round state after a round ends; the saved game total is kept in game
		 * data.
		 */
		public void blankAllValue() {
			quextionIndex = 0;

			isVibration = false;

			totalScore = 0;
			score = 0;
			correctQuestion = 0;
			inCorrectQuestion = 0;
		}

		/**
		 * Toggles the bookmark of the question on screen, both in the database and in memory, and
		 * updates the icon to match.
		 */
		class BookmarkClickListener implements View.OnClickListener {
			@Override
			public void onClick(View view) {
				// Between an answer and the next question, quextionIndex already points past the
				// question on screen.
				int shownIndex = btnOpt1.isClickable() ? quextionIndex : quextionIndex - 1;
				int questionID = level.getQuestion().get(shownIndex)
						.getQuestionID();
				QuestionsDAO questionsdao = new QuestionsDAO(getActivity());
				// The database gets the opposite of the current flag, while the toast text is
				// chosen from the flag before the flip, so a bookmarked question shows the remove
				// message.
				questionsdao.updateBookmark(questionID, !level.getQuestion().get(shownIndex).isBookmark());
				Toast.makeText(getActivity().getApplicationContext(),
						level.getQuestion().get(shownIndex).isBookmark() ? "Remove favourite successfully" : "Add favourite successfully", Toast.LENGTH_SHORT)
						.show();

				// Flips the in-memory flag so the icon and later taps agree with the database.
				if (level.getQuestion().get(shownIndex).isBookmark()) {
					level.getQuestion().get(shownIndex).setIsBookmark(false);
				} else {
					level.getQuestion().get(shownIndex).setIsBookmark(true);
				}
				if (level.getQuestion().get(shownIndex).isBookmark()) {
					btnAddToFavourite.setImageResource(R.drawable.ic_bookmark_on);
				} else {
					btnAddToFavourite.setImageResource(R.drawable.ic_bookmark_off);
				}
			}
		}

		/**
		 * Each achievement has a two-level window; e.g. level 1 or 2 unlocks Started and 20 or 21
		 * unlocks Good in GK, while values outside every window unlock nothing.
		 */
		private void unlockLevelCompletedAchivement(int levelNo) {

			if (levelNo >= 1 && levelNo <= 2) {
				mListener.unlockAchievement(R.string.achievement_started, "Started");
			}
			if (levelNo >= 10 && levelNo <= 11) {
				mListener.unlockAchievement(R.string.achievement_right_track, "Right Track");
			}
			if (levelNo >= 20 && levelNo <= 21) {
				mListener.unlockAchievement(R.string.achievement_good_in_gk, "Good in GK");
			}
			if (levelNo >= 50 && levelNo <= 51) {
				mListener.unlockAchievement(R.string.achievement_master_in_gk, "Master in GK");
			}
			if (levelNo >= 100 && levelNo <= 101) {
				mListener.unlockAchievement(R.string.achievement_expert_in_gk, "Expert in GK");
			}

		}

		/**
		 * Windows on the new play count: 2 or 3 unlocks Good Luck, 50 or 51 Fifty, 100 or 101
		 * Hundred, and 500 or 501 No Higher.
		 */
		private void unlockPlayTime(int countPlayTime) {

			if (countPlayTime >= 2 && countPlayTime <= 3) {
				mListener.unlockAchievement(R.string.achievement_good_luck, "Good Luck");
			}

			if (countPlayTime >= 50 && countPlayTime <= 51) {
				mListener.unlockAchievement(R.string.achievement_fifty, "Fifty");
			}
			if (countPlayTime >= 100 && countPlayTime <= 101) {
				mListener.unlockAchievement(R.string.achievement_hundred, "Hundred");
			}
			if (countPlayTime >= 500 && countPlayTime <= 501) {
				mListener.unlockAchievement(R.string.achievement_no_higher, "No Higher");
			}

		}

		/**
		 * The bounds are strict, so the windows are 51 to 54, 101 to 104 and 1001 to 2999
		 * questions seen.
		 */
		private void unlockhowManyQuestionCompleted(int questionCompleted) {

			if (questionCompleted > 50 && questionCompleted < 55) {
				mListener.unlockAchievement(R.string.achievement_fifty_qustions, "fifty qustions");
			}
			if (questionCompleted > 100 && questionCompleted < 105) {
				mListener.unlockAchievement(R.string.achievement_century_qustions, "century qustions");
			}
			if (questionCompleted > 1000 && questionCompleted < 3000) {
				mListener.unlockAchievement(R.string.achievement_sustained_questions, "sustained questions");
			}

		}

		/**
		 * The first window is 50 to 52 right answers; the later ones are two wide, from 300 or 301
		 * up to 1500 or 1501.
		 */
		private void unlockGoodAnswareAchivement(int goodAnsware) {

			if (goodAnsware >= 50 && goodAnsware <= 52) {
				mListener.unlockAchievement(R.string.achievement_fifly_good_answer, "Fifty Good Asware");
			}

			if (goodAnsware >= 300 && goodAnsware <= 301) {
				mListener.unlockAchievement(R.string.achievement_batter_and_batter, "Batter and Batter");
			}

			if (goodAnsware >= 500 && goodAnsware <= 501) {
				mListener.unlockAchievement(R.string.achievement_cool, "Cool");
			}

			if (goodAnsware >= 700 && goodAnsware <= 701) {
				mListener.unlockAchievement(R.string.achievement_very_good, "Very Good");
			}

			if (goodAnsware >= 1000 && goodAnsware <= 1001) {
				mListener.unlockAchievement(R.string.achievement_fentastic, "Fentastic");
			}

			if (goodAnsware >= 1200 && goodAnsware <= 1201) {
				mListener.unlockAchievement(R.string.achievement_phenomenal, "Phenomenal");
			}

			if (goodAnsware >= 1500 && goodAnsware <= 1501) {
				mListener.unlockAchievement(R.string.achievement_perfect, "Perfect");
			}
		}

		/**
		 * Reads "play_quiz_right_wrong_sound" from the default shared preferences, which counts as
		 * on when absent; it gates both answer sounds.
		 */
		private boolean IsDirectAnswerShow() {
			boolean isDirectShowAns = PreferenceManager
					.getDefaultSharedPreferences(getActivity().getBaseContext())
					.getBoolean("play_quiz_right_wrong_sound", true);
			return isDirectShowAns;
		}

	}
