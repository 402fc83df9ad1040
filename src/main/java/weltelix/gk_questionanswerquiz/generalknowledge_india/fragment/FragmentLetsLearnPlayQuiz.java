/*
 * Runs one learning level of a four-option quiz. It loads a fixed set of questions for the level
 * ID passed in its arguments, shows them one at a time, scores each tap, and hands off to a score
 * board when the set is done. onActivityCreated reads the arguments, builds the slide animations
 * and binds the views; setViews then calls resetAllValue to load the questions and
 * nextQuizQuestion to show the first. A tap on an option locks all four, records the chosen index
 * and correctness on the question bean, and updates counters, sound, progress and the shared
 * GameData; the Next button advances quextionIndex and redraws. When the index reaches
 * NO_OF_QUESTION, results go to SharedPreferences, GameData and the cloud through the Listener,
 * and the fragment replaces itself with the score board.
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
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.CurrentAffairQuestion;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.GameData;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.LetLeranScore;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.PlayQuizLevel;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.PlayQuizQuestion;
import weltelix.gk_questionanswerquiz.generalknowledge_india.customeviews.CircleButton;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.QuestionsDAO;
import weltelix.gk_questionanswerquiz.generalknowledge_india.utils.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FragmentLetsLearnPlayQuiz extends Fragment implements View.OnClickListener {
    /**
     * Runs the delayed UpdateUiTimerTask posts; created with the fragment, so it uses the looper
     * of the thread that constructs it.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mUpdateUITimerTask = new UpdateUiTimerTask();
    Animation animationFromLeft;
    Animation animationFromRight;
    Animation in;
    Animation out;
    View view;
    private TextView txtScore;
    private Animation animation;
    private TextView btnOpt1;
    private TextView btnOpt2;
    private TextView btnOpt3;
    private TextView btnOpt4;
    private TextView quizQuestion;
    private AdView mAdView;
    private TextView txtTrueQuestion, txtFalseQuestion;
    private QuestionsDAO questionDaoNew;
    /**
     * Number of questions requested from the DAO and the index at which nextQuizQuestion ends the
     * level; the "Question: n/10" label hard-codes 10 on its own, so the two must change together.
     */
    private int NO_OF_QUESTION = 10;
    private MediaPlayer rightAnsware;
    private MediaPlayer wrongeAnsware;
    /**
     * Turned on after the first wrong-answer sound plays and cleared only by blankAllValue; while
     * on, each wrong answer vibrates.
     */
    private boolean isVibration;
    private PlayQuizLevel level;
    private SharedPreferences.Editor editor;
    private ProgressBar gameprogressBar;
    private String TAG = FragmentLetsLearnPlayQuiz.class.getSimpleName();
    private CircleButton btnNext;
    private CircleButton btnAddToFavourite;
    /**
     * Count of right answers; drives the progress bar (ten per answer) and the pass rule in
     * saveScore (five or more).
     */
    private int correctQuestion = 0;
    private int inCorrectQuestion = 0;
    /**
     * Handle of the most recent shake animation started on a wrong option.
     */
    private YoYo.YoYoString rope;
    /**
     * Level chosen by the caller, read from the arguments; 0 when the key is absent, since
     * Bundle.getInt defaults to 0.
     */
    int letsLeanLevelID = 0;
    /**
     * Host callbacks; must be set through setListener before onActivityCreated, or
     * getBundleArguments throws a NullPointerException.
     */
    Listener mListener = null;
    private SharedPreferences settings;
    /**
     * Zero-based index into level.getQuestion() of the question on screen; raised only by the Next
     * button and reset by blankAllValue.
     */
    private int quextionIndex = 0;
    private TextView txtQestionNo;
    /**
     * Points saved with the level record by saveScore; grows in step with totalScore, 10 per right
     * answer.
     */
    private int score = 0;

    InterstitialAd mInterstitialAd;

    /**
     * The bundle must carry Constants.LETS_LEARN_LEVEL_ID; it becomes the fragment arguments that
     * getBundleArguments reads.
     */
    public static FragmentLetsLearnPlayQuiz newInstance(Bundle arg) {
        FragmentLetsLearnPlayQuiz newFra = new FragmentLetsLearnPlayQuiz();
        newFra.setArguments(arg);
        return newFra;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View childView = inflater.inflate(R.layout.fragment_lets_learn_paly_quiz, container, false);
        return childView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept in a field because resetAllValue and the option lookups go through it.
        view = getView();
        settings = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // Order matters: the level ID must be read before setViews, because resetAllValue builds
        // the PlayQuizLevel from it, and setAnimation must run before setViews, because
        // nextQuizQuestion starts the slide animations.
        getBundleArguments();
        setAnimation();
        setViews(view);

        setFacebookLoginCredential();
        Log.i(TAG, "Level ID: " + letsLeanLevelID);

        int i = (letsLeanLevelID % 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, TAG + " Four Option Play Quiz");
    }

    @Override
    public void onDestroy() {
        // The players are created lazily by the sound methods, so either may still be null here;
        // release frees their native resources.
        if (rightAnsware != null) {
            rightAnsware.release();
        }
        if (wrongeAnsware != null) {
            wrongeAnsware.release();
        }
        super.onDestroy();
    }

    /**
     * Binds the four options and the controls, then as its last steps loads the level's questions
     * and shows the first; gameprogressBar must be bound before resetAllValue, which sets its
     * progress.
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
        txtQestionNo = (TextView) view.findViewById(R.id.txtQestionNo);
        gameprogressBar = (ProgressBar) view.findViewById(R.id.gameprogressBar);

        btnNext = (CircleButton) view.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(new NextClickListener());
        quizQuestion = (TextView) view.findViewById(R.id.quizQuestion);

        txtScore = (TextView) view.findViewById(R.id.txtScore);
        txtTrueQuestion = (TextView) view.findViewById(R.id.txtTrueQuestion);
        txtFalseQuestion = (TextView) view.findViewById(R.id.txtFalseQuestion);
        btnAddToFavourite = (CircleButton) view.findViewById(R.id.btnAddToFavourite);
        btnAddToFavourite.setOnClickListener(new BookmarkClickListener());
        resetAllValue();
        nextQuizQuestion();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    private void getBundleArguments() {
        letsLeanLevelID = getArguments().getInt(Constants.LETS_LEARN_LEVEL_ID);
        // The toolbar title shows the level, e.g. level 3 gives "Level : 3 Learning".
        mListener.changeToolBaseTitle("Level : " + letsLeanLevelID + " Learning");
    }

    /**
     * Builds the slide-ins used by nextQuizQuestion: this TranslateAnimation constructor takes
     * absolute pixel offsets, so options start 500 px to the right or left and reach their place
     * after 600 ms; the in and out fades last one second each.
     */
    private void setAnimation() {
        in = new AlphaAnimation(0.0f, 1.0f);
        in.setDuration(1000);

        out = new AlphaAnimation(1.0f, 0.0f);
        out.setDuration(1000);

        animationFromRight = new TranslateAnimation(500.0f, 0.0f, 0.0f, 0.0f);
        animationFromRight.setDuration(600);
        animationFromLeft = new TranslateAnimation(-500.0f, 0.0f, 0.0f, 0.0f);
        animationFromLeft.setDuration(600);

        animationFromRight = new TranslateAnimation(500.0f, 0.0f, 0.0f, 0.0f);
        animationFromRight.setDuration(600);
        animationFromLeft = new TranslateAnimation(-500.0f, 0.0f, 0.0f, 0.0f);
        animationFromLeft.setDuration(600);
    }

    /**
     * Advances whether or not an option was tapped; nextQuizQuestion re-enables the options and
     * ends the level once the index reaches NO_OF_QUESTION.
     */
    class NextClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            quextionIndex++;
            nextQuizQuestion();
        }
    }

    /**
     * Handles a tap on any of the four options. Clicks are switched off first, so only the first
     * tap per question counts until nextQuizQuestion turns them back on. The option text, trimmed
     * and compared ignoring case, is matched against getTrueAns; e.g. " delhi" matches "Delhi ".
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
                // Stores the picked slot on the question bean, 0 for the first option up to 3 for
                // the fourth.
                level.getQuestion().get(quextionIndex).setAnsIndex(0);
                if (btnOpt1.getText().toString().trim().equalsIgnoreCase(level.getQuestion().get(quextionIndex).getTrueAns().trim())) {
                    level.getQuestion().get(quextionIndex).setIsQuestionTrue(true);
                    btnOpt1.setTextColor(Color.GREEN);
                    btnOpt2.setTextColor(Color.WHITE);
                    btnOpt3.setTextColor(Color.WHITE);
                    btnOpt4.setTextColor(Color.WHITE);
                    addScore();
                    // The green fill and the endless blink stay until nextQuizQuestion or
                    // UpdateUiTimerTask clears them.
                    btnOpt1.setBackgroundResource(R.color.green);
                    btnOpt1.startAnimation(animation);
                } else {
                    level.getQuestion().get(quextionIndex).setIsQuestionTrue(false);
                    // Shakes the wrong option for 700 ms; wrongeQuestion then marks the right
                    // option green.
                    rope = YoYo.with(Techniques.Shake).duration(700).playOn(btnOpt1);
                    btnOpt1.setBackgroundResource(R.color.red);
                    btnOpt1.setTextColor(Color.RED);
                    wrongeQuestion();
                    btnOpt1.setTextColor(Color.WHITE);
                    btnOpt2.setTextColor(Color.WHITE);
                    btnOpt3.setTextColor(Color.WHITE);
                    btnOpt4.setTextColor(Color.WHITE);
                }
                break;
            case R.id.btnOpt2:
                level.getQuestion().get(quextionIndex).setAnsIndex(1);
                if (btnOpt2.getText().toString().trim().equalsIgnoreCase(level.getQuestion().get(quextionIndex).getTrueAns().trim())) {
                    level.getQuestion().get(quextionIndex).setIsQuestionTrue(true);
                    btnOpt1.setTextColor(Color.WHITE);
                    btnOpt2.setTextColor(Color.WHITE);
                    btnOpt3.setTextColor(Color.WHITE);
                    btnOpt4.setTextColor(Color.WHITE);
                    addScore();
                    btnOpt2.setBackgroundResource(R.color.green);
                    btnOpt2.startAnimation(animation);
                } else {
                    level.getQuestion().get(quextionIndex).setIsQuestionTrue(false);
                    rope = YoYo.with(Techniques.Shake).duration(700).playOn(btnOpt2);
                    btnOpt2.setBackgroundResource(R.color.red);
                    btnOpt2.setTextColor(Color.RED);
                    wrongeQuestion();
                    btnOpt1.setTextColor(Color.WHITE);
                    btnOpt2.setTextColor(Color.WHITE);
                    btnOpt3.setTextColor(Color.WHITE);
                    btnOpt4.setTextColor(Color.WHITE);
                }

                break;
            case R.id.btnOpt3:
                level.getQuestion().get(quextionIndex).setAnsIndex(2);
                if (btnOpt3.getText().toString().trim().equalsIgnoreCase(level.getQuestion().get(quextionIndex).getTrueAns().trim())) {
                    level.getQuestion().get(quextionIndex).setIsQuestionTrue(true);
                    btnOpt1.setTextColor(Color.WHITE);
                    btnOpt2.setTextColor(Color.WHITE);
                    btnOpt3.setTextColor(Color.GREEN);
                    btnOpt4.setTextColor(Color.WHITE);
                    addScore();
                    btnOpt3.setBackgroundResource(R.color.green);
                    btnOpt3.startAnimation(animation);
                } else {
                    rope = YoYo.with(Techniques.Shake).duration(700).playOn(btnOpt3);
                    btnOpt3.setBackgroundResource(R.color.red);
                    btnOpt3.setTextColor(Color.RED);
                    level.getQuestion().get(quextionIndex).setIsQuestionTrue(false);
                    wrongeQuestion();
                    btnOpt1.setTextColor(Color.WHITE);
                    btnOpt2.setTextColor(Color.WHITE);
                    btnOpt3.setTextColor(Color.WHITE);
                    btnOpt4.setTextColor(Color.WHITE);
                }

                break;
            case R.id.btnOpt4:
                level.getQuestion().get(quextionIndex).setAnsIndex(3);
                if (btnOpt4.getText().toString().trim().equalsIgnoreCase(level.getQuestion().get(quextionIndex).getTrueAns().trim())) {
                    level.getQuestion().get(quextionIndex).setIsQuestionTrue(true);
                    btnOpt1.setTextColor(Color.WHITE);
                    btnOpt2.setTextColor(Color.WHITE);
                    btnOpt3.setTextColor(Color.WHITE);
                    btnOpt4.setTextColor(Color.WHITE);
                    addScore();
                    btnOpt4.setBackgroundResource(R.color.green);
                    btnOpt4.startAnimation(animation);
                } else {
                    rope = YoYo.with(Techniques.Shake).duration(700).playOn(btnOpt4);
                    btnOpt4.setBackgroundResource(R.color.red);
                    btnOpt4.setTextColor(Color.RED);
                    level.getQuestion().get(quextionIndex).setIsQuestionTrue(false);
                    wrongeQuestion();
                    btnOpt1.setTextColor(Color.WHITE);
                    btnOpt2.setTextColor(Color.WHITE);
                    btnOpt3.setTextColor(Color.WHITE);
                    btnOpt4.setTextColor(Color.WHITE);
                }
                break;
            }
        } else {
            // Reached only when quextionIndex is not below level.getNoOfQuestion(); two delayed
            // runs of UpdateUiTimerTask follow, after 2 s and after 5 s, each resetting the
            // options and calling nextQuizQuestion.
            mHandler.postDelayed(mUpdateUITimerTask, 2000);
            mHandler.postDelayed(mUpdateUITimerTask, 5000);
            txtScore.setText("Score: " + totalScore);
        }
    }

    /**
     * Redraws the options for quextionIndex or, once the index reaches NO_OF_QUESTION, ends the
     * level. Each call resets the option colours, clears any blinking, and slides options 1 and 3
     * in from the left and 2 and 4 from the right.
     */
    private void nextQuizQuestion() {
        // The label is 1-based with a fixed total: index 0 shows "Question: 1/10".
        txtQestionNo.setText("Question: " + (quextionIndex + 1) + "/" + "10");

        btnOpt1.setBackgroundResource(R.color.color2);
        btnOpt2.setBackgroundResource(R.color.color5);
        btnOpt3.setBackgroundResource(R.color.color4);
        btnOpt4.setBackgroundResource(R.color.color1);
        btnOpt1.clearAnimation();
        btnOpt2.clearAnimation();
        btnOpt3.clearAnimation();
        btnOpt4.clearAnimation();
        btnOpt1.startAnimation(animationFromLeft);
        btnOpt2.startAnimation(animationFromRight);
        btnOpt3.startAnimation(animationFromLeft);
        btnOpt4.startAnimation(animationFromRight);
        // Computed before the branch but stored only on the else path, so each question shown
        // raises the GameData completed-question count by one.
        int countQuestionCompleted = mListener.getGameData().getCountHowManyQuestionCompleted() + 1;

        // End of level. Example: on the tenth question quextionIndex is 9; pressing Next makes it
        // 10, which lands here.
        if (quextionIndex >= NO_OF_QUESTION) {
            int showHowManyTimePlayNow = mListener.getGameData().getCountHowManyTimePlay() + 1;
            mListener.getGameData().setCountHowManyTimePlay(showHowManyTimePlayNow);
            // On this path the stored completed-question count is lowered by one rather than
            // raised.
            mListener.getGameData().setCountHowManyQuestionCompleted(mListener.getGameData().getCountHowManyQuestionCompleted() - 1);
            // Results are written before navigation and before blankAllValue zeroes the counters
            // they read.
            saveScore();

            List<PlayQuizQuestion> levelQuestions = level.getQuestion();
            ArrayList<CurrentAffairQuestion> currentAffairQuestions = new ArrayList<CurrentAffairQuestion>();
            // Only questions that are CurrentAffairQuestion instances go to the score board; other
            // PlayQuizQuestion types are left out.
            for (PlayQuizQuestion questionA : levelQuestions) {
                if (questionA instanceof CurrentAffairQuestion) {
                    currentAffairQuestions.add((CurrentAffairQuestion) questionA);
                }
            }

            Log.i("Info: ", currentAffairQuestions.toString());
            mListener.setPlayQuizCAQuestionsScoreBoard(currentAffairQuestions);
            // Pops this quiz off the back stack, then puts the host's score board in the content
            // container with its own back-stack entry.
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.ha_flContentContainer, mListener.getQuizFragmentScoreBoard()).addToBackStack("tag").commit();
            // Counters are zeroed last, after saveScore has read them.
            blankAllValue();
        } else {
            mListener.getGameData().setCountHowManyQuestionCompleted(countQuestionCompleted);

            // Re-enables the options that onClick locked after the previous answer.
            btnOpt1.setClickable(true);
            btnOpt2.setClickable(true);
            btnOpt3.setClickable(true);
            btnOpt4.setClickable(true);
            btnOpt1.setTextColor(Color.WHITE);
            btnOpt2.setTextColor(Color.WHITE);
            btnOpt3.setTextColor(Color.WHITE);
            btnOpt4.setTextColor(Color.WHITE);
            // Content is loaded only while the index is below level.getNoOfQuestion(); otherwise
            // the previous question's text and options stay on screen.
            if (quextionIndex < level.getNoOfQuestion()) {
                quizQuestion.setText((quextionIndex + 1) + "/" + NO_OF_QUESTION);
                Pattern pattern = Pattern.compile(" ");
                Matcher matcher = pattern.matcher(level.getQuestion().get(quextionIndex).getQuestion());
                String extraQuestion = matcher.replaceAll("_");
                quizQuestion.setText(level.getQuestion().get(quextionIndex).getQuestion());

                ArrayList<String> optionList = new ArrayList<String>();
                // At least four options are needed: the first four fill the buttons in order, and
                // a shorter list throws IndexOutOfBoundsException.
                optionList.addAll(level.getQuestion().get(quextionIndex).getOptions());
                btnOpt1.setText("" + optionList.get(0).trim());
                btnOpt2.setText("" + optionList.get(1).trim());
                btnOpt3.setText("" + optionList.get(2).trim());
                btnOpt4.setText("" + optionList.get(3).trim());
                btnOpt1.invalidate();
                btnOpt2.invalidate();
                btnOpt3.invalidate();
                btnOpt4.invalidate();

                // The bookmark icon follows the in-memory flag of the question shown.
                if (level.getQuestion().get(quextionIndex).isBookmark()) {
                    btnAddToFavourite.setImageResource(R.drawable.ic_bookmark_on);
                } else {
                    btnAddToFavourite.setImageResource(R.drawable.ic_bookmark_off);
                }
            }
        }
    }

    private int totalScore = 0;

    /**
     * Scores a right answer: plays the sound, adds 10 to both totals, raises GameData's
     * right-answer count and saves GameData locally at once, then moves the progress bar.
     */
    private void addScore() {
        rightSound();
        correctQuestion++;
        txtTrueQuestion.setText(" " + correctQuestion + " ");
        totalScore += 10;
        score += 10;
        txtScore.setText("Score: " + (totalScore) + " ");

        mListener.getGameData().setCountHowManyRightAnswareQuestion(mListener.getGameData().getCountHowManyRightAnswareQuestion() + 1);
        mListener.getGameData().setTotalScore(totalScore);
        mListener.getGameData().saveDataLocal(settings);
        // animate the progress bar towards the new value
        ObjectAnimator animation = ObjectAnimator.ofInt(gameprogressBar, "progress", gameprogressBar.getProgress(), (correctQuestion) * 10);
        animation.setDuration(400); //in milliseconds
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
        // Writes the same end value the animator targets, e.g. 30 after the third right answer, so
        // the bar ends there.
        gameprogressBar.setProgress((correctQuestion) * 10);
    }

    /**
     * Scores a wrong answer: plays the wrong sound and may vibrate, raises the wrong count, and
     * marks in green with blinking every option whose text matches the true answer, trimmed and
     * ignoring case; if none match, none is marked. Score and GameData are not changed.
     */
    private void wrongeQuestion() {
        playWrongSound();
        inCorrectQuestion++;
        txtFalseQuestion.setText(" " + inCorrectQuestion + " ");

        if (btnOpt1.getText().toString().trim().equalsIgnoreCase(level.getQuestion().get(quextionIndex).getTrueAns().trim())) {
            btnOpt1.setBackgroundResource(R.color.green);
            btnOpt1.startAnimation(animation);
        }
        if (btnOpt2.getText().toString().trim().equalsIgnoreCase(level.getQuestion().get(quextionIndex).getTrueAns().trim())) {
            btnOpt2.setBackgroundResource(R.color.green);
            btnOpt2.startAnimation(animation);
        }

        if (btnOpt3.getText().toString().trim().equalsIgnoreCase(level.getQuestion().get(quextionIndex).getTrueAns().trim())) {
            btnOpt3.setBackgroundResource(R.color.green);
            btnOpt3.startAnimation(animation);
        }
        if (btnOpt4.getText().toString().trim().equalsIgnoreCase(level.getQuestion().get(quextionIndex).getTrueAns().trim())) {
            btnOpt4.setBackgroundResource(R.color.green);
            btnOpt4.startAnimation(animation);
        }
        if (totalScore < 0) {
            totalScore = 0;
        }

        // A wrong answer leaves the target unchanged, so this re-runs the animation to the same
        // value, ten per right answer.
        ObjectAnimator animation = ObjectAnimator.ofInt(gameprogressBar, "progress", gameprogressBar.getProgress(), (correctQuestion) * 10);
        animation.setDuration(400); //in milliseconds
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
        gameprogressBar.setProgress((correctQuestion) * 10);
    }

    /**
     * Writes the level result to the shared preferences, stores GameData through the same
     * preferences object, and records a LetLeranScore before asking the host to sync to the cloud.
     */
    private void saveScore() {
        editor = settings.edit();
        editor.putInt(HomeActivity.LAST_LEVEL_SCORE, score);
        editor.putInt(HomeActivity.LET_LERAN_LAST_LEVEL_COMPLETED, letsLeanLevelID);

        // Pass rule: five or more right answers mark the level completed; e.g. 5 of 10 passes, 4
        // fails.
        if (correctQuestion >= 5) {
            editor.putBoolean(HomeActivity.IS_LAST_LEVEL_COMPLETED, true);
        } else {
            editor.putBoolean(HomeActivity.IS_LAST_LEVEL_COMPLETED, false);
        }
        // GameData saves through its own call on the same preferences object; the editor's pending
        // changes are applied later by commit.
        mListener.getGameData().saveDataLocal(settings);
        editor.putInt(HomeActivity.LAST_LEVE_TRUE_ANS, correctQuestion);
        editor.putInt(HomeActivity.LAST_LEVE_FALSE_ANS, inCorrectQuestion);
        editor.putBoolean(HomeActivity.IS_LETS_LEARN_LEVEL_PLAY, true);
        // commit writes synchronously on the calling thread and returns once the write is done.
        editor.commit();

        mListener.getGameData().addLetLearnScore(new LetLeranScore(letsLeanLevelID, score, true));
        mListener.saveDataToCloud();
    }

    /**
     * Plays only when the sound preference is on and the notification stream volume is not zero.
     * The player is created on first use and reused for later right answers; MediaPlayer.create
     * returns null on failure, which the second check covers.
     */
    public void rightSound() {
        if (IsDirectAnswerShow()) {
            AudioManager audio = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            if (audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
                if (rightAnsware == null) {
                    rightAnsware = MediaPlayer.create(getActivity(), R.raw.right_ans);
                }
                if (rightAnsware != null) {
                    rightAnsware.start();
                }
            }
        }
    }

    /**
     * Same checks as rightSound, for the wrong-answer sound.
     */
    private void playWrongSound() {
        if (IsDirectAnswerShow()) {
            AudioManager audio = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            if (audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
                if (wrongeAnsware == null) {
                    wrongeAnsware = MediaPlayer.create(getActivity(), R.raw.wronge_ans);
                }
                if (wrongeAnsware != null) {
                    wrongeAnsware.start();
                    isVibration = true;
                }
            }
        }
        // Vibrates for 500 ms. Once the flag is set it stays set, so later wrong answers vibrate
        // even when the sound checks fail. Vibrating needs the VIBRATE permission.
        if (isVibration) {
            ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
        }
    }

    /**
     * Loads the level's questions from the database and puts the views in their starting state;
     * must run after letsLeanLevelID and view are set and after gameprogressBar is bound.
     */
    private void resetAllValue() {
        questionDaoNew = new QuestionsDAO(getActivity());
        // getSingleAnswareQuestion receives the level, carrying its ID and NO_OF_QUESTION, and its
        // result becomes the question list.
        level = new PlayQuizLevel(letsLeanLevelID, NO_OF_QUESTION);
        level.setQuestion(questionDaoNew.getSingleAnswareQuestion(level));
        btnOpt1 = (TextView) view.findViewById(R.id.btnOpt1);
        btnOpt2 = (TextView) view.findViewById(R.id.btnOpt2);
        btnOpt3 = (TextView) view.findViewById(R.id.btnOpt3);
        btnOpt3.setOnClickListener(this);
        btnOpt4 = (TextView) view.findViewById(R.id.btnOpt4);
        btnOpt4.setOnClickListener(this);

        btnOpt1.setBackgroundResource(R.color.toolbar_background_color);
        btnOpt2.setBackgroundResource(R.color.toolbar_background_color);
        btnOpt3.setBackgroundResource(R.color.toolbar_background_color);
        btnOpt4.setBackgroundResource(R.color.toolbar_background_color);

        txtTrueQuestion = (TextView) view.findViewById(R.id.txtTrueQuestion);
        txtTrueQuestion.setText("0");

        txtFalseQuestion = (TextView) view.findViewById(R.id.txtFalseQuestion);
        txtFalseQuestion.setText("0");

        quizQuestion = (TextView) view.findViewById(R.id.quizQuestion);

        animation = new AlphaAnimation(1, 0); // Change alpha from fully visible
        animation.setDuration(500); // duration - half a second
        animation.setInterpolator(new LinearInterpolator()); // do not alter
        animation.setRepeatCount(Animation.INFINITE); // Repeat animation
        // infinitely
        animation.setRepeatMode(Animation.REVERSE); // animation will start from
        // end point once ended.

        txtScore = (TextView) view.findViewById(R.id.txtScore);
        txtScore.setText("Score: " + totalScore);
        // No right answers yet on a fresh level, so the bar starts at 0.
        gameprogressBar.setProgress((correctQuestion) * 10);
    }

    /**
     * Zeroes the per-level counters and the vibration flag once the level has ended and been
     * saved; the question list and views are left as they are.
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
     * Toggles the bookmark of the question on screen: the database gets the negated flag first,
     * the toast text is chosen from the old flag, and only then is the bean flipped and the icon
     * redrawn; flipping earlier would invert the toast text.
     */
    class BookmarkClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            QuestionsDAO questionsDAO = new QuestionsDAO(getActivity());
            questionsDAO.updateBookmark(level.getQuestion().get(quextionIndex).getQuestionID(), !level.getQuestion().get(quextionIndex).isBookmark());
            Toast.makeText(getActivity().getApplicationContext(), level.getQuestion().get(quextionIndex).isBookmark() ? "Remove favourite successfully" : "Add favourite successfully", Toast.LENGTH_SHORT).show();

            if (level.getQuestion().get(quextionIndex).isBookmark()) {
                level.getQuestion().get(quextionIndex).setIsBookmark(false);
            } else {
                level.getQuestion().get(quextionIndex).setIsBookmark(true);
            }
            if (level.getQuestion().get(quextionIndex).isBookmark()) {
                btnAddToFavourite.setImageResource(R.drawable.ic_bookmark_on);
            } else {
                btnAddToFavourite.setImageResource(R.drawable.ic_bookmark_off);
            }
        }
    }

    /**
     * Resets the option backgrounds and animations, then moves on to the next question.
     */
    class UpdateUiTimerTask implements Runnable {

        public void run() {
            btnOpt1.setBackgroundResource(R.color.color7);
            btnOpt2.setBackgroundResource(R.color.color2);
            btnOpt3.setBackgroundResource(R.color.toolbar_background_color);
            btnOpt4.setBackgroundResource(R.color.color8);
            btnOpt1.clearAnimation();
            btnOpt2.clearAnimation();
            btnOpt3.clearAnimation();
            btnOpt4.clearAnimation();
            // Runs on mHandler's thread, where nextQuizQuestion may end the level and navigate if
            // the index has reached NO_OF_QUESTION.
            nextQuizQuestion();
        }
    }

    /**
     * Reads the default preferences; an unset key counts as on, so sounds play unless the user has
     * turned them off.
     */
    private boolean IsDirectAnswerShow() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getBaseContext());
        return prefs.getBoolean("play_quiz_right_wrong_sound", true);
    }

    private void setFacebookLoginCredential() {
    }

    /**
     * Callbacks the host activity gives this fragment for the title, the shared GameData, the
     * score board fragment and cloud saving. Counters are read and written through getGameData on
     * each call, so the updates land only if it returns the same object each time.
     */
    public interface Listener {

        /**
         * Returns the fragment shown in place of this one when the level ends.
         */
        public FragmentScoreBoard getQuizFragmentScoreBoard();

        /**
         * Receives the current-affairs questions of the finished level, with their picked answer
         * index and correctness already set.
         */
        public void setPlayQuizCAQuestionsScoreBoard(ArrayList<CurrentAffairQuestion> currentAffairQuestions);

        public void changeToolBaseTitle(String title);

        public GameData getGameData();

        /**
         * Called once per finished level, after the local saves in saveScore.
         */
        public void saveDataToCloud();

    }
}
