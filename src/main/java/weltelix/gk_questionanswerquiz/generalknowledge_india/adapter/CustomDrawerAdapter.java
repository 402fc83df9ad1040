/*
 * Fills a navigation drawer list with one row per DrawerItem, showing its name and icon. The row
 * at the selected index gets the toolbar color for its text, and every other row gets the normal
 * text color. setSelectedItem only stores the index, so the new highlight shows once getView runs
 * again for the visible rows.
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
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.DrawerItem;

import java.util.ArrayList;

public class CustomDrawerAdapter extends BaseAdapter {
    public static final String TAG = "CustomDrawerAdapter";
    private LayoutInflater mInflater = null;
    private Context mContext;
    private ArrayList<DrawerItem> mDrawerItems = null;
    /**
     * Starts at 0, so the first row is highlighted until a caller changes it. An index outside the
     * list highlights no row.
     */
    private int mSelectedItem = 0;

    public CustomDrawerAdapter(Context context, ArrayList<DrawerItem> drawerItems) {
        mContext = context;
        mDrawerItems = drawerItems;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setSelectedItem(int selectedItem) {
        mSelectedItem = selectedItem;
    }

    @Override
    public int getCount() {
        return mDrawerItems.size();
    }

    @Override
    public DrawerItem getItem(int position) {
        return mDrawerItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A row is inflated only when no recycled view is offered. The holder stored as its tag
        // lets later reuses skip findViewById.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = mInflater.inflate(R.layout.drawer_item, parent, false);
            vh.mtvDrawerItem = (TextView) convertView.findViewById(R.id.di_tvDrawerItem);
            vh.mivDrawerIcon = (ImageView) convertView.findViewById(R.id.di_ivDrawerIcon);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.mtvDrawerItem.setText(getItem(position).getCategoryName());
        vh.mivDrawerIcon.setImageResource(getItem(position).getCategoryImageDrawable());

        // Both branches set a color because a recycled view may still carry the highlight from the
        // position it showed before.
        if(position == mSelectedItem) {
            vh.mtvDrawerItem.setTextColor(mContext.getResources().getColor(R.color.toolbar_background_color));
        } else {
            vh.mtvDrawerItem.setTextColor(mContext.getResources().getColor(R.color.text_color));
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView mtvDrawerItem;
        private ImageView mivDrawerIcon;
    }
}
