/*
 * Feeds a ListView from a caller-owned list of HomeMenuListVo entries, one row per entry, by
 * inflating home_menu_item and filling its icon and name. The list is held, not copied, so the
 * count and rows follow whatever the list holds when the view asks.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.HomeMenuListVo;

import java.util.List;

/**
 * Rows of the toolbar's popup menu: an icon and the entry's name.
 */
public class HomeMenuListAdapter extends BaseAdapter {

    private Context context;
    private List<HomeMenuListVo> menuItems;

    public HomeMenuListAdapter(Context context, List<HomeMenuListVo> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public HomeMenuListVo getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order does not
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only its icon and text are overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_menu_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.home_menu_icon)).setImageResource(getItem(position).getMenuIcon());
        ((TextView) convertView.findViewById(R.id.home_menu_name)).setText(getItem(position).getMenuName());
        return convertView;
    }
}
