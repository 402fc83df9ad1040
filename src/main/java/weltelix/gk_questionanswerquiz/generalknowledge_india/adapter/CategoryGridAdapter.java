/*
 * Builds one grid tile per Category, in list order, from the category_tile layout. Each tile shows
 * the category's name, icon and question count on a background of the category's color. getCount
 * and getItem read straight from the list given to the constructor, so that list's current
 * contents decide what the grid shows.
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
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.Category;

import java.util.List;

public class CategoryGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list is kept by reference, so adding to or removing from it changes what
     * getCount and getView see.
     */
    private List<Category> categories;

    public CategoryGridAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public Object getItem(int position) {
        return this.categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = null;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing parent with attachToRoot false applies the parent's layout params but leaves the
        // grid to attach the tile itself.
        v = inflater.inflate(R.layout.category_tile, parent, false);

        Category category = this.categories.get(position);

        TextView catNameTV = (TextView) v.findViewById(R.id.title);
        ImageView catIconIV = (ImageView) v.findViewById(R.id.image);

        // getColor goes straight to setBackgroundColor, so it must hold a resolved color value
        // rather than a resource id.
        v.setBackgroundColor(category.getColor());
        catNameTV.setText(category.getCategory());
        catIconIV.setImageResource(category.getIconID());

        TextView textView = (TextView) v.findViewById(R.id.txtTotalQuestion);
        // A count of 25 displays as "Q. 25".
        textView.setText("Q. " + category.getTotalQuestion());
        return v;
    }

}
