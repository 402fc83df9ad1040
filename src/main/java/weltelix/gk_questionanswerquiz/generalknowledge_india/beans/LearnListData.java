package weltelix.gk_questionanswerquiz.generalknowledge_india.beans;

/**
 * One row of the Let's Learn level list: the level id, its title, its question count and score.
 */
public class LearnListData {

    private int id;
    private String strData;
    private int numberCount;
    private LetLeranScore letLernScore;

    public LearnListData() {
    }

    public LearnListData(int id, String strData, int numberCount, LetLeranScore letLernScore) {
        this.id = id;
        this.strData = strData;
        this.numberCount = numberCount;
        this.letLernScore = letLernScore;
    }

    public int getId() {
        return id;
    }

    public String getStrData() {
        return strData;
    }

    public int getNumberCount() {
        return numberCount;
    }

    public LetLeranScore getLetLernScore() {
        return letLernScore;
    }
}
