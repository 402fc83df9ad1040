package weltelix.gk_questionanswerquiz.generalknowledge_india.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.lzyzsd.circleprogress.DonutProgress;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.application.MainApplication;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.PlayQuizLevel;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.PlayQuizQuestion;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.RealTimeGameData;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.QuestionsDAO;
import weltelix.gk_questionanswerquiz.generalknowledge_india.utils.Constants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Fragment that runs the timed quiz: menu screen, waiting screen, a countdown of GAME_DURATION
 * seconds per question, and a game-over screen. Clicks and the end of the zoom animation both
 * route through this class.
 */
public class RealTimeActivity extends Fragment implements
		View.OnClickListener, Animation.AnimationListener {

	// Button Action Click indexes
	public static final int BUTTON_INDEX_1 = 1;
	public static final int BUTTON_INDEX_2 = 2;
	public static final int BUTTON_INDEX_3 = 3;

	// Request codes handled in onActivityResult:
	final static int RC_SELECT_PLAYERS = 10000;
	final static int RC_INVITATION_INBOX = 10001;
	final static int RC_WAITING_ROOM = 10002;

	// Game Duartion On playing(in Seconds)
	final static int GAME_DURATION = 10;

	// Number Of Question for one game
	final static int NO_OF_QUESTION_ON_GAME = 9;

	private static final int RC_SIGN_IN = 9001;

	// Clickable Buttons id.
	static final int[] CLICKABLES = { R.id.button_accept_popup_invitation,
			R.id.button_invite_players, R.id.button_quick_game,
			R.id.button_see_invitations, R.id.btnOpt1, R.id.btnOpt2,
			R.id.btnOpt3, R.id.btnOpt4, R.id.button_game_over_play_again,
			R.id.button_game_over_btn_home

	};

	// Views Id to Manage It's Visibilty
	static final int[] SCREENS = { R.id.screen_game, R.id.screen_main,
			R.id.screen_wait, R.id.screen_game_over };

	// Application Tag
	public static String TAG = MainApplication.class.getSimpleName();

	// Button Action Click index
	int buttonIndex = 1;

	final Handler handler1 = new Handler();
	final Handler handler2 = new Handler();
	final Handler handler3 = new Handler();

	// Is Game Play on the basis of Online Or Offline Mode
	boolean isOnlinePlay = false;

	// Is Any Room Playing or Not
	boolean isRoomLeave = false;

	private boolean mAutoStartSignInFlow = true;

	private boolean mSignInClicked = false;

	// Active/Inactive Components Button,Schreen or View Between other Screen or
	// View Check This Variable.
	int mCurScreen = -1;

	// Set Participants
	Set<String> mFinishedParticipants = new HashSet<String>();

	// Socer Question Index
	int mQuestionIndex = 0;

	// Current Game Question Start Index:
	int mQuestionStartIndex = 1;

	// Current Game Score
	int mScore = 0;

	// Game Duration Number SEconds Left!..
	int mSecondsLeft = -1; // how long until the game ends (seconds)

	// Call Back Listener FOr Fragment
	Listener mListener = null;

	// Every Game is Multiplayer so set on True And Default Set On False When
	// Game Is On Offline Play
	boolean mMultiplayer = false;

	// id Of Current Player.
	String mMyId = null;

	// Current Play Online Room Id
	String mRoomId = null;

	// Fragment Root View.
	private View rootView;

	// Game Handling Handler
	Handler gameHandler;

	// Game Runnable Class Handling Method
	Runnable tickRunnable;

	private boolean mResolvingConnectionFailure = false;

	String mIncomingInvitationId = null;

	Map<String, Integer> mParticipantScore = new HashMap<String, Integer>();

	Map<String, Integer> mParticipantScoreQuestionIndex = new HashMap<String, Integer>();

	Map<String, Integer> mQuestionIndexMap = new HashMap<String, Integer>();

	// TIMER PROGRESS
	DonutProgress timer_progress;

	private Animation animation;

	// ROPE ANIMATION
	private YoYo.YoYoString rope;

	Animation animZoomInOut;

	// CONTEXT
	private Context context;

	// Question Handler
	QuestionsDAO questionsDao;

	// Bean to getRealTime data To Share to Other End
	RealTimeGameData tempRealTime = new RealTimeGameData();

	private PlayQuizLevel level;

	public int[] time_frame_1;

	public static RealTimeActivity newInstance(Bundle params) {
		RealTimeActivity fragment = new RealTimeActivity();
		fragment.setArguments(params);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		View rootview = inflater.inflate(R.layout.fragment_real_time_play_quiz,
				container, false);
		context = getActivity();

		// Initialize Root View reference for further use.
		rootView = rootview;

		// Is the game Request Online
		isOnlinePlay = getArguments().getBoolean(Constants.IS_ONLINE_REQUEST);

		animZoomInOut = AnimationUtils.loadAnimation(getActivity(),
				R.anim.my_btn_animation);
		animZoomInOut.setAnimationListener(this);

		animation = new AlphaAnimation(1, 0); // Change alpha from fully visible
		// to invisible
		animation.setDuration(500); // duration - half a second
		animation.setInterpolator(new LinearInterpolator()); // do not alter
		// animation
		// rate
		animation.setRepeatCount(Animation.INFINITE); // Repeat animation
		// infinitely
		animation.setRepeatMode(Animation.REVERSE);

		isRoomLeave = false;

		int index = randInt(0, 7);

		time_frame_1 = getActivity().getApplicationContext().getResources()
				.getIntArray(R.array.time_frame_1);

		Log.i(TAG, "Index: " + index);

		// Set the Listener to all Clickable Id For Button Pressing.
		for (int clickable : CLICKABLES) {
			// Every id in CLICKABLES must exist in this layout, since findViewById returns null
			// for a missing one.
			rootview.findViewById(clickable).setOnClickListener(this);
		}

		// Launch Game On Online or OffLine
		if (!isOnlinePlay) {
			// In online mode no screen is made visible here.
			switchToMainScreen();
		}
		return rootview;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Take any action after completing the animation

		// check for zoom in animation
		switch (buttonIndex) {
			case 1:
				// The comparison limits navigation to the end of the menu buttons' zoom animation.
				if (animation == animZoomInOut) {
					isRoomLeave = false;
					switchToScreen(R.id.screen_wait);
				}
				break;
			case 2:
				if (animation == animZoomInOut) {
					isRoomLeave = false;
					switchToScreen(R.id.screen_wait);
				}
				break;
			case 3:
				if (animation == animZoomInOut) {
					isRoomLeave = false;
					startQuickGame();
				}

				break;
		}

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	/**
	 * Activity Listeners
	 * */
	public interface Listener {
		public void displyHomeScreen();

		int getUserLevel();
	}

	/**
	 * Set Fragment Listener.
	 * */
	public void setListener(Listener listener) {
		mListener = listener;
	}

	/**
	 * Register Event For Button Click!..
	 * */

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
			case R.id.button_quick_game:
				rootView.findViewById(R.id.button_quick_game).startAnimation(
						animZoomInOut);
				// buttonIndex is read in onAnimationEnd once the zoom animation finishes, not at
				// click time: 1 = invite players, 2 = see invitations, 3 = quick game. Setting it
				// just after startAnimation is enough because the end callback comes later.
				buttonIndex = 3;
				break;

			case R.id.button_invite_players:
				rootView.findViewById(R.id.button_invite_players).startAnimation(
						animZoomInOut);
				buttonIndex = 1;

				break;

			case R.id.button_see_invitations:
				rootView.findViewById(R.id.button_see_invitations)
						.startAnimation(animZoomInOut);
				buttonIndex = 2;
				break;

			case R.id.button_accept_popup_invitation:
				isRoomLeave = false;
				acceptInviteToRoom(mIncomingInvitationId);
				mIncomingInvitationId = null;
				break;

			case R.id.btnOpt1:
				Log.i(TAG, "Button Click: "+level.getQuestion().size());
				// Clicks past the last loaded question are ignored. Here the check comes before
				// the options are disabled, so they keep their clickable state.
				if(level.getQuestion().size()<=mQuestionIndex){
					return;
				}
				// All four options are disabled after one pick so a second tap cannot score the
				// same question again. resetGameVars, gameTick and updateScoreDisplay make them
				// clickable again.
				rootView.findViewById(R.id.btnOpt1).setClickable(false);
				rootView.findViewById(R.id.btnOpt2).setClickable(false);
				rootView.findViewById(R.id.btnOpt3).setClickable(false);
				rootView.findViewById(R.id.btnOpt4).setClickable(false);
				Log.i(TAG, "Button Click: "
						+ (level.getQuestion().get(mQuestionIndex).getOptions()
						.get(0)).equalsIgnoreCase(level.getQuestion().get(
						mQuestionIndex).getTrueAns()));

				// Options are matched by position, 0 to 3 for btnOpt1 to btnOpt4, and compared to
				// the true answer ignoring case.
				if ((level.getQuestion().get(mQuestionIndex).getOptions()
						.get(0)).equalsIgnoreCase(level.getQuestion().get(
						mQuestionIndex).getTrueAns())) {
					scoreOnePoint(true);
					view.findViewById(R.id.btnOpt1)
							.setBackgroundResource(R.color.green);
					// view is the clicked button itself, so findViewById on it returns that same
					// button.
					view.findViewById(R.id.btnOpt1).startAnimation(animation);

				} else {
					view.findViewById(R.id.btnOpt1).setBackgroundResource(
							R.color.red);
					view.findViewById(R.id.btnOpt1).startAnimation(animation);
					// wrongeQuestion reads the current question through mQuestionIndex, so it has
					// to run before scoreOnePoint advances that index. Swapping the two would
					// highlight the answer of the next question.
					wrongeQuestion();
					scoreOnePoint(false);
				}

				break;
			case R.id.btnOpt2:
				rootView.findViewById(R.id.btnOpt1).setClickable(false);
				rootView.findViewById(R.id.btnOpt2).setClickable(false);
				rootView.findViewById(R.id.btnOpt3).setClickable(false);
				rootView.findViewById(R.id.btnOpt4).setClickable(false);
				if(level.getQuestion().size()<=mQuestionIndex){
					return;
				}
				if ((level.getQuestion().get(mQuestionIndex).getOptions()
						.get(1)).equalsIgnoreCase(level.getQuestion().get(
						mQuestionIndex).getTrueAns())) {
					scoreOnePoint(true);
					view.findViewById(R.id.btnOpt2)
							.setBackgroundResource(R.color.green);
					view.findViewById(R.id.btnOpt2).startAnimation(animation);
				} else {
					view.findViewById(R.id.btnOpt2).setBackgroundResource(
							R.color.red);
					view.findViewById(R.id.btnOpt2).startAnimation(animation);
					wrongeQuestion();
					scoreOnePoint(false);

				}

				break;
			case R.id.btnOpt3:
				rootView.findViewById(R.id.btnOpt1).setClickable(false);
				rootView.findViewById(R.id.btnOpt2).setClickable(false);
				rootView.findViewById(R.id.btnOpt3).setClickable(false);
				rootView.findViewById(R.id.btnOpt4).setClickable(false);
				if(level.getQuestion().size()<=mQuestionIndex){
					return;
				}
				if ((level.getQuestion().get(mQuestionIndex).getOptions()
						.get(2)).equalsIgnoreCase(level.getQuestion().get(
						mQuestionIndex).getTrueAns())) {
					scoreOnePoint(true);
					view.findViewById(R.id.btnOpt3)
							.setBackgroundResource(R.color.green);
					view.findViewById(R.id.btnOpt3).startAnimation(animation);
				} else {
					view.findViewById(R.id.btnOpt3).setBackgroundResource(
							R.color.red);
					view.findViewById(R.id.btnOpt3).startAnimation(animation);
					wrongeQuestion();
					scoreOnePoint(false);

				}

				break;
			case R.id.btnOpt4:
				rootView.findViewById(R.id.btnOpt1).setClickable(false);
				rootView.findViewById(R.id.btnOpt2).setClickable(false);
				rootView.findViewById(R.id.btnOpt3).setClickable(false);
				rootView.findViewById(R.id.btnOpt4).setClickable(false);
				if(level.getQuestion().size()<=mQuestionIndex){
					return;
				}
				if ((level.getQuestion().get(mQuestionIndex).getOptions()
						.get(3)).equalsIgnoreCase(level.getQuestion().get(
						mQuestionIndex).getTrueAns())) {
					scoreOnePoint(true);
					view.findViewById(R.id.btnOpt4)
							.setBackgroundResource(R.color.green);
					view.findViewById(R.id.btnOpt4).startAnimation(animation);
				} else {
					view.findViewById(R.id.btnOpt4).setBackgroundResource(
							R.color.red);
					view.findViewById(R.id.btnOpt4).startAnimation(animation);
					wrongeQuestion();
					scoreOnePoint(false);

				}

				break;

			case R.id.button_game_over_play_again:

				mQuestionStartIndex = 0;
				mQuestionIndex = 0;

				// Delete All Peeerp Score and Questions
				mParticipantScore.clear();
				mParticipantScoreQuestionIndex.clear();
				mQuestionIndexMap.clear();

				// Stop Timer Of Play
				gameHandler.removeCallbacks(tickRunnable);

				// resetGameVars picks a new random mQuestionStartIndex and empties the old level's
				// question list, which is why it runs before level is set to null.
				resetGameVars(false);
				level = null;
				// Packs an 'R' restart flag together with the reset score and indexes.
				broadcastScore(false, true, false);
				startGame();
				updateScoreDisplay();
				updatePeerScoresDisplay();

				break;

			case R.id.button_game_over_btn_home:

				// Packs a final ('F') score with the home flag 'Y'. broadcastScore then re-enables
				// the options, drops level and resets mQuestionIndex.
				broadcastScore(true, false, true);

				Log.d(TAG, "**** got onStop");
				isRoomLeave = true;
				// leave the room
				leaveRoom();

				// stop trying to keep the screen on
				stopKeepingScreenOn();

				switchToScreen(R.id.screen_main);

				break;
		}

	}

	/**
	 * Highlights the correct option after a wrong answer.
	 * */
	private void wrongeQuestion() {
		// Finds the correct option by its displayed text rather than by position, so this relies
		// on the button texts matching the option strings of the current question.
		if ((((TextView) rootView.findViewById(R.id.btnOpt1)).getText()
				.toString()).equalsIgnoreCase(level.getQuestion().get(
				mQuestionIndex).getTrueAns())) {
			rootView.findViewById(R.id.btnOpt1).setBackgroundResource(
					R.color.green);
			rootView.findViewById(R.id.btnOpt1).startAnimation(animation);
		}
		if ((((TextView) rootView.findViewById(R.id.btnOpt2)).getText()
				.toString()).equalsIgnoreCase(level.getQuestion().get(
				mQuestionIndex).getTrueAns())) {
			rootView.findViewById(R.id.btnOpt2).setBackgroundResource(
					R.color.green);
			rootView.findViewById(R.id.btnOpt2).startAnimation(animation);
		}

		if ((((TextView) rootView.findViewById(R.id.btnOpt3)).getText()
				.toString()).equalsIgnoreCase(level.getQuestion().get(
				mQuestionIndex).getTrueAns())) {
			rootView.findViewById(R.id.btnOpt3).setBackgroundResource(
					R.color.green);
			rootView.findViewById(R.id.btnOpt3).startAnimation(animation);
		}

		if ((((TextView) rootView.findViewById(R.id.btnOpt4)).getText()
				.toString()).equalsIgnoreCase(level.getQuestion().get(
				mQuestionIndex).getTrueAns())) {
			rootView.findViewById(R.id.btnOpt4).setBackgroundResource(
					R.color.green);
			rootView.findViewById(R.id.btnOpt4).startAnimation(animation);
		}
	}

	// Start a game immediately.
	void startQuickGame() {
		switchToScreen(R.id.screen_wait);
		keepScreenOn();
		resetGameVars(false);
		rootView.findViewById(R.id.btnOpt1).setClickable(true);
		rootView.findViewById(R.id.btnOpt2).setClickable(true);
		rootView.findViewById(R.id.btnOpt3).setClickable(true);
		rootView.findViewById(R.id.btnOpt4).setClickable(true);
	}

	// Handle the result of the "Select players UI": show the waiting screen
	// and prepare a new game.
	private void handleSelectPlayersResult(int response, Intent data) {
		if (response != Activity.RESULT_OK) {
			Log.w(TAG, "*** select players UI cancelled, " + response);
			switchToMainScreen();
			return;
		}

		Log.d(TAG, "Select players UI succeeded.");

		switchToScreen(R.id.screen_wait);
		keepScreenOn();
		resetGameVars(false);

		Log.d(TAG, "Room created, waiting for it to be ready...");
	}

	// Handle the result of the invitation inbox UI.
	private void handleInvitationInboxResult(int response, Intent data) {
		if (response != Activity.RESULT_OK) {
			Log.w(TAG, "*** invitation inbox UI cancelled, " + response);
			switchToMainScreen();
			return;
		}

		Log.d(TAG, "Invitation inbox UI succeeded.");
	}

	// Accept the given invitation.
	void acceptInviteToRoom(String invId) {
		// accept the invitation
		Log.d(TAG, "Accepting invitation: " + invId);

		switchToScreen(R.id.screen_wait);
		keepScreenOn();
		resetGameVars(false);
	}

	// Dispatches the results of the player selection, invitation inbox,
	// waiting room and sign-in UIs.
	@Override
	public void onActivityResult(int requestCode, int responseCode,
								 Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);
		switch (requestCode) {
			case RC_SELECT_PLAYERS:
				// we got the result from the "select players" UI
				handleSelectPlayersResult(responseCode, intent);
				break;
			case RC_INVITATION_INBOX:
				// we got the result from the "select invitation" UI (invitation inbox)
				handleInvitationInboxResult(responseCode, intent);
				break;
			case RC_WAITING_ROOM:
				// we got the result from the "waiting room" UI.
				if (responseCode == Activity.RESULT_OK) {
					// ready to start playing
					Log.d(TAG, "Starting game (waiting room returned OK).");
					startGame();
				} else {
					// anything else means leaving the room
					leaveRoom();
				}
				break;
			case RC_SIGN_IN:
				Log.d(TAG, "onActivityResult with requestCode == RC_SIGN_IN, responseCode="
						+ responseCode + ", intent=" + intent);
				mSignInClicked = false;
				mResolvingConnectionFailure = false;
				break;
			default:
				break;
		}
		super.onActivityResult(requestCode, responseCode, intent);
	}


	@Override
	public void onStop() {
		Log.d(TAG, "**** got onStop");

		// if we're in a room, leave it.
		isRoomLeave = true;
		leaveRoom();

		// stop trying to keep the screen on
		stopKeepingScreenOn();

		switchToScreen(R.id.screen_main);

		super.onStop();
	}

	// Leave the room.
	void leaveRoom() {
		Log.d(TAG, "Leaving room.");
		// With the countdown at zero, the next GameTickRunnable run skips both the tick and the
		// repost, which ends the timer loop.
		mSecondsLeft = 0;
		stopKeepingScreenOn();

		// With a room id, the id is dropped and the wait screen shown. Without one, the main
		// screen is shown.
		if (mRoomId != null) {
			mRoomId = null;
			switchToScreen(R.id.screen_wait);
		} else {
			switchToMainScreen();
		}
	}

	public void onInvitationRemoved(String invitationId) {
		// Must only be called while an invitation id is held, since equals is invoked on it.
		if (mIncomingInvitationId.equals(invitationId)) {
			mIncomingInvitationId = null;
			// Re-applying the current screen recomputes the popup visibility now that no
			// invitation is held.
			switchToScreen(mCurScreen); // This will hide the invitation popup
		}
	}

	// Called when we are disconnected from the room. We return to the main screen.
	public void onLeftRoom(int statusCode, String roomId) {
		Log.d(TAG, "onLeftRoom, code " + statusCode);
		switchToMainScreen();
	}

	void showGameError() {
		switchToMainScreen();
	}

	/*
	 * GAME LOGIC SECTION. Methods that implement the game's rules.
	 */

	// Reset game variables in preparation for a new game.
	void resetGameVars(boolean skipQuestionIdGen) {
		mSecondsLeft = GAME_DURATION;
		mScore = 0;
		mQuestionIndex = 0;
		mParticipantScore.clear();
		mFinishedParticipants.clear();

		if (level != null && level.getQuestion() != null) {
			level.getQuestion().clear();
		}
		if (!skipQuestionIdGen) {
			if (questionsDao == null) {
				questionsDao = new QuestionsDAO(context);
			}

			// Picks a start question between 1 and the question count for the user's level, both
			// inclusive. A count below 1 makes the range empty and Random.nextInt throws. Requires
			// mListener to be set.
			mQuestionStartIndex =
					RealTimeActivity
							.randInt(
									1,
									questionsDao
											.getTotalQuestionByUserLevel(
													mListener
															.getUserLevel()

											));
			Log.i(TAG,
					"QuestionID Generate : " + mQuestionStartIndex
			);
		}

		timer_progress = ((DonutProgress) rootView
				.findViewById(R.id.timer_progress));

		// The donut's maximum equals the per-question countdown, so its progress is the number of
		// seconds left.
		timer_progress.setMax(GAME_DURATION);

		rootView.findViewById(R.id.btnOpt1).setClickable(true);
		rootView.findViewById(R.id.btnOpt2).setClickable(true);
		rootView.findViewById(R.id.btnOpt3).setClickable(true);
		rootView.findViewById(R.id.btnOpt4).setClickable(true);

		// FONT STYLE
		Typeface type = Typeface.createFromAsset(getActivity()
				.getBaseContext().getAssets(), "olivier_demo.ttf");

		((TextView) rootView.findViewById(R.id.txt_screen_over_congratulation))
				.setTypeface(type);

		((TextView) rootView.findViewById(R.id.txt_screen_over_win))
				.setTypeface(type);
	}

	/** Returns a random integer between min and max, inclusive. */
	public static int randInt(int min, int max) {
		// randInt(1, 50) calls nextInt(50), which gives 0 to 49, and adding 1 yields 1 to 50. max
		// must not be below min.
		Log.i(TAG, "User LEvel : " + max);
		// Usually this should be a field rather than a method
		// variable so that it is not re-seeded every call.
		Random rand = new Random();

		// nextInt is normally exclusive of the top value,
		// so add 1 to make it inclusive
		int randomNum = rand.nextInt((max - min) + 1) + min;

		return randomNum;
	}

	// Start the gameplay phase of the game.
	void startGame() {

		// Marking the game as multiplayer turns on packing in broadcastScore and changes which
		// screens show the invitation popup.
		mMultiplayer = true;
		updateScoreDisplay();
		broadcastScore(false, false, false);
		switchToScreen(R.id.screen_game);

		// Listeners are registered again and every clickable is enabled, including option buttons
		// a previous game left disabled.
		for (int clickable : CLICKABLES) {
			rootView.findViewById(clickable).setOnClickListener(this);
			rootView.findViewById(clickable).setClickable(true);
		}


		// run the gameTick() method every second to update the game.
		gameHandler = new Handler();
		// The first tick comes one second after the start. An earlier tickRunnable is not removed
		// here, so callers that restart must remove it first.
		tickRunnable = new GameTickRunnable();
		gameHandler.postDelayed(tickRunnable, 1000);
	}

	/**
	 * This Class Will call every second from Game Start To Finish!.! With this
	 * Handler ...
	 * */

	class GameTickRunnable implements Runnable {

		@Override
		public void run() {
			// The tick reposts itself only while mSecondsLeft is above zero. gameTick resets the
			// count to GAME_DURATION when it reaches zero, so the loop keeps running question
			// after question. It stops only when mSecondsLeft is set to 0 from outside, as
			// leaveRoom does, or when the callbacks are removed.
			if (mSecondsLeft > 0) {
				gameTick();
				gameHandler.postDelayed(this, 1000);
			}
		}
	}

	// Game tick -- update countdown, check if game ended.
	void gameTick() {
		if (mSecondsLeft > 0) {
			--mSecondsLeft;
		}


		// Set Color Red
		if (mSecondsLeft < 3) {
			// Colour bands for a ten-second count: 0 to 2 red, 3 to 5 orange, 6 and above green.
			// The first tick after a start shows 9 in green.
			timer_progress.setFinishedStrokeColor(getResources().getColor(
					R.color.red));

		} else if (mSecondsLeft >= 3 && mSecondsLeft <= 5) {
			timer_progress.setFinishedStrokeColor(getResources().getColor(
					R.color.orange));

		} else {
			timer_progress.setFinishedStrokeColor(getResources().getColor(
					R.color.green));

		}

		timer_progress.setProgress(mSecondsLeft);
		timer_progress.setPrefixText("");
		timer_progress.setSuffixText("");


		// update countdown
		if (mSecondsLeft <= 0) {
			// When a question's time runs out, the countdown restarts at GAME_DURATION and the
			// options are unlocked and cleared of colour and blinking. mQuestionIndex is not
			// advanced here.
			mSecondsLeft = GAME_DURATION;
			rootView.findViewById(R.id.btnOpt1).setClickable(true);
			rootView.findViewById(R.id.btnOpt2).setClickable(true);
			rootView.findViewById(R.id.btnOpt3).setClickable(true);
			rootView.findViewById(R.id.btnOpt4).setClickable(true);
			updateScoreDisplay();
			updatePeerScoresDisplay();
			rootView.findViewById(R.id.btnOpt1).setBackgroundResource(
					R.color.toolbar_background_color);
			rootView.findViewById(R.id.btnOpt2).setBackgroundResource(
					R.color.toolbar_background_color);
			rootView.findViewById(R.id.btnOpt3).setBackgroundResource(
					R.color.toolbar_background_color);
			rootView.findViewById(R.id.btnOpt4).setBackgroundResource(
					R.color.toolbar_background_color);
			rootView.findViewById(R.id.btnOpt1).clearAnimation();
			rootView.findViewById(R.id.btnOpt2).clearAnimation();
			rootView.findViewById(R.id.btnOpt3).clearAnimation();
			rootView.findViewById(R.id.btnOpt4).clearAnimation();


			return;
		}

	}

	/**
	 * Every answer advances to the next question. Only a correct one adds a point.
	 */
	void scoreOnePoint(boolean tag) {
		if (tag) {
			++mScore; // increase score
		}
		++mQuestionIndex; // next question

	}

	// Packs the current score state into a byte stream.
	void broadcastScore(boolean finalScore, boolean isRestartGame,
						boolean isHomePress) {

		// First byte in message indicates whether it's a final score or not.

		// Second byte is the score.
		if (mMultiplayer){
			// Nothing is packed until startGame sets mMultiplayer. Each flag is one ASCII letter
			// cast to a byte: F/U for final or update, R/N for restart, Y/N for home press.
			tempRealTime.setIsFinalScore((byte) (finalScore ? 'F' : 'U'));
			// The score is narrowed to a byte, so values above 127 would wrap. Ten answers per
			// game stay well inside that range.
			tempRealTime.setmScore((byte) mScore);
			tempRealTime.setmQuestionStartIndex(mQuestionStartIndex);
			tempRealTime.setmQuestionIndex(mQuestionIndex);

			tempRealTime.setIsRestartGame((byte) (isRestartGame ? 'R' : 'N'));

			tempRealTime.setIsHomeButtonPress((byte) (isHomePress ? 'Y' : 'N'));

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutput out = null;

			try {

				// Record layout after the ObjectOutputStream header: byte final flag, byte score,
				// int start index, int question index, byte restart flag, byte home flag. A reader
				// has to use the same order and widths.
				out = new ObjectOutputStream(bos);
				out.writeByte(tempRealTime.getIsFinalScore());
				out.writeByte(tempRealTime.getmScore());
				out.writeInt(tempRealTime.getmQuestionStartIndex());
				out.writeInt(tempRealTime.getmQuestionIndex());
				out.writeByte(tempRealTime.getIsRestartGame());
				out.writeByte(tempRealTime.getIsHomeButtonPress());
				out.close();
				bos.close();
			} catch (IOException ex) {
				// A write failure is only logged, and the flag handling below still runs.
				Log.e(TAG, ex.toString());
			}
			if (isHomePress) {

				rootView.findViewById(R.id.btnOpt1).setClickable(true);
				rootView.findViewById(R.id.btnOpt2).setClickable(true);
				rootView.findViewById(R.id.btnOpt3).setClickable(true);
				rootView.findViewById(R.id.btnOpt4).setClickable(true);
				level = null;
			}
			// A final score resets the question index so the next game starts from its first
			// question.
			if (finalScore) {
				mQuestionIndex = 0;
			}
			Log.i(TAG,
					"Brodacase: " + tempRealTime.getmQuestionIndex()
							+ " Is Final "
							+ tempRealTime.getIsFinalScore()
							+ " :Question S. Index: "
							+ tempRealTime.getmQuestionStartIndex()
					);

		}

	}

	/*
	 * UI SECTION. Methods that implement the game's UI.
	 */

	// Switches to the given screen.
	void switchToScreen(int screenId) {
		// make the requested screen visible; hide all others.
		for (int id : SCREENS) {
			// Afterwards exactly one entry of SCREENS is visible. An id not in SCREENS hides them
			// all.
			rootView.findViewById(id)
					.setVisibility(screenId == id ? View.VISIBLE : View.GONE);
		}
		mCurScreen = screenId;

		// should we show the invitation popup?
		boolean showInvPopup;
		if (mIncomingInvitationId == null) {
			// no invitation, so no popup
			showInvPopup = false;
		} else if (mMultiplayer) {
			// if in multiplayer, only show invitation on main screen
			showInvPopup = (mCurScreen == R.id.screen_main);
		} else {
			// single-player: show on main screen and gameplay screen
			showInvPopup = (mCurScreen == R.id.screen_main || mCurScreen == R.id.screen_game);
		}


		if (mCurScreen == R.id.screen_game_over) {
			String roomId = mRoomId;
			// Check if current user is WInner of the Game OR Not .. and Set
			// Heading
			if (mScore > 0) {

				((TextView) rootView.findViewById(R.id.txt_screen_over_win))
						.setText("You Win");
				((TextView) rootView.findViewById(R.id.txt_screen_over_win))
						.setTextColor(getResources().getColor(R.color.green));
				((TextView) rootView
						.findViewById(R.id.txt_screen_over_congratulation))
						.setText("Congratulation");
			} else if (mScore == 0) {

				((TextView) rootView.findViewById(R.id.txt_screen_over_win))
						.setText("You Are Lucky");
				((TextView) rootView.findViewById(R.id.txt_screen_over_win))
						.setTextColor(getResources().getColor(R.color.green));
				((TextView) rootView
						.findViewById(R.id.txt_screen_over_congratulation))
						.setText("Congratulation");
			} else if (mScore < 0) {
				((TextView) rootView.findViewById(R.id.txt_screen_over_win))
						.setText("You Loss");
				((TextView) rootView.findViewById(R.id.txt_screen_over_win))
						.setTextColor(getResources().getColor(R.color.red));
				((TextView) rootView
						.findViewById(R.id.txt_screen_over_congratulation))
						.setText("ooops!!!");
			}

		}
		Log.i(TAG, "Show Popup : " + showInvPopup);

		rootView.findViewById(R.id.invitation_popup).setVisibility(
				showInvPopup ? View.VISIBLE : View.GONE);
	}

	// Show the main screen and bounce its buttons in one after another.
	void switchToMainScreen() {

		switchToScreen(R.id.screen_main);

		// Each menu button is hidden first, then bounced in by its own handler after 0, 50 and 100
		// ms, giving a staggered entrance. Hiding first keeps a button from showing before its
		// bounce.
		rootView.findViewById(R.id.button_invite_players).setVisibility(View.INVISIBLE);
		handler1.postDelayed(new InviteButtonRevealer(), 0);

		rootView.findViewById(R.id.button_quick_game).setVisibility(View.INVISIBLE);
		handler2.postDelayed(new QuickGameButtonRevealer(), 50);

		rootView.findViewById(R.id.button_see_invitations).setVisibility(View.INVISIBLE);
		handler3.postDelayed(new InvitationsButtonRevealer(), 100);


	}

	/**
	 * INVITATION BUTTON BOUNCE
	 */
	class InviteButtonRevealer implements Runnable {


		public void run() {


			rope = YoYo.with(Techniques.BounceIn)
					.duration(700)
					.playOn(rootView.findViewById(R.id.button_invite_players));

			rootView.findViewById(R.id.button_invite_players).setVisibility(View.VISIBLE);


		}


	}

	/**
	 * QUICK GAME BUTTON BOUNCE
	 */
	class QuickGameButtonRevealer implements Runnable {


		public void run() {


			rope = YoYo.with(Techniques.BounceIn)
					.duration(700)
					.playOn(rootView.findViewById(R.id.button_quick_game));

			rootView.findViewById(R.id.button_quick_game).setVisibility(
					View.VISIBLE);


		}


	}


	/**
	 * NOTIFICATION BUTTON BOUNCE
	 */
	class InvitationsButtonRevealer implements Runnable {


		public void run() {


			rope = YoYo.with(Techniques.BounceIn)
					.duration(700)
					.playOn(rootView.findViewById(R.id.button_see_invitations));

			rootView.findViewById(R.id.button_see_invitations).setVisibility(
					View.VISIBLE);


		}


	}

	// Updates the screen with the scores from our peers.
	void updatePeerScoresDisplay() {


		String roomId = mRoomId;

	}

	/*
	 * MISC SECTION. Miscellaneous methods.
	 */

	void updateScoreDisplay() {

		Log.i(TAG,
				"Update Score Display Question Index:" + mQuestionIndex
						+ " of " + NO_OF_QUESTION_ON_GAME + " Total Question: "
						+ level
				);
		if (level != null) {
			Log.i(TAG, " Total Question: " + level.getQuestion().size());
		}

		Log.i(TAG, "" + (mQuestionIndex > NO_OF_QUESTION_ON_GAME));

		// The game ends once more than NO_OF_QUESTION_ON_GAME answers are counted. With 9, the
		// index must reach 10, so ten answers make a game.
		if (mQuestionIndex > NO_OF_QUESTION_ON_GAME) {
			Log.i(TAG, " broad ccast call at 1217: ");
			// Skipping the final broadcast when already on the game-over screen keeps a repeated
			// call from packing a second final score.
			if (mCurScreen != R.id.screen_game_over) {
				broadcastScore(true, false, false);
			}
			// gameHandler is only created in startGame, so this path requires startGame to have
			// run first.
			gameHandler.removeCallbacks(tickRunnable);
			switchToScreen(R.id.screen_game_over);
			return;
		} else {
			rootView.findViewById(R.id.btnOpt1).setClickable(true);
			rootView.findViewById(R.id.btnOpt2).setClickable(true);
			rootView.findViewById(R.id.btnOpt3).setClickable(true);
			rootView.findViewById(R.id.btnOpt4).setClickable(true);
			Log.i(TAG, " broad ccast call at 1229: ");
			// A progress update is packed only after at least one answer, since index 0 is the
			// state right after a reset.
			if (mQuestionIndex != 0 && mCurScreen != R.id.screen_game_over) {
				Log.i(TAG, " Game OVer broat 1333");
				broadcastScore(false, false, false);
			}

		}

	}

	// Formats a score as at least a two-digit number.
	String formatScore(int i) {
		// Negative scores show as "00". 7 becomes "07" and 12 stays "12".
		if (i < 0) {
			i = 0;
		}
		String s = String.valueOf(i);
		return s.length() == 1 ? "0" + s : s;
	}

	// Keep the screen on during gameplay.
	void keepScreenOn() {
		// Needs the fragment attached to an activity, since getActivity is dereferenced directly.
		getActivity().getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	// Clears the flag that keeps the screen on.
	void stopKeepingScreenOn() {
		getActivity().getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public void onConnected(Bundle connectionHint) {
		Log.i(TAG, "Connect;;;;;;;");

	}

	public void onConnectionSuspended(int cause) {

	}
}
