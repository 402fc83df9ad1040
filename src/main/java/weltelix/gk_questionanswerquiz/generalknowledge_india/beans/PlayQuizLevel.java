package weltelix.gk_questionanswerquiz.generalknowledge_india.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions of one quiz round: its level number, how many questions it takes and the user
 * level they are drawn from.
 */
public class PlayQuizLevel {

    private int levelNo;
    private int noOfQuestion;
    private int userLevel;
    private List<PlayQuizQuestion> question = new ArrayList<PlayQuizQuestion>();

    public PlayQuizLevel(int levelNo, int noOfQuestion) {
        this.levelNo = levelNo;
        this.noOfQuestion = noOfQuestion;
    }

    public PlayQuizLevel(int levelNo, int noOfQuestion, int userLevel) {
        this(levelNo, noOfQuestion);
        this.userLevel = userLevel;
    }

    public int getLevelNo() {
        return levelNo;
    }

    public int getNoOfQuestion() {
        return noOfQuestion;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public List<PlayQuizQuestion> getQuestion() {
        return question;
    }

    public void setQuestion(List<PlayQuizQuestion> question) {
        this.question = question;
    }
}
