/*
 * Holds a category's id and name, with an optional icon id, question count and colour; the count
 * and colour can change after construction.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.beans;

/**
 * A question category with its tile image, colour and question count.
 */
public class Category {

    private int cateogoryID;
    private String category;
    private int iconID;
    private int totalQuestion;
    private int color;

    /**
     * Leaves iconID, totalQuestion and color at 0 until the longer constructor or the setters fill
     * them.
     */
    public Category(int cateogoryID, String category) {
        this.cateogoryID = cateogoryID;
        this.category = category;
    }

    /**
     * Chaining through the two-argument constructor keeps id and name set in one place.
     */
    public Category(int cateogoryID, String category, int iconID, int totalQuestion) {
        this(cateogoryID, category);
        this.iconID = iconID;
        this.totalQuestion = totalQuestion;
    }

    public int getCateogoryID() {
        return cateogoryID;
    }

    public String getCategory() {
        return category;
    }

    public int getIconID() {
        return iconID;
    }

    public int getTotalQuestion() {
        return totalQuestion;
    }

    public void setTotalQuestion(int totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
