/*
 * Mutable holder for one question: its text, the right answer's text, a bookmark flag, user level,
 * type and category id string, plus its option texts and what the player chose. Options are
 * appended in call order through addOption and handed out as the live list.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.beans;

import java.util.ArrayList;

/**
 * One four-option question with its right answer, bookmark flag and the answer the player gave.
 */
public class PlayQuizQuestion {

    private int questionID;
    private String question;
    private String trueAns;
    private boolean isBookmark;
    private int userLevel;
    private int question_type;
    private String categoryIDStr;
    /**
     * getOptions returns this list itself, so changes a caller makes show up here too.
     */
    private ArrayList<String> options = new ArrayList<String>();
    /**
     * Stays -1 until setAnsIndex records a choice.
     */
    private int ansIndex = -1;
    private boolean isQuestionTrue;

    /**
     * Leaves every field at its default, with ansIndex -1 and no options, to be filled through the
     * setters.
     */
    public PlayQuizQuestion() {
    }

    /**
     * Does not set categoryIDStr, options, ansIndex or isQuestionTrue; these start as null, empty,
     * -1 and false.
     */
    public PlayQuizQuestion(int questionID, String question, String trueAns, boolean isBookmark, int userLevel, int question_type) {
        this.questionID = questionID;
        this.question = question;
        this.trueAns = trueAns;
        this.isBookmark = isBookmark;
        this.userLevel = userLevel;
        this.question_type = question_type;
    }

    public void addOption(String option) {
        options.add(option);
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public int getQuestionID() {
        return questionID;
    }

    public void setQuestionID(int questionID) {
        this.questionID = questionID;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getTrueAns() {
        return trueAns;
    }

    public void setTrueAns(String trueAns) {
        this.trueAns = trueAns;
    }

    public boolean isBookmark() {
        return isBookmark;
    }

    public void setIsBookmark(boolean isBookmark) {
        this.isBookmark = isBookmark;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public String getCategoryIDStr() {
        return categoryIDStr;
    }

    public void setCategoryIDStr(String categoryIDStr) {
        this.categoryIDStr = categoryIDStr;
    }

    public void setAnsIndex(int ansIndex) {
        this.ansIndex = ansIndex;
    }

    public void setIsQuestionTrue(boolean isQuestionTrue) {
        this.isQuestionTrue = isQuestionTrue;
    }
}
