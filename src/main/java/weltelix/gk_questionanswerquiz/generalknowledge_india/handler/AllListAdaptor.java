/*
 * Binds a list of LearnListData levels to list rows, showing each level's title with its question
 * range, a played or completed status, and a score out of 100. When Android passes back an old
 * row, getView reuses it instead of inflating a new one. Each row animates in from below or from
 * above, depending on whether its position is past the last row drawn, which is kept in
 * lastPosition.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.LearnListData;

import java.util.ArrayList;

public class AllListAdaptor extends BaseAdapter
{
    private LayoutInflater inflater = null;
    /**
     * Static, so every adapter instance shares the list passed to the most recent constructor.
     */
    private static ArrayList<LearnListData> data;

    private TextView txtName, txtPlayStatus, txtCAScore;
    /**
     * Starts at -1 so the first row drawn counts as scrolling down.
     */
    private int lastPosition = -1;
    private Activity activity;
    private String []bgColors;
    public AllListAdaptor(Activity activity, ArrayList<LearnListData> list) {
        this.activity = activity;
        this.data = list;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        bgColors = this.activity.getApplicationContext().getResources().getStringArray(R.array.app_serial_bg);
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the LearnListData entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView=convertView;
        if(rowView==null)
            rowView=inflater.inflate(R.layout.list_row, null);

        txtPlayStatus = (TextView) rowView.findViewById(R.id.txtPlayStatus);
        txtCAScore = (TextView) rowView.findViewById(R.id.txtCAScore);

        txtName = (TextView) rowView.findViewById(R.id.txtTitle);
        // With getNumberCount() of 10, the row at position 2 covers questions 21 to 30.
        LearnListData lld = data.get(position);
        if(lld.getLetLernScore().isLevelPlayed()) {
            // A score of 50 or more shows Completed; for example, 49 shows Played and 49/100.
            if(lld.getLetLernScore().getLevelScore() >= 50)
                txtPlayStatus.setText("Completed");
            else
                txtPlayStatus.setText("Played");

            txtCAScore.setText(lld.getLetLernScore().getLevelScore()+"/"+100);
            txtPlayStatus.setBackgroundResource(R.color.green);
        }
        else {
            txtCAScore.setText("");
            txtPlayStatus.setText("Not Play");
            txtPlayStatus.setBackgroundColor(Color.RED);
        }
        // Title shows the question range covered by this level
        txtName.setText(lld.getStrData()+" ( "+(lld.getNumberCount()*position+1)+" to "+((position+1)*lld.getNumberCount())+" )");
        // lastPosition is updated after the animation is chosen, so each row is compared with the
        // one drawn before it.
        Animation anim = AnimationUtils.loadAnimation(activity, (position>lastPosition)?R.anim.up_from_bottom:R.anim.down_from_top);
        rowView.startAnimation(anim);
        lastPosition = position;

        return rowView;
    }
}
