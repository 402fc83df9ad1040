package weltelix.gk_questionanswerquiz.generalknowledge_india.beans;

/**
 * One level of the current affairs quiz with its title, score and played flag.
 */
public class CurrentAffairLevel {

    private int currentAffairLevelID;
    private String currentAfairStr;
    private int currentAffairLevelScore;
    private boolean is_ca_level_play;

    public int getCurrentAffairLevelID() {
        return currentAffairLevelID;
    }

    public String getCurrentAfairStr() {
        return currentAfairStr;
    }

    public int getCurrentAffairLevelScore() {
        return currentAffairLevelScore;
    }

    public boolean is_ca_level_play() {
        return is_ca_level_play;
    }
}
