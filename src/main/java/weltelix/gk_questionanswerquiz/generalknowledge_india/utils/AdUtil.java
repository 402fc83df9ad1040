/*
 * Declares a public class with no fields, methods or state.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.utils;

public class AdUtil {
}
