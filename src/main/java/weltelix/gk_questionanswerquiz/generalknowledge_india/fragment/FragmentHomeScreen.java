/*
 * Shows the home menu: four buttons appear one by one with a bounce-in effect and then route
 * clicks to a listener. Each view creation picks one of seven resource arrays at random and uses
 * it as the per-button delays. A click starts a shared zoom animation and records which button was
 * pressed. When that animation ends, the listener method for that button is called. Pending reveal
 * callbacks are cancelled when the view is destroyed.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.application.MainApplication;
import weltelix.gk_questionanswerquiz.generalknowledge_india.utils.Constants;

import java.util.Random;

public class FragmentHomeScreen extends Fragment implements Animation.AnimationListener, View.OnClickListener {

	private Context context;


	private View rootView;

	TextView btn1, btn4, btn5,btn6;
	public static final int BUTTON_INDEX_1 = 1;
	public static final int BUTTON_INDEX_2 = 2;
	public static final int BUTTON_INDEX_3 = 3;
	public static final int BUTTON_INDEX_4 = 4;
	public static final int BUTTON_INDEX_5 = 5;
	public static final int BUTTON_INDEX_6 = 6;
	/**
	 * Set in onClick and read in onAnimationEnd. Because all buttons share one animation, the last
	 * button clicked decides which action runs.
	 */
	int buttonIndex = BUTTON_INDEX_1;
	/**
	 * Holds the handle from the most recent bounce-in animation.
	 */
	private YoYo.YoYoString rope;
	Animation animZoomInOut;

	public static final String TAG = MainApplication.class.getSimpleName();

	public FragmentHomeScreen() {

	}

	public static FragmentHomeScreen newInstance(Bundle arguments) {
		FragmentHomeScreen fragment = new FragmentHomeScreen();
		fragment.setArguments(arguments);
		return fragment;
	}

	/**
	 * Delay table in milliseconds for the current view, chosen at random in onCreateView.
	 */
	public int[] time_frame_1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_list_quote_reading, container, false);

		context = getActivity();

		btn1 = (TextView) rootView.findViewById(R.id.btn1);

		animZoomInOut = AnimationUtils.loadAnimation(getActivity(), R.anim.my_btn_animation);
		animZoomInOut.setAnimationListener(this);

		btn1.setOnClickListener(this);
		btn1.setVisibility(View.INVISIBLE);

		// randInt is inclusive at both ends, so the result is 0 to 7. A 7 matches no case and
		// keeps the array loaded just below, which gives time_frame_1 two chances in eight.
		int result = randInt(0, 7);
		time_frame_1 = getActivity().getApplicationContext().getResources().getIntArray(R.array.time_frame_1);

		Log.i(TAG, "Index: " + result);
		switch (result) {

		case 0:
			time_frame_1 = getActivity().getApplicationContext().getResources().getIntArray(R.array.time_frame_1);
			break;
		case 1:
			time_frame_1 = getActivity().getApplicationContext().getResources().getIntArray(R.array.time_frame_2);
			break;
		case 2:
			time_frame_1 = getActivity().getApplicationContext().getResources().getIntArray(R.array.time_frame_3);
			break;
		case 3:
			time_frame_1 = getActivity().getApplicationContext().getResources().getIntArray(R.array.time_frame_4);
			break;
		case 4:
			time_frame_1 = getActivity().getApplicationContext().getResources().getIntArray(R.array.time_frame_5);
			break;
		case 5:
			time_frame_1 = getActivity().getApplicationContext().getResources().getIntArray(R.array.time_frame_6);
			break;
		case 6:
			time_frame_1 = getActivity().getApplicationContext().getResources().getIntArray(R.array.time_frame_7);
			break;

		}

		// Delays are in milliseconds and come from indices 0, 3, 4 and 5. Each chosen array must
		// have at least 6 entries.
		handler1.postDelayed(new ShowButton1Runnable(), time_frame_1[0]);

		btn4 = (TextView) rootView.findViewById(R.id.btn4);

		btn4.setOnClickListener(this);
		btn4.setVisibility(View.INVISIBLE);

		Runnable showButton4 = new ShowButton4Runnable();
		handler4.postDelayed(showButton4, time_frame_1[3]);

		btn5 = (TextView) rootView.findViewById(R.id.btn5);

		btn5.setOnClickListener(this);
		btn5.setVisibility(View.INVISIBLE);

		Runnable showButton5 = new ShowButton5Runnable();
		handler5.postDelayed(showButton5, time_frame_1[4]);

		btn6 = (TextView) rootView.findViewById(R.id.btn6);

		btn6.setOnClickListener(this);
		btn6.setVisibility(View.INVISIBLE);

		handler6.postDelayed(new ShowButton6Runnable(), time_frame_1[5]);

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();

		// A null listener leaves the title unchanged.
		if (mListener != null)
			mListener.changeToolBaseTitle(Constants.Home_QUOTE_SCREEN);
	}

	/**
	 * Runs on the handler after its delay. It starts the bounce and also makes the button visible,
	 * since it was set invisible when created.
	 */
	class ShowButton1Runnable implements Runnable {
		@Override
		public void run() {

			rope = YoYo.with(Techniques.BounceIn).duration(700).playOn(btn1);

			btn1.setVisibility(View.VISIBLE);

		}
	}

	@Override
	public void onDestroyView() {
		// Cancels reveals that have not run yet, so no runnable touches the buttons after their
		// view is gone.
		handler1.removeCallbacksAndMessages(null);
		handler4.removeCallbacksAndMessages(null);
		handler5.removeCallbacksAndMessages(null);
		handler6.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}

	/**
	 * Each Handler is created with the fragment and posts to the looper of the thread that built
	 * it.
	 */
	final Handler handler1 = new Handler();
	final Handler handler2 = new Handler();
	final Handler handler3 = new Handler();
	final Handler handler4 = new Handler();
	final Handler handler5 = new Handler();
	final Handler handler6 = new Handler();

	class ShowButton4Runnable implements Runnable {
		@Override
		public void run() {

			rope = YoYo.with(Techniques.BounceIn).duration(700).playOn(btn4);

			btn4.setVisibility(View.VISIBLE);

		}
	}

	class ShowButton5Runnable implements Runnable {
		@Override
		public void run() {

			rope = YoYo.with(Techniques.BounceIn).duration(700).playOn(btn5);

			btn5.setVisibility(View.VISIBLE);

		}
	}

	class ShowButton6Runnable implements Runnable {
		@Override
		public void run() {

			rope = YoYo.with(Techniques.BounceIn).duration(700).playOn(btn6);

			btn6.setVisibility(View.VISIBLE);

		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {

		// Finishing the zoom animation is what triggers navigation, so each action starts only
		// after the click animation has played. A null listener makes the click do nothing beyond
		// the animation.
		switch (buttonIndex) {
		case BUTTON_INDEX_1:

			// Only the shared zoom animation triggers an action. Any other animation reported here
			// is ignored.
			if (animation == animZoomInOut) {

				if (mListener != null)
					mListener.clickOnPlayQuiz();
			}
			break;

		case BUTTON_INDEX_4:

			if (animation == animZoomInOut) {
				if (mListener != null)
					mListener.clickOnLetsLearn();
			}

			break;
		case BUTTON_INDEX_5:
			if (animation == animZoomInOut) {
				if (mListener != null)
					mListener.clickOnCategoryLearn();
			}
			break;

		case BUTTON_INDEX_6:
			if (animation == animZoomInOut) {
				if (mListener != null)
					mListener.clickOnNewsHeadLine();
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

	@Override
	public void onClick(View v) {

		// startAnimation only schedules the animation, so buttonIndex is set before onAnimationEnd
		// can read it.
		switch (v.getId()) {

		case R.id.btn1:
			btn1.startAnimation(animZoomInOut);
			buttonIndex = BUTTON_INDEX_1;
			break;
		case R.id.btn4:
			btn4.startAnimation(animZoomInOut);
			buttonIndex = BUTTON_INDEX_4;

			break;

		case R.id.btn5:
			btn5.startAnimation(animZoomInOut);
			buttonIndex = BUTTON_INDEX_5;

			break;

		case R.id.btn6:
			btn6.startAnimation(animZoomInOut);
			buttonIndex = BUTTON_INDEX_6;

			break;

		}
	}

	public void setListener(Listener listener) {
		this.mListener = listener;
	}

	public interface Listener {
		void clickOnPlayQuiz();

		void clickOnLetsLearn();

		void clickOnCategoryLearn();

		void clickOnNewsHeadLine();

		void changeToolBaseTitle(String title);
	}

	Listener mListener = null;

	/**
	 * Returns a value from min to max inclusive. For example, randInt(0, 7) calls nextInt(8),
	 * which gives 0 to 7.
	 */
	public static int randInt(int min, int max) {

		Random rand = new Random();
		int randomNum = rand.nextInt((max - min) + 1) + min;
		return randomNum;
	}
}
