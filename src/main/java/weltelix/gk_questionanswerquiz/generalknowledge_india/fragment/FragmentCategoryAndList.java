/*
 * Shows quiz categories as a grid of coloured tiles and reports which one the user taps.
 * onCreateView loads the colour strings, then getAllInfoData reads every category from
 * QuestionsDAO and rebuilds each with a tile image chosen by its id and a random background
 * colour. The finished list goes to CategoryGridAdapter. A tap looks up the category at that grid
 * position and passes its id to the Listener the host registered with setListener. The colours
 * must be loaded before getAllInfoData runs, because it indexes into them.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.adapter.CategoryGridAdapter;
import weltelix.gk_questionanswerquiz.generalknowledge_india.application.MainApplication;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.Category;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.AllListAdaptor;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.QuestionsDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FragmentCategoryAndList extends Fragment {
    /**
     * Colour strings from the app_serial_bg array; each is passed to Color.parseColor, so each
     * must be in a format it accepts, such as "#RRGGBB".
     */
    private String[] bgColors;
    private boolean isCategorySelect = true;
    GridView gridView;
    ArrayList<Category> dataArrayList;
    private AllListAdaptor adapter;


    public static FragmentCategoryAndList newInstance(Bundle bundle) {
        FragmentCategoryAndList f = new FragmentCategoryAndList();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public interface Listener{
        public void playCategoryQuiz(int CategoryId);
    }

    /**
     * Stays null until setListener is called; the click handler calls it without a null check, so
     * the host must register before the first tap.
     */
    Listener mListener=null;

    public void setListener(Listener listener){
        mListener=listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_for_category, container, false);

        System.out.println("set list.....");
        // Has to run before getAllInfoData, which picks a random entry from this array for every
        // tile.
        bgColors=getActivity().getApplicationContext().getResources().getStringArray(R.array.app_serial_bg);

        gridView =(GridView)view.findViewById(R.id.grid);
        getAllInfoData();
        CategoryGridAdapter gridAdapter = new CategoryGridAdapter(getActivity(), dataArrayList);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new CategoryItemClickListener());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Returns a value in [min, max], inclusive at both ends: nextInt(max - min + 1) yields 0 to
     * max - min. For example, min 0 and max 4 gives nextInt(5), so 0 to 4. A max below min makes
     * the bound zero or negative, and nextInt then throws IllegalArgumentException.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }



    /**
     * Replaces dataArrayList with a fresh list on each call, so the grid adapter and the click
     * handler must both use the list built here.
     */
    private void getAllInfoData(){
        dataArrayList = new ArrayList<Category>();

        List<Category> AllCategory = new QuestionsDAO(getActivity()).getAllCategory();

        for (Category catNames : AllCategory) {

            Category category = new Category(catNames.getCateogoryID(),catNames.getCategory(),getDrawableByCateID(catNames.getCateogoryID()),catNames.getTotalQuestion());
            // With five colours this picks index 0 to 4 for each tile independently, so
            // neighbouring tiles can share a colour; an empty array makes randInt(0, -1) throw.
            category.setColor(Color.parseColor(bgColors[randInt(0, bgColors.length - 1)]));
            dataArrayList.add(category);
        }
    }

    // Maps a category id to its tile image; unknown ids fall back to the last image
    private int getDrawableByCateID(int cateID){

        // Id n gives img(n-1): for example, id 7 gives img6 and id 22 gives img21. Ids 0 and 1
        // have no case.
        switch (cateID){
            case 2: return R.drawable.img1;
            case 3: return R.drawable.img2;
            case 4: return R.drawable.img3;
            case 5: return R.drawable.img4;
            case 6: return R.drawable.img5;
            case 7: return R.drawable.img6;
            case 8: return R.drawable.img7;
            case 9: return R.drawable.img8;
            case 10: return R.drawable.img9;
            case 11: return R.drawable.img10;
            case 12: return R.drawable.img11;
            case 13: return R.drawable.img12;
            case 14: return R.drawable.img13;
            case 15: return R.drawable.img14;
            case 16: return R.drawable.img15;
            case 17: return R.drawable.img16;
            case 18: return R.drawable.img17;
            case 19: return R.drawable.img18;
            case 20: return R.drawable.img19;
            case 21: return R.drawable.img20;
            case 22: return R.drawable.img21;

        }

        return R.drawable.img21;
    }


    /**
     * Grid positions index dataArrayList directly, which lines up because the same list was handed
     * to CategoryGridAdapter.
     */
    class CategoryItemClickListener implements AdapterView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Log.i(MainApplication.TAG, "Display you tube"+position);
            FragmentCategoryAndList.this.mListener.playCategoryQuiz(dataArrayList.get(position).getCateogoryID());
        }

    }

}
