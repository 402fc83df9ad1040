/*
 * Holds a level id paired with that level's score text, as a plain mutable value with no checks.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.beans;

public class CategoryScore {

	/**
	 * The 0 initialiser is always overwritten by the only constructor.
	 */
	private int lelveID=0;
	private String txtScore;
	public CategoryScore(int lelveID, String txtScore) {
		this.lelveID = lelveID;
		this.txtScore = txtScore;
	}
	public int getLelveID() {
		return lelveID;
	}
	public void setLelveID(int lelveID) {
		this.lelveID = lelveID;
	}
	public String getTxtScore() {
		return txtScore;
	}
	public void setTxtScore(String txtScore) {
		this.txtScore = txtScore;
	}
	
}
