/*
 * Fills a RecyclerView with rows that pair a place name and an image taken from two parallel lists
 * at the same index. Tapping a row starts GKSecond with that row's image resource id under "image"
 * and its description under "description". The descriptions come from 24 string resources, so a
 * tapped position must also be below 24, not only within both lists.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.activity.GKSecond;

import java.util.ArrayList;
import java.util.Arrays;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

    /**
     * Both lists are read at the same position, so placeImages needs at least as many entries as
     * placeNames. getItemCount follows placeNames.
     */
    public CustomAdapter(Context context, ArrayList<String> placeNames, ArrayList<Integer> placeImages) {
        this.context = context;
        this.placeNames = placeNames;
        this.placeImages = placeImages;
    }

    Context context;
    ArrayList<String> placeNames;
    ArrayList<Integer> placeImages;
    /**
     * Null until the first bind. It is read only inside click listeners, and those exist only
     * after a bind has filled it.
     */
    ArrayList<String> placeDescriptions;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent's context is used for inflation, while the stored context is kept for
        // resources and for starting the activity.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rowlayout, parent, false);

        return new CustomAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomAdapter.MyViewHolder holder, final int position) {
        // This list is rebuilt from string resources per1 to per24 on every bind, so it always
        // holds exactly 24 entries, one per place of GkActivity.
        placeDescriptions = new ArrayList<String>(Arrays.asList(context.getResources().getString(R.string.per1), context.getResources().getString(R.string.per2),
                context.getResources().getString(R.string.per3), context.getResources().getString(R.string.per4), context.getResources().getString(R.string.per5),
                context.getResources().getString(R.string.per6), context.getResources().getString(R.string.per7), context.getResources().getString(R.string.per8),
                context.getResources().getString(R.string.per9), context.getResources().getString(R.string.per10), context.getResources().getString(R.string.per11),
                context.getResources().getString(R.string.per12), context.getResources().getString(R.string.per13), context.getResources().getString(R.string.per14),
                context.getResources().getString(R.string.per15), context.getResources().getString(R.string.per16), context.getResources().getString(R.string.per17),
                context.getResources().getString(R.string.per18), context.getResources().getString(R.string.per19), context.getResources().getString(R.string.per20),
                context.getResources().getString(R.string.per21), context.getResources().getString(R.string.per22), context.getResources().getString(R.string.per23),
                context.getResources().getString(R.string.per24)));

        holder.name.setText(placeNames.get(position));
        // Each placeImages entry is a drawable resource id, not a bitmap.
        holder.image22.setImageResource(placeImages.get(position));
        // The listener keeps the position from this bind. It reads the placeDescriptions field at
        // click time, so it sees the list from the most recent bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startActivity runs on the constructor's context, so that context should be an
                // Activity; Android rejects a start from a non-Activity context that lacks
                // FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(context, GKSecond.class);
                // GKSecond must read these extras under the same keys: an Integer under "image"
                // and a String under "description".
                intent.putExtra("image", placeImages.get(position));
                intent.putExtra("description", placeDescriptions.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows placeNames alone, so every index below it must also exist in
        // placeImages.
        return placeNames.size();
    }

    /**
     * Holds the name and image views looked up once per inflated row, so each bind only sets
     * content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        TextView name;
        ImageView image22;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            image22 = (ImageView) itemView.findViewById(R.id.image22);
        }
    }
}
