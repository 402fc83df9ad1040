/*
 * Holds app-wide constants: three int values, string keys for request, screen and level flags, a
 * folder name, a screen title, and two nested classes of menu label strings. Every member is
 * public static final with a literal value, so javac inlines these ints and Strings into each
 * class that reads them. Changing a value therefore means recompiling every reader, not just this
 * class.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.utils;

/**
 * Constants used throughout the code base.
 */
public class Constants {
    /**
     * Plain int values; the numeric suffixes in HARD_4 and EASY_2 match the values they hold.
     */
    public static final int HARD_4 = 4;
    public static final int ALL_ROUNDER = 6;
    public static final int EASY_2 = 2;

    /**
     * String key with no behaviour here; any code that reads the value must use this exact text.
     */
    public static final String IS_ONLINE_REQUEST="is_request_online" ;

    public static final String FOLDER_NAME ="gk_quiz" ;

    public static final String LETS_LEARN_LEVEL_ID="letslearn_level_id" ;

    /**
     * For displaying category index
     */
    public static final String QUESTION_SELECT_INDEX_OR_CATEGORY_ID="cate_index" ;


    /**
     * For displaying Category screen frm currentaffairs
     */
    public static final  String IS_CATEGORY_SELECTE="isCategory" ;

    public static final  String IS_BOOKMARK_SCREEN="isBookmark" ;

    public static final  String CURRENT_AFFAIR_LEVEL_ID="current_affair_level_id" ;



    public static final  String Home_QUOTE_SCREEN="GK Quiz" ;

    /**
     * Label strings grouped for one menu; a caller that compares a clicked title against these
     * needs exactly matching text.
     */
    public static final class DrawerMenuItem {
        public static final String HOME = "Home - Choose";
        public static final String FAVOURITE_QUESTIONS = "Favourite Questions";
        public static final String RATE_ME = "Rate Me";
    }
    /**
     * A second group of menu label strings, kept apart from DrawerMenuItem.
     */
    public static final class LoginUserMenuItem {
        public static final String MORE_FREE_APPS = "More Apps";
        public static final String ABOUT_APP = "About App";
        public static final String SETTING = "Settings";
    }

}
