/*
 * Acts as a toolbar action view that shows a three-dot icon and, when tapped, opens a popup list
 * of four fixed menu entries. A tap on the icon flips isIconified through onActionViewExpanded or
 * onActionViewCollapsed, and updateVisibility then shows or dismisses the popup. Expanding first
 * asks the listener to close any other popup, then builds a fresh PopupWindow and anchors it below
 * this view. Choosing an entry sends its menu name to the listener and dismisses the popup. The
 * dismiss listener then resets isIconified, so the next tap opens the menu again.
 * setOnMenuClickListener must be called before the icon is tapped, because both paths call the
 * listener directly.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.customeviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.view.CollapsibleActionView;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.adapter.HomeMenuListAdapter;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.HomeMenuListVo;
import weltelix.gk_questionanswerquiz.generalknowledge_india.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class ToolBarMenuItem extends LinearLayout implements
		CollapsibleActionView {

	public static final String TAG = ToolBarMenuItem.class.getSimpleName();
	private OnListMenuSelectListener onListMenuSelectListner;
	/**
	 * When true, the menu counts as closed and the next icon tap opens it.
	 */
	private boolean isIconified = true;
	private LinearLayout mIconifiedLayout;

	int mActionBarHeight = 0;
	private PopupWindow popupWindow;

	public ToolBarMenuItem(Context context) {
		super(context);
		init(null, 0);
	}

	public ToolBarMenuItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public ToolBarMenuItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	private void init(AttributeSet attrs, int defStyle) {
		// createIconifiedLayout must run before setIconifiedByDefault, which adds the layout it
		// builds.
		setOrientation(VERTICAL);
		createIconifiedLayout();
		setIconifiedByDefault();
	}

	public void setOnMenuClickListener(
			OnListMenuSelectListener onListMenuSelectListener) {
		this.onListMenuSelectListner = onListMenuSelectListener;
	}

	public void setIconifiedByDefault() {

		isIconified = true;
		// Clears any other children so the icon layout is the only child. The popup is not
		// dismissed here.
		removeAllViews();
		addView(mIconifiedLayout);

	}

	private void createIconifiedLayout() {

		mIconifiedLayout = new LinearLayout(getContext());

		mIconifiedLayout.setOrientation(VERTICAL);
		mIconifiedLayout
				.addView(getImageView(R.drawable.menu_three_dot));
		mIconifiedLayout.setOnClickListener(new IconClickListener());

	}

	private ImageView getImageView(int drawable) {
		mActionBarHeight = getActionBarHeight();
		Log.v(TAG, "actionBarHeight===>" + mActionBarHeight);

		ImageView imageView = new ImageView(getContext());
		imageView.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				mActionBarHeight == 0 ? LinearLayout.LayoutParams.WRAP_CONTENT
						: mActionBarHeight));

		// Padding and margins both read the same integer resource and apply it as raw pixels.
		imageView.setPadding(getResources().getInteger(
				R.integer.toolbar_left_right_padding), 0, getResources()
				.getInteger(R.integer.toolbar_left_right_padding), 0);

		LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, mActionBarHeight);
		params.setMargins(getResources().getInteger(
				R.integer.toolbar_left_right_padding), 0, getResources()
				.getInteger(R.integer.toolbar_left_right_padding), 0);
		imageView.setImageResource(drawable);
		imageView.setLayoutParams(params);
		return imageView;
	}

	/**
	 * Resolves the theme's action bar size in pixels. It returns 0 when the platform attribute
	 * cannot be resolved on API 11 and above. Below 11 it reads the app's own attribute and does
	 * not check whether resolution succeeded.
	 */
	public int getActionBarHeight() {
		int actionBarHeight = 0;
		TypedValue tv = new TypedValue();
		if (Build.VERSION.SDK_INT < 11) {
			getContext().getTheme().resolveAttribute(R.attr.actionBarSize,
					tv, true);
			actionBarHeight = TypedValue.complexToDimensionPixelSize(
					tv.data, getResources().getDisplayMetrics());
		} else {
			if (getContext().getTheme().resolveAttribute(
					android.R.attr.actionBarSize, tv, true))
				actionBarHeight = TypedValue.complexToDimensionPixelSize(
						tv.data, getResources().getDisplayMetrics());
		}
		return actionBarHeight;
	}

	/**
	 * OnListMenuItemClick receives the chosen entry's menu name. closePopUpWindow is called just
	 * before this menu opens.
	 */
	public interface OnListMenuSelectListener {
		void OnListMenuItemClick(String menuType);

		void closePopUpWindow();
	}

	@Override
	public void onActionViewExpanded() {
		isIconified = false;
		updateVisibility();
	}

	@Override
	public void onActionViewCollapsed() {

		Log.v(TAG, "onActionViewCollapsed()    ===     " + isIconified);
		isIconified = true;
		updateVisibility();
	}

	private void updateVisibility() {
		Log.v(TAG, "updateVisibility()    ===     " + isIconified);
		if (isIconified) {
			popupWindow.dismiss();
		} else {
			// Each expand builds a new popup window rather than reusing the previous one.
			onListMenuSelectListner.closePopUpWindow();
			popupWindow = popupDisplay();
			int currentapiVersion = android.os.Build.VERSION.SDK_INT;
			if (currentapiVersion >= android.os.Build.VERSION_CODES.KITKAT) {
				popupWindow.showAsDropDown(this);
			} else if (currentapiVersion < android.os.Build.VERSION_CODES.HONEYCOMB) {
				popupWindow.showAsDropDown(this);
			} else {
				// Only on API 11 up to but not including KITKAT is the popup shifted down by the
				// material action bar padding dimension. Other versions anchor it directly below.
				popupWindow
						.showAsDropDown(
								this,
								0,
								(int) (getContext()
										.getResources()
										.getDimension(
												R.dimen.abc_action_bar_default_padding_material)));
			}
		}
	}

	class IconClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Both paths funnel into updateVisibility, so toggling by tap and by the action view
			// callbacks behave the same.
			if (isIconified) {
				onActionViewExpanded();
			} else {
				onActionViewCollapsed();
			}
		}

	}

	/*************************************
	 * Builds the popup window that shows the toolbar menu list
	 *********************************************************/
	public PopupWindow popupDisplay() {

		final PopupWindow popupWindow = new PopupWindow(getContext());

		// inflate the menu layout
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.home_menu, null);

		ListView menuListView = (ListView) view
				.findViewById(R.id.home_menu_listview);

		// Declared final so the item click handler indexes the same list the adapter displays,
		// which keeps a row's position matched to its entry.
		final List<HomeMenuListVo> menuItems = new ArrayList<HomeMenuListVo>();

		menuItems.addAll(getLoginUserHomeMenuItems());
		menuListView
				.setAdapter(new HomeMenuListAdapter(getContext(), menuItems));
		menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				onListMenuSelectListner.OnListMenuItemClick(menuItems
						.get(position).getMenuName());
				popupWindow.dismiss();
			}
		});

		popupWindow.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#70000000")));
		// Half the screen width in pixels, for example 540 px on a screen 1080 px wide.
		int popUpWidth = getContext().getResources().getDisplayMetrics().widthPixels * 50 / 100;
		// Focusable so the popup takes focus and input while it is shown.
		popupWindow.setFocusable(true);
		popupWindow.setWidth(popUpWidth);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setContentView(view);
		popupWindow.setClippingEnabled(true);
		// Without this listener, dismissing the popup outside updateVisibility would leave
		// isIconified false, and the next tap would collapse instead of open.
		popupWindow.setOnDismissListener(new PopupDismissListener());

		return popupWindow;
	}

	private List<HomeMenuListVo> getLoginUserHomeMenuItems() {
		// Entries appear in this order: settings, about, share, more apps. The names become the
		// strings passed to OnListMenuItemClick, so listeners must compare against the same
		// constants and the literal "Share Me".
		List<HomeMenuListVo> menuItems = new ArrayList<HomeMenuListVo>();

		HomeMenuListVo settingsMenu = new HomeMenuListVo();
		settingsMenu.setMenuIcon(R.drawable.ic_setting);
		settingsMenu.setMenuName(Constants.LoginUserMenuItem.SETTING);
		menuItems.add(settingsMenu);

		HomeMenuListVo aboutMenu = new HomeMenuListVo();
		aboutMenu.setMenuIcon(R.drawable.ic_about);
		aboutMenu.setMenuName(Constants.LoginUserMenuItem.ABOUT_APP);
		menuItems.add(aboutMenu);

		HomeMenuListVo shareMenu = new HomeMenuListVo();
		shareMenu.setMenuIcon(R.drawable.ic_recommend);
		shareMenu.setMenuName("Share Me");
		menuItems.add(shareMenu);

		HomeMenuListVo moreApps = new HomeMenuListVo();
		moreApps.setMenuIcon(R.drawable.ic_moreapp_grey);
		moreApps.setMenuName(Constants.LoginUserMenuItem.MORE_FREE_APPS);
		menuItems.add(moreApps);
		return menuItems;
	}

	class PopupDismissListener implements PopupWindow.OnDismissListener {

		@Override
		public void onDismiss() {
			// Only the flag is reset. updateVisibility is not called here, because the popup is
			// already gone.
			isIconified = true;

		}

	}

}
