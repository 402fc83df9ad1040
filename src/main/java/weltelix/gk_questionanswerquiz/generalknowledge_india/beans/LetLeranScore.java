package weltelix.gk_questionanswerquiz.generalknowledge_india.beans;

/**
 * The score of one Let's Learn level and whether it was played.
 */
public class LetLeranScore {

    private int levelID;
    private int levelScore;
    private boolean isLevelPlayed;

    public LetLeranScore(int levelID, int levelScore, boolean isLevelPlayed) {
        this.levelID = levelID;
        this.levelScore = levelScore;
        this.isLevelPlayed = isLevelPlayed;
    }

    public int getLevelID() {
        return levelID;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public boolean isLevelPlayed() {
        return isLevelPlayed;
    }

}
