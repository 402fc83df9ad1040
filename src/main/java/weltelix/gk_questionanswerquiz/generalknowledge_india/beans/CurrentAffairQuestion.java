package weltelix.gk_questionanswerquiz.generalknowledge_india.beans;

/**
 * A question of the current affairs quiz, which the score board lists after a level.
 */
public class CurrentAffairQuestion extends PlayQuizQuestion {
}
