/*
 * Shows a fixed single-column list of Indian places, each name paired with an image, and holds
 * refresh plumbing for a GK list. onCreateView feeds placeNames and placeImages to CustomAdapter
 * in a RecyclerView. On a swipe refresh, the list's click listener is detached and fetchMovies is
 * scheduled 2000 ms later; fetchMovies sets the next offset from GKinfoDAO and shows the spinner.
 * The Volley error and response listeners each stop the spinner and reattach listClickListener. A
 * tap turns a position into a GK id and passes it to the host's Listener.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.adapter.CustomAdapter;
import weltelix.gk_questionanswerquiz.generalknowledge_india.adapter.GKInfoSwipeListAdapter;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.GKInfo;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.GKinfoDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentGKListRefresh extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
    private ListView listView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Indexed by list position in GKItemClickListener, so its order must match what the list
     * shows.
     */
    private List<GKInfo> dataArrayList;

    private GKinfoDAO gKinfoDAO;
    private View rootView;
    private GKInfoSwipeListAdapter adapter;

    private String TAG=FragmentGKListRefresh.class.getSimpleName();
    Listener mListener=null;
    /**
     * Starts at 1; fetchMovies overwrites it with the DAO's level count plus one.
     */
    private int offSet=1;



    public void setListener(Listener listener){
        mListener=listener;
    }

    public interface Listener {
        public void displayGKInDetail(int guId);
    }


    public static FragmentGKListRefresh newInstance(Bundle bundle) {
        FragmentGKListRefresh f = new FragmentGKListRefresh();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    /**
     * Names pair with placeImages by index, so both lists must keep the same order and length (23
     * entries each).
     */
    ArrayList<String> placeNames = new ArrayList<>(Arrays.asList("Punjab-स्वर्ण मंदिर (पंजाब )", "UP-ताज महल ( उत्तर प्रदेश )", "Karnatak-हाम्पी (कर्नाटक)", "Odisha-कोणार्क (उड\u093cीसा)", "Bihar-नालंदा ( बिहार)",
            "MP-खजुराहो (मध्य प्रदेश)", "Kashmir-कश्मीर","गोवा","Kanyakumari-कन्याकुमारी","Delhi-दिल्ली","Darziling-दार्जिलिंग","मैसूर","अजंता एलोरा","लाल किला","इंडिया गेट का इतिहास","हवा महल","जलमहल","हम्पी","बीबी का मकबरा","मुमता\u095b महल का इतिहास","कमल मंदिर","ग्वालियर किला","भीमबेटका"));
    ArrayList<Integer> placeImages = new ArrayList<>(Arrays.asList(R.drawable.gk1, R.drawable.gk2, R.drawable.gk3, R.drawable.gk4, R.drawable.gk5, R.drawable.gk6, R.drawable.gk7, R.drawable.gk8, R.drawable.gk9,
            R.drawable.gk10, R.drawable.gk11, R.drawable.gk12, R.drawable.gk13, R.drawable.gk14, R.drawable.gk15, R.drawable.gk16, R.drawable.gk17, R.drawable.gk18, R.drawable.gk19,R.drawable.gk20, R.drawable.gk21, R.drawable.gk22, R.drawable.gk23));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gk_act, container, false);
        rootView = view;

        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
        // A span count of 1 makes the grid a single vertical column.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives both parallel lists; index i of placeNames is shown with index i of
        // placeImages.
        CustomAdapter customAdapter=new CustomAdapter(getActivity(),placeNames,placeImages);
        recyclerView.setAdapter(customAdapter);

        return view;
    }


    class GKItemClickListener implements AdapterView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            int id1 = dataArrayList.get(position).getGkid();
            Log.i("INFO", "Display you tube: " + id1);
            Log.i("GK in Gujarati", "");
            // mListener is not null-checked, so setListener must have been called before any tap.
            FragmentGKListRefresh.this.mListener.displayGKInDetail(id1);

        }
    }

    class RefreshFetchRunnable implements Runnable {

        @Override
        public void run() {
            Log.i(TAG, "Fetch Movie Call");
            fetchMovies();
        }
    }

    /**
     * Turns the spinner on straight away and then fetches, while RefreshFetchRunnable relies on
     * fetchMovies to turn it on.
     */
    class RefreshStartRunnable implements Runnable{

        @Override
        public void run() {
            swipeRefreshLayout.setRefreshing(true);
            fetchMovies();
        }
    }


    @Override
    public void onRefresh() {
        // Taps stay disabled from here until one of the Volley callbacks reattaches
        // listClickListener.
        listView.setOnItemClickListener(null);
        Log.i(TAG, "Refresh Call");
        // new Handler() binds to the calling thread's Looper, so RefreshFetchRunnable runs on that
        // same thread after about two seconds.
        new Handler().postDelayed(new RefreshFetchRunnable(),2000);

    }

    private void fetchMovies() {
            // For example, a DAO total of 5 gives offSet 5, and the next line makes it 6.
            offSet=gKinfoDAO.getTotalNoOfLevel();
            offSet++;

        Log.i(TAG, " Off set after Refresh: "+offSet);

            swipeRefreshLayout.setRefreshing(true);

    }


    /**
     *
     * Volley callbacks
     */

    class VolleyErrorListener implements Response.ErrorListener{

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // Whether the request fails or succeeds, the spinner is stopped and taps are restored,
            // so the list is never left frozen.
            Log.e(TAG, "Server Error: "+volleyError.getMessage());
            swipeRefreshLayout.setRefreshing(false);
            listView.setOnItemClickListener(listClickListener);
        }
    }


    class NewsResponseListener implements Response.Listener<JSONArray>{

        @Override
        public void onResponse(JSONArray response) {

            Log.d(TAG, response.toString());
            // An empty array skips notifyDataSetChanged, but the spinner is still stopped and taps
            // are still restored below.
            if(response.length()>0){
                for (int i = 0; i < response.length(); i++) {



                    // getInt throws JSONException when "newsid" is missing or not numeric; the
                    // error is logged and the loop moves on to the next element.
                    try {
                        JSONObject gkInfo = response.getJSONObject(i);

                        int newdId = gkInfo.getInt("newsid");
                        Log.i(TAG,"New ID: "+newdId);

                    }catch (JSONException e){
                        Log.e(TAG, "JSON Parsing error: " + e.getMessage());
                    }

                }
                adapter.notifyDataSetChanged();
            }


            swipeRefreshLayout.setRefreshing(false);
            listView.setOnItemClickListener(listClickListener);

        }
    }

    /**
     * Reattached by both Volley callbacks; if it is still null at that point, the list has no
     * click handling after a refresh.
     */
    AdapterView.OnItemClickListener listClickListener;
}
