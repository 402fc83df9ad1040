/*
 * Lists GKInfo entries in list_row_news rows, each showing the entry's id, title and post date.
 * The inflater is created on the first getView, and rows are reused through convertView. Each row
 * animates as it is drawn, and lastPosition decides the direction: up_from_bottom when the
 * position is above the last drawn one, down_from_top otherwise.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.GKInfo;

import java.io.IOException;
import java.util.List;

public class GKInfoSwipeListAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private List<GKInfo> currentAffairList;
    private String[] bgColors;
    /**
     * Starting at -1 makes the first row drawn (position 0) use up_from_bottom. Scrolling from 5
     * to 6 slides up, and going back to 4 slides down. Nothing here resets it when the data
     * changes.
     */
    private int lastPosition = -1;

    public GKInfoSwipeListAdapter(Activity activity, List<GKInfo> movieItems) {
        this.activity = activity;
        this.currentAffairList = movieItems;
        bgColors = activity.getApplicationContext().getResources()
                .getStringArray(R.array.app_serial_bg);

    }

    @Override
    public int getCount() {
        return currentAffairList.size();
    }

    @Override
    public Object getItem(int location) {
        return currentAffairList.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null)
            convertView = inflater.inflate(R.layout.list_row_news, null);

        ImageView newsImg = (ImageView) convertView.findViewById(R.id.imgnews);
        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView index = (TextView) convertView.findViewById(R.id.newsindex);
        TextView date = (TextView) convertView.findViewById(R.id.newsDate);

        try {
            String filePath = activity.getAssets().list("pic").toString()
                    + currentAffairList.get(position).getGkInfoImgLink();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Concatenating with "" turns the id into a String, so the row shows its digits through
        // the CharSequence form of setText.
        index.setText(currentAffairList.get(position).getGkid() + "");
        title.setText(currentAffairList.get(position).getGkInfoTitle());
        // A date of 12-03 shows as "Publish At: 12-03".
        date.setText("Publish At: " + currentAffairList.get(position).getImagePostDate());

        convertView.startAnimation(AnimationUtils.loadAnimation(activity,
                (position) > lastPosition ? R.anim.up_from_bottom
                        : R.anim.down_from_top));
        // Stored after the animation starts, so the next call compares its position with this one.
        lastPosition = position;
        return convertView;
    }

}
