/*
 * Converts a list of per-level LetLeranScore entries to and from a JSON string of the form
 * {"letslearnscore":{"allLetsLearnScore":[{"score":..,"isplayed":..},...]}}, and toString supplies
 * a default string in that same shape. A string from LetLeranLoadFromListToStr or toString can be
 * fed back into LetLeranLoadFromStrToList. The serial number is not stored; it is rebuilt from
 * each entry's array position.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.beans;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestGameData {

    private ArrayList<LetLeranScore> letLeranScore ;
    private String letsLearnQuiz;

    public TestGameData(){
        letLeranScore = new ArrayList<>();
        letsLearnQuiz ="";
    }

    /**
     * Returns null for null or blank input. Each array element becomes a LetLeranScore whose
     * serial number is its 1-based position, so the third element gets 3.
     */
    public ArrayList<LetLeranScore> LetLeranLoadFromStrToList(String jsonLetLearnScore) {
        ArrayList<LetLeranScore> letLeranScore = new ArrayList<>();
        LetLeranScore letLeranScore1 = null;
        int Slno , score;
        boolean isplayed;
        if (jsonLetLearnScore == null || jsonLetLearnScore.trim().equals("")) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonLetLearnScore);
            JSONArray jsonArray = jsonObject.getJSONObject("letslearnscore").getJSONArray("allLetsLearnScore");
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                Slno = i+1;
                // getInt also accepts a numeric string, so the quoted "25" written by toString
                // reads back as 25.
                score = jsonObject.getInt("score");
                isplayed = jsonObject.getBoolean("isplayed");
                letLeranScore1 = new LetLeranScore(Slno,score,isplayed);
                letLeranScore.add(letLeranScore1);
            }
            return letLeranScore;
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return letLeranScore;
    }

    /**
     * Writes each entry's score and played flag in list order, so a reload gives back the same
     * serial numbers. A null list would throw when the loop starts.
     */
    public String LetLeranLoadFromListToStr(ArrayList<LetLeranScore> letLeranScore) {
        JSONArray jsonArray ;
        JSONObject jsonLeran = new JSONObject();
        try {
            jsonArray = new JSONArray();
            for(LetLeranScore letLeran : letLeranScore) {
                JSONObject jsonScore = new JSONObject();
                jsonScore.put("score", letLeran.getLevelScore());
                jsonScore.put("isplayed", letLeran.isLevelPlayed());
                jsonArray.put(jsonScore);
                Log.i("Object: ", "0"+jsonScore.toString());
            }
            jsonLeran.put("allLetsLearnScore", jsonArray);
            // The loader looks for the same outer key that toString writes.
            JSONObject jsonlets_learn_score = new JSONObject();
            jsonlets_learn_score.put("letslearnscore", jsonLeran);
            return jsonlets_learn_score.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // Unlike the loader, a JSON failure here is rethrown unchecked, so callers get no
            // partial string.
            throw new RuntimeException("Error converting save data to JSON.", e);
        }
    }

    // Default data: three unplayed entries with a score of 25 each
    @Override
    public String toString() {
        // Reading this back through LetLeranLoadFromStrToList yields serial numbers 1, 2 and 3,
        // each with score 25 and isplayed false.
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("score", "25");
            jsonObject1.put("isplayed", false);
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("score", "25");
            jsonObject2.put("isplayed", false);
            JSONObject jsonObject3 = new JSONObject();
            jsonObject3.put("score", "25");
            jsonObject3.put("isplayed", false);

            JSONArray jsonArray = new JSONArray();
            // Explicit indexes 0 to 2 fix the order, and that order decides the serial numbers on
            // load.
            jsonArray.put(0,jsonObject1);
            jsonArray.put(1,jsonObject2);
            jsonArray.put(2,jsonObject3);
            jsonObject.put("allLetsLearnScore", jsonArray);
            JSONObject jsonlets_learn_score = new JSONObject();
            jsonlets_learn_score.put("letslearnscore",jsonObject);
            return jsonlets_learn_score.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException("Error converting save data to JSON.", e);
        }
    }
}
