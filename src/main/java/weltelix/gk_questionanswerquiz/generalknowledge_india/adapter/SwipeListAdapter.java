/*
 * Lists current-affair levels, each showing its ID, title, score out of 100 and a play-status
 * badge. The badge reads "Not Play" on red for an unplayed level, "Completed" on dark gray for a
 * played level scoring at least 40, and "Played" on green for a played level below 40. Rows slide
 * in by scroll direction, and notifyDataSetChanged resets that tracking.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.CurrentAffairLevel;

import java.util.List;

public class SwipeListAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Not read anywhere in this class.
     */
    int defaultCount = 20;
    private LayoutInflater inflater;
    private List<CurrentAffairLevel> currentAffairList;
    private String[] bgColors;
    private int lastPosition = -1;

    public SwipeListAdapter(Activity activity, List<CurrentAffairLevel> movieItems) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null)
            convertView = inflater.inflate(R.layout.list_row_current_affair, null);

        TextView tvCaSerial = (TextView) convertView.findViewById(R.id.serial);
        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView tvPlayStatus = (TextView) convertView.findViewById(R.id.txtPlayStatus);
        TextView tvCaScore = (TextView) convertView.findViewById(R.id.txtCAScore);
        int caScores = currentAffairList.get(position).getCurrentAffairLevelScore();
        // The score is shown as stored, without clamping, so 72 becomes "72/100" and a value above
        // 100 would show as such.
        tvCaScore.setText(caScores + "/100");

        // The play flag is checked first, so an unplayed level shows "Not Play" even with a score
        // of 40 or more. For played levels, a score of 40 gives "Completed" and 39 gives "Played".
        if (!currentAffairList.get(position).is_ca_level_play()) {
            tvPlayStatus.setText("Not Play");
            tvPlayStatus.setBackgroundColor(Color.RED);
        } else if (currentAffairList.get(position).getCurrentAffairLevelScore() >= 40) {
            tvPlayStatus.setText("Completed");
            tvPlayStatus.setBackgroundColor(Color.DKGRAY);
        } else {
            tvPlayStatus.setText("Played");
            tvPlayStatus.setBackgroundColor(Color.GREEN);
        }



        // String.valueOf makes the text the ID's digits rather than letting an int go to the
        // resource-id form of setText.
        tvCaSerial.setText(String.valueOf(currentAffairList.get(position).getCurrentAffairLevelID()));
        title.setText(currentAffairList.get(position).getCurrentAfairStr());

        // Compares with the previous row drawn: a higher position slides up from the bottom, and
        // an equal or lower one slides down from the top.
        convertView.startAnimation(AnimationUtils.loadAnimation(activity,
                (position) > lastPosition ? R.anim.up_from_bottom
                        : R.anim.down_from_top));
        lastPosition = position;
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Resetting to -1 makes the next row drawn after a refresh count as moving down the list,
        // so it uses up_from_bottom.
        lastPosition = -1;
    }
}
