/*
 * Compares how many quiz questions are stored on the device with the total a server reports, and
 * on a button tap downloads the newer ones into the local database in batches of ten.
 * onActivityCreated creates the DAO, fills the labels from preferences and the local count, then
 * starts a background task whose onPostExecute turns the server count into
 * totalNewQuestionOnService. onClick queues one Volley request per full batch, and each response
 * inserts its rows and advances jsonRequestCounter; when it reaches jsonMaxRequestCounter the
 * labels refresh and the progress dialog closes. These callbacks share the counters, totals,
 * settings and pDialog, so setViews must run before any click.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.PlayQuizQuestion;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.QuestionsDAO;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentSyncQuestions extends Fragment implements View.OnClickListener{

    private String TAG = FragmentSyncQuestions.class.getSimpleName();

    private RelativeLayout rl;

    /**
     * Number of batch responses expected in the current sync; set to the batch count in onClick
     * and compared with jsonRequestCounter in each response.
     */
    public int jsonMaxRequestCounter = 1;
    /**
     * Responses received so far in the current sync; reset to zero before the batch requests are
     * queued.
     */
    public int jsonRequestCounter = 0;
    /**
     * Server count minus local count, written by onPostExecute; it stays zero until that task
     * finishes, so a click before then does nothing.
     */
    private int totalNewQuestionOnService = 0;

    int totalQuestionOnLocal = 0;
    int totalQuestionOnServer = 0;
    private float x1 = 0,x2=0,x3=0;
    private float y1 = 0, y2 = 0,y3=0;

    /**
     * Created in onClick only when at least one batch will be fetched; fetchQuestions and both
     * Volley listeners use it without creating it.
     */
    private ProgressDialog pDialog;

    private TextView txtLastUpdate,txtNoOfQuestion,txtNewQuestion,txtNotice;
    private Button btnshowanswer;

    private QuestionsDAO questionDao;

    /**
     * Passes the given bundle through as the fragment's arguments.
     */
    public static FragmentSyncQuestions newInstance(Bundle savedInstanceState) {
        FragmentSyncQuestions myFragment = new FragmentSyncQuestions();
        myFragment.setArguments(savedInstanceState);

        return myFragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragment_sync_questions, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The DAO must exist before setViews, which reads the local question count from it.
        questionDao = new QuestionsDAO(getActivity());
        setViews(getView());
        // The count endpoint is the configured server URL with "count" appended; the request runs
        // off the main thread and updates the labels when it completes.
        new GetTotalNumberOfQuestionONServer().execute(getString(R.string.question_server_url) + "count");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG,"Gk in Gujarati Single Answer");
    }

    private void setViews(View cntretView){
        txtLastUpdate = (TextView) cntretView.findViewById(R.id.txtLastUpdate);
        txtNoOfQuestion = (TextView) cntretView.findViewById(R.id.txtNoOfQuestion);
        txtNewQuestion = (TextView) cntretView.findViewById(R.id.txtNewQuestion);
        btnshowanswer = (Button) cntretView.findViewById(R.id.btnshowanswer);
        btnshowanswer.setOnClickListener(this);

        txtNotice = (TextView) cntretView.findViewById(R.id.txtNotice);

        // Kept in a field because onClick writes the sync timestamp here and the response listener
        // reads it back.
        settings = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        String lastupdate = settings.getString("last_update_database", "");
        // An empty stored value, the default when no sync has been saved, shows the install-time
        // label instead of a timestamp.
        if(lastupdate == ""){
            txtLastUpdate.setText("Last Update at: Install Time ");
        }else{
            txtLastUpdate.setText("Last Update at: " + lastupdate);
        }
        // Also kept in totalQuestionOnLocal, which onPostExecute subtracts from the server count.
        totalQuestionOnLocal = questionDao.getTotalQuestions();
        txtNoOfQuestion.setText("Total Question on Mobile Disk: " + totalQuestionOnLocal);
        Log.i(TAG,"Total Question on Local: " + totalQuestionOnLocal);
    }
    SharedPreferences settings;

    @Override
    public void onClick(View v) {
        Log.v("click","");
        switch (v.getId()) {
            case R.id.btnshowanswer:

                Log.i(TAG,"Click on Sync Questions");

                // Zero or a negative difference, which includes the case where the server count
                // could not be read, makes the tap do nothing.
                if(totalNewQuestionOnService >=1 ){
                    Log.i(TAG,"Local Question: " + questionDao.getTotalQuestions());

                    // Pattern is day-month-year followed by 24-hour hour and minute.
                    String dateTime = new SimpleDateFormat("dd-MM-yyyy HH:mm").format(Calendar.getInstance().getTime());
                    Log.i(TAG,"Date: "+ dateTime);

                    // Stored before any request is queued, so it records when the sync started.
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putString("last_update_database",""+ dateTime);
                    editor.commit();

                    // Integer division drops a partial batch: 25 new questions give 2 requests
                    // covering 20, while 9 give 0 and take the not-enough branch.
                    int requestCount = totalNewQuestionOnService/10;
                    Log.i(TAG,"No of Requestion " + requestCount);
                    if(requestCount >= 1){
                        pDialog = new ProgressDialog(getActivity());
                        pDialog.setMessage("Downloading Questions Please wait...");
                        pDialog.setIndeterminate(false);
                        pDialog.setMax(40);
                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        pDialog.setCancelable(true);
                        pDialog.show();

                        // Downloads start from the highest local question ID; each request asks
                        // the server for questions from its start value.
                        int lastID = questionDao.getLastQuestionID();
                        Log.i(TAG,"Downloading start at: " + lastID);

                        // Both counters are reset per sync so that responses from this round are
                        // measured against this round's batch count.
                        jsonRequestCounter = 0;
                        jsonMaxRequestCounter = requestCount;

                        for(int i=0;i<requestCount;i++){
                            fetchQuestions(lastID);

                            // Start values step by ten per request: with a last ID of 100 and 2
                            // batches the starts are 100 and 110.
                            lastID=lastID+10;
                        }
                    }else{
                        txtNotice.setText("There are no any enough questions to Update");

                        // Both the notice label and a dialog report the shortfall; the dialog's
                        // title and message come from string resources.
                        showDialogMsg(getResources().getString(R.string.no_enough_question),getResources().getString(R.string.require_ten_question));
                    }
                }
                break;
        }
    }

    /**
     * Shows a light Holo alert with a single OK button, whose listener adds nothing to the default
     * dismissal.
     */
    public void showDialogMsg(String title ,String msg){
        new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, new OkClickListener())
                .show();
    }

    class OkClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int arg1) {


        }
    }
    /**
     * Shows pDialog only when it is not already visible, so calling it once per queued request
     * still leaves a single dialog on screen.
     */
    private void showpDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Queues one JsonArrayRequest for questions starting at lastID; the queue is created on first
     * use and reused by later batches.
     */
    private void fetchQuestions(int lastID) {
        showpDialog();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(new JsonArrayRequest(getString(R.string.question_server_url) + "questions?start=" + lastID,
                new JsonArrayResponseListener(), new VolleyErrorListener()));
    }

    private RequestQueue requestQueue;

    /**
     * Handles one batch: inserts each returned question, counts the response and, on the last
     * expected one, refreshes the labels.
     */
    class JsonArrayResponseListener implements Response.Listener<JSONArray> {

        @Override
        public void onResponse(JSONArray response) {
            Log.d(TAG, response.toString());
            Log.i(TAG, "Request: " + jsonRequestCounter);

            // Counted before the empty check, so an empty batch still advances the counter but
            // skips the progress update and completion check below.
            jsonRequestCounter++;

            if (response.length() > 0){
                for(int i=0;i<response.length();i++){
                    // Each element is parsed on its own, so a malformed element is logged and
                    // skipped without losing the rest of the batch.
                    try {
                        JSONObject jb = response.getJSONObject(i);
                        int queID = jb.getInt("queid");
                        String ques = jb.getString("question");
                        String optiona = jb.getString("optiona");
                        String optionb = jb.getString("optionb");
                        String optionc = jb.getString("optionc");
                        String optiond = jb.getString("optiond");
                        String rightans = jb.getString("rightans");
                        String catID = jb.getString("catid");
                        int qlevel = jb.getInt("qlevel");
                        int qtype = jb.getInt("qtype");

                        PlayQuizQuestion pq = new PlayQuizQuestion();

                        pq.setCategoryIDStr(catID);
                        pq.setQuestionID(queID);
                        pq.setQuestion(ques);
                        // Options a, b, c and d are inserted at positions 0 to 3 of the question's
                        // option list.
                        pq.getOptions().add(0,optiona);
                        pq.getOptions().add(1,optionb);
                        pq.getOptions().add(2,optionc);
                        pq.getOptions().add(3,optiond);

                        pq.setTrueAns(rightans);
                        pq.setIsBookmark(false);
                        pq.setUserLevel(qlevel);
                        pq.setQuestion_type(qtype);

                        // Each question is saved as soon as it is parsed, so rows from earlier
                        // batches stay stored even if a later request fails.
                        questionDao.addQuestion(pq);

                    } catch (JSONException e) {
                        Log.e(TAG, "JSON Parsing error: " + e.getMessage());
                    }
                }

                Log.i(TAG,"Reqestion Counter " + jsonRequestCounter + " Max request Counter: " + jsonMaxRequestCounter);
                pDialog.setProgress(jsonRequestCounter);
                // Equality makes this run once, on the response that brings the counter to the
                // batch count; the labels then show the saved timestamp and the new local total.
                if(jsonRequestCounter == jsonMaxRequestCounter){
                    String lastupdate = settings.getString("last_update_database", "");
                    if(lastupdate == ""){
                        txtLastUpdate.setText("Last Update at: Install Time ");
                    }else{
                        txtLastUpdate.setText("Last Update at: " + lastupdate);
                    }
                    totalQuestionOnLocal = questionDao.getTotalQuestions();
                    txtNoOfQuestion.setText("Total Question on Mobile Disk: " + totalQuestionOnLocal);
                    Log.i(TAG,"Total Question on Local: " + totalQuestionOnLocal);

                    hidepDialog();

                    Log.i(TAG, "Local Question After Add Local: " + questionDao.getTotalQuestions());
                }
            }
        }
    }

    /**
     * On a network or server error the dialog is closed and jsonRequestCounter is left unchanged.
     */
    class VolleyErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            Log.e(TAG, "Server Error: " + error.getMessage());
            hidepDialog();
        }
    }

    /**
     * Reads the server's question total on a background thread into totalQuestionOnServer;
     * onPostExecute then updates the labels on the main thread.
     */
    class GetTotalNumberOfQuestionONServer extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... urls) {
            // Text read from each URL is appended to this string; onActivityCreated passes a
            // single URL.
            String output = "";
            for (String url : urls) {
                DefaultHttpClient httpclient = new DefaultHttpClient();
                HttpGet httpget = new HttpGet(url);

                try {
                    HttpResponse execute = httpclient.execute(httpget);
                    InputStream content = execute.getEntity().getContent();

                    BufferedReader buffer = new BufferedReader(new InputStreamReader(content));
                    // only the first line of the response is read
                    String s = buffer.readLine();
                    if (s != null) {
                        output += s;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The client is shut down whether or not the request succeeded, before its output
                // is parsed.
                httpclient.getConnectionManager().shutdown();
                // parsing data
                try {
                    // Expects a JSON array whose first object holds the total under "numofque" as
                    // a string; on a JSON error the field keeps its previous value.
                    JSONArray jArray = new JSONArray(output);
                    JSONObject jb = jArray.getJSONObject(0);
                    totalQuestionOnServer = Integer.parseInt(jb.getString("numofque"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return output;
        }

        @Override
        protected void onPostExecute(String result) {
            // With 120 on the server and 100 locally this is 20; if the count request failed,
            // totalQuestionOnServer is still 0 and the result is negative.
            totalNewQuestionOnService = totalQuestionOnServer - totalQuestionOnLocal;
            txtNewQuestion.setText("New Question added: " + totalNewQuestionOnService);

            // Zero or negative means there is nothing to download and is shown in the accent
            // colour; a positive value prompts the user in red.
            if(totalNewQuestionOnService <=0){
                txtNotice.setText("There are no any question to update");
                txtNotice.setTextColor(getResources().getColor(R.color.color_accent));
            }else{
                txtNotice.setText("Click to below button to sync latest questions");
                txtNotice.setTextColor(Color.RED);
            }

        }
    }


}
