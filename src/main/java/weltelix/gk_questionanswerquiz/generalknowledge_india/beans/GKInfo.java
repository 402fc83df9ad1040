/*
 * Plain holder for one general-knowledge item: a numeric id, title, description, image link,
 * poster name, image post date and image credit, reachable through fields and getters and setters.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.beans;

public class GKInfo {
	/**
	 * The no-argument constructor leaves these defaults: id 1, title "Title" and empty strings
	 * elsewhere.
	 */
	public int gkid = 1;
	public String gkInfoTitle = "Title";
	public String gkInfoDesc = "";
	public String gkInfoImgLink = "";
	/**
	 * These three are package-private, so outside this package they are reachable only through
	 * their accessors.
	 */
	String postBy="";
	String imagePostDate="";
	String imageCredit="";
	public GKInfo() {

	}

	/**
	 * Assigns every argument as given with no checks, so a null argument replaces the field's
	 * non-null default.
	 */
	public GKInfo(int gkid, String gkInfoTitle, String gkInfoDesc,
			String gkInfoImgLink,String postBy, String imagePostDate,String imageCredit) {
	
		this.gkid = gkid;
		this.gkInfoTitle = gkInfoTitle;
		this.gkInfoDesc = gkInfoDesc;
		this.gkInfoImgLink = gkInfoImgLink;
		this.postBy = postBy;
		this.imagePostDate = imagePostDate;
		this.imageCredit = imageCredit;
	}

	public int getGkid() {
		return gkid;
	}

	public void setGkid(int gkid) {
		this.gkid = gkid;
	}

	public String getGkInfoTitle() {
		return gkInfoTitle;
	}

	public void setGkInfoTitle(String gkInfoTitle) {
		this.gkInfoTitle = gkInfoTitle;
	}

	public String getGkInfoDesc() {
		return gkInfoDesc;
	}

	public void setGkInfoDesc(String gkInfoDesc) {
		this.gkInfoDesc = gkInfoDesc;
	}

	public String getGkInfoImgLink() {
		return gkInfoImgLink;
	}

	public void setGkInfoImgLink(String gkInfoImgLink) {
		this.gkInfoImgLink = gkInfoImgLink;
	}

	public String getPostBy() {
		return postBy;
	}

	public void setPostBy(String postBy) {
		this.postBy = postBy;
	}

	public String getImagePostDate() {
		return imagePostDate;
	}

	public void setImagePostDate(String imagePostDate) {
		this.imagePostDate = imagePostDate;
	}

	public String getImageCredit() {
		return imageCredit;
	}

	public void setImageCredit(String imageCredit) {
		this.imageCredit = imageCredit;
	}
	
	
	

}
