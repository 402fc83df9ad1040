package weltelix.gk_questionanswerquiz.generalknowledge_india.beans;

/**
 * One entry of the toolbar's three-dot menu: its icon and the name its listener receives.
 */
public class HomeMenuListVo {

    private int menuIcon;
    private String menuName;

    public int getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(int menuIcon) {
        this.menuIcon = menuIcon;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
