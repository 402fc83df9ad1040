package weltelix.gk_questionanswerquiz.generalknowledge_india;

/**
 * One reading post of the World GK screens: a title and its text.
 */
public class Post {

    private String postTitle;
    private String postSubTitle;

    public Post(String postTitle, String postSubTitle) {
        this.postTitle = postTitle;
        this.postSubTitle = postSubTitle;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getPostSubTitle() {
        return postSubTitle;
    }
}
