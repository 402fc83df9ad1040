/*
 * A mutable holder for one quiz session's progress: where the question range starts, the current
 * question, the running score and three byte flags about how the game ended or was left. Nothing
 * here checks values or links fields; callers set each through its setter and read it back
 * unchanged.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.beans;

public class RealTimeGameData {
    private int  mQuestionStartIndex;
    private int  mQuestionIndex;
    /**
     * A byte holds only -128 to 127, so a caller must cast a larger int score, and the cast wraps
     * (for example, 130 becomes -126).
     */
    private byte mScore;
    /**
     * This and the two flags below are set and read as raw bytes, with no fixed set of values
     * enforced here.
     */
    private byte isFinalScore;
    private byte isRestartGame;
    private byte isHomeButtonPress;

    public byte getIsFinalScore() {
        return isFinalScore;
    }

    public void setIsFinalScore(byte isFinalScore) {
        this.isFinalScore = isFinalScore;
    }

    public byte getmScore() {
        return mScore;
    }

    public void setmScore(byte mScore) {
        this.mScore = mScore;
    }

    public int getmQuestionStartIndex() {
        return mQuestionStartIndex;
    }

    public void setmQuestionStartIndex(int mQuestionStartIndex) {
        this.mQuestionStartIndex = mQuestionStartIndex;
    }

    public int getmQuestionIndex() {
        return mQuestionIndex;
    }

    public void setmQuestionIndex(int mQuestionIndex) {
        this.mQuestionIndex = mQuestionIndex;
    }

    public byte getIsRestartGame() {
        return isRestartGame;
    }

    public void setIsRestartGame(byte isRestartGame) {
        this.isRestartGame = isRestartGame;
    }

    public byte getIsHomeButtonPress() {
        return isHomeButtonPress;
    }

    public void setIsHomeButtonPress(byte isHomeButtonPress) {
        this.isHomeButtonPress = isHomeButtonPress;
    }

    @Override
    public String toString() {
        // The flags are printed as characters by casting each byte to char, so a flag of 89 shows
        // as 'Y'. The score and indexes print as numbers.
        return "RealTimeGameData{" +
                "isFinalScore=" + (char)isFinalScore +
                ", mScore=" + mScore +
                ", mQuestionStartIndex=" + mQuestionStartIndex +
                ", mQuestionIndex=" + mQuestionIndex +
                ", isRestartGame=" + (char)isRestartGame +
                ", isHomeButtonPress=" + (char)isHomeButtonPress +
                '}';
    }
}
