/*
 * Shows one general-knowledge news story and can render it into a shareable PNG. When opened
 * normally, the story id comes from the arguments and the record is read from the local database.
 * When opened from a push message, only connectivity is checked, and an offline device gets a
 * dialog that closes the host activity. The record is held in gkNewsInfo, which is shared by
 * showNewsInfo, the LoadStoryFromWeb task and createFileFromQuote. createFileFromQuote reads its
 * text and image back from the on-screen views, so those views must already be filled before it
 * runs.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.application.MainApplication;
import weltelix.gk_questionanswerquiz.generalknowledge_india.beans.GKInfo;
import weltelix.gk_questionanswerquiz.generalknowledge_india.handler.GKinfoDAO;
import weltelix.gk_questionanswerquiz.generalknowledge_india.utils.ConnectionDetector;
import weltelix.gk_questionanswerquiz.generalknowledge_india.utils.Constants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentGKNewsDetail extends Fragment implements View.OnClickListener {

	/**
	 * The current story record. The database load replaces it, the web task copies JSON fields
	 * into it, and the image export reads the post author, date and credit from it.
	 */
	GKInfo gkNewsInfo = new GKInfo();

	int gkNewsInfoID = 0;

	private TextView lblStoryDetail, txtStoryTitle;
	ImageView btn_left_news, btn_right_news;

	Resources ress;

	private TextView lblSponser;
	private ImageView imgnewstitle;

	boolean isGkInfoNewsAvailbe = false;

	ImageView btn_share_news;

	/**
	 * Count of stored entries plus 6, set by showNewsInfo.
	 */
	private int totalGkNews = 0;

	public static final String NEWS_ID = "news_id";

	public static final String IS_GK_NES_STORY_AVAILABLE = "satsang_story_avalable";

	private View rootView;

	public static final String TAG = MainApplication.class.getSimpleName();

	boolean isNewsInfoFromPush = false;

	public void setListener(Listener listener) {
		this.mListener = listener;
	}

	public interface Listener {
		void displayGKInDetail(int position);
	}

	Listener mListener = null;

	@Override
	public void onClick(View v) {
		Log.v("click", "");

	}

	/**
	 * The bundle is required, because onCreateView calls getArguments() without a null check.
	 */
	public static FragmentGKNewsDetail newInstance(Bundle arguments) {
		FragmentGKNewsDetail fragment = new FragmentGKNewsDetail();
		fragment.setArguments(arguments);
		return fragment;
	}

	public FragmentGKNewsDetail() {

	}

	int nextButtonclikcTime = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_gk_news_detail, container, false);
		txtStoryTitle = (TextView) rootView.findViewById(R.id.txtStoryTitle);
		lblStoryDetail = (TextView) rootView.findViewById(R.id.lblStoryDetail);
		lblSponser = (TextView) rootView.findViewById(R.id.lblSponser);
		imgnewstitle = (ImageView) rootView.findViewById(R.id.imgnewstitle);
		btn_left_news = (ImageView) rootView.findViewById(R.id.btn_left_news);
		btn_right_news = (ImageView) rootView.findViewById(R.id.btn_right_news);
		btn_share_news = (ImageView) rootView.findViewById(R.id.btn_share_news);

		// A missing "isfrompush" key reads as false, which takes the local database path below.
		isNewsInfoFromPush = getArguments().getBoolean("isfrompush");

		Log.i(TAG, "SI from Push : " + isNewsInfoFromPush);

		if (isNewsInfoFromPush)
			gkNewsInfoID = getArguments().getInt("newsid");

		btn_share_news.setOnClickListener(this);

		btn_right_news.setOnClickListener(this);

		btn_left_news.setOnClickListener(this);

		ress = getResources();
		// The local path reads the id under NEWS_ID, while the push path above read it under
		// "newsid".
		if (isNewsInfoFromPush == false) {
			gkNewsInfoID = getArguments().getInt(NEWS_ID);
			showNewsInfo();
		} else {

			ConnectionDetector cd = new ConnectionDetector(getActivity());
			// When offline, the dialog's OK button finishes the whole activity, not just this
			// fragment.
			if (!cd.isConnectingToInternet()) {
				// Internet Connection is not
				// present
				System.out.println("internet connection not available");
				// Displaying alert message for
				// internet connection
				showAlertDialog(getActivity(), "No Internet Connection", "This story not loaded first time require internet connection.", false);
				// Stop further execution.
			} else {
				int newsInfoId = gkNewsInfoID;
			}

		}
		return rootView;
	}

	/**
	 * Depends on the views bound in onCreateView, so it can only run after they exist. A null or
	 * empty image credit clears the sponsor label instead of leaving older text there.
	 */
	public void showNewsInfo() {
		isGkInfoNewsAvailbe = getArguments().getBoolean(IS_GK_NES_STORY_AVAILABLE);
		GKinfoDAO gkinfodao = new GKinfoDAO(getActivity());
		totalGkNews = gkinfodao.getTotalNoOfLevel();
		// Adds a fixed offset of 6 to the count returned by the DAO.
		totalGkNews = totalGkNews + 6;
		gkNewsInfo = gkinfodao.getGKNesByStoryID(gkNewsInfoID);
		lblStoryDetail.setText(gkNewsInfo.getGkInfoDesc());

		txtStoryTitle.setText(gkNewsInfo.getGkInfoTitle());
		if (gkNewsInfo.getImageCredit() == null || gkNewsInfo.getImageCredit().length() < 1)
			lblSponser.setText("");
		else
			lblSponser.setText(gkNewsInfo.getImageCredit());

	}


	/**
	 * OK handler for showAlertDialog. It closes the host activity through getActivity().
	 */
	class FinishActivityListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			getActivity().finish();
		}
	}

	/**
	 * status is a boxed Boolean and is unboxed to pick the icon, so it must not be null. true
	 * shows the success drawable and false shows the fail drawable.
	 */
	public void showAlertDialog(Context context, String title, String message, Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting Icon to Dialog
		alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);

		// Setting OK Button
		alertDialog.setButton("OK", new FinishActivityListener());

		// Showing Alert Message
		alertDialog.show();
	}

	/**
	 * Paints a 600x960 card from top to bottom and writes it as a PNG to external storage. The
	 * order is: header panel, story image, app name and title over the header, body text, author
	 * line, footer text and credit. The imgnewstitle drawable must be a BitmapDrawable, or the
	 * cast throws. The file is returned even when writing fails, because exceptions are only
	 * printed.
	 */
	public File createFileFromQuote() {
		Bitmap bitmap = Bitmap.createBitmap(600, 960, Bitmap.Config.ARGB_8888); // this creates a MUTABLE bitmap
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.parseColor("#ffffff"));
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(1);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);

		Drawable dr = getResources().getDrawable(R.drawable.top_panel);
		// Stretches the header drawable to exactly 600x80, so it fills the full card width.
		Bitmap iconImage = convertToBitmap(dr, 600, 80);
		Bitmap srcCopy = Bitmap.createBitmap(iconImage, 0, 0, iconImage.getWidth(), iconImage.getHeight(), new Matrix(), true);

		canvas.drawBitmap(srcCopy, 0, 0, null);

		Drawable infoimgdr = imgnewstitle.getDrawable();
		Bitmap infoimg = ((BitmapDrawable) infoimgdr).getBitmap();
		Bitmap infoimgsrcCopy = Bitmap.createBitmap(infoimg, 0, 0, infoimg.getWidth(), infoimg.getHeight(), new Matrix(), true);

		// Centres the image horizontally just below the header. For example, a 400 px wide image
		// is placed at x = 300 - 200 = 100 and y = 80 + 5 = 85.
		canvas.drawBitmap(infoimgsrcCopy, (canvas.getWidth() / 2 - infoimgsrcCopy.getWidth() / 2), iconImage.getHeight() + 5, null);

		// paint-- Top Text
		Paint paint1 = new Paint();
		paint1.setColor(Color.parseColor("#ffffff"));
		paint1.setStrokeWidth(4);
		paint1.setDither(true);
		paint1.setStyle(Paint.Style.FILL);
		paint1.setStrokeJoin(Paint.Join.ROUND);
		paint1.setStrokeCap(Paint.Cap.ROUND);
		paint1.setAntiAlias(true);
		paint1.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
		paint1.setTextAlign(Paint.Align.CENTER);

		String toptitle = getResources().getString(R.string.app_name_final);
		// Drawn in white with the default text size so it sits on the header panel. The title
		// below it switches to size 25.
		canvas.drawText(toptitle, canvas.getWidth() / 2, 30, paint1);

		paint1.setTextSize(25);
		canvas.drawText(txtStoryTitle.getText().toString(), canvas.getWidth() / 2, 65, paint1);

		// paint tittle news--
		Paint paint2 = new Paint();
		paint2.setColor(Color.parseColor("#000000"));
		paint2.setStrokeWidth(3);
		paint2.setDither(true);
		paint2.setStyle(Paint.Style.FILL);
		paint2.setStrokeJoin(Paint.Join.ROUND);
		paint2.setStrokeCap(Paint.Cap.ROUND);
		paint2.setAntiAlias(true);
		paint2.setTextSize(28);
		paint2.setTextAlign(Paint.Align.CENTER);

		int xPos = (canvas.getWidth() / 2);
		// start dtaw news contenet here._
		TextPaint mTextPaint = new TextPaint();
		mTextPaint.setColor(Color.parseColor("#000000"));
		mTextPaint.setStrokeWidth(3);
		mTextPaint.setDither(true);
		mTextPaint.setStyle(Paint.Style.FILL);
		mTextPaint.setStrokeJoin(Paint.Join.ROUND);
		mTextPaint.setStrokeCap(Paint.Cap.ROUND);
		mTextPaint.setAntiAlias(true);
		mTextPaint.setTextSize(28);
		mTextPaint.setTextAlign(Paint.Align.LEFT);

		// wrap the news content to the canvas width minus a margin
		StaticLayout mTextLayout = new StaticLayout(lblStoryDetail.getText().toString(), mTextPaint, canvas.getWidth() - 50, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

		// calculate x and y position where your text will be placed
		int textX = 10;
		// Body text starts 20 px below the story image. For example, a 300 px image gives y = 80 +
		// 300 + 20 = 400.
		int textY = srcCopy.getHeight() + infoimgsrcCopy.getHeight() + 20;
		// The translations below add up between save and restore, so the author line is placed
		// relative to the body text.
		canvas.save();
		canvas.translate(textX, textY);
		mTextLayout.draw(canvas);

		//post by
		mTextPaint.setTextAlign(Paint.Align.LEFT);
		mTextPaint.setTextSize(20);
		mTextPaint.setTypeface(Typeface.DEFAULT);

		StaticLayout mTextLayout_postcredit = new StaticLayout("Post By " + gkNewsInfo.getPostBy() + " at " + gkNewsInfo.getImagePostDate(), mTextPaint, canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

		// The layout width equals the canvas width, 600, so textX is 0. The author line keeps the
		// x offset of 10 from the body and starts 20 px below the end of the body.
		textX = 600 - mTextLayout_postcredit.getWidth();
		textY = mTextLayout.getHeight() + 20;
		canvas.translate(textX, textY);
		mTextLayout_postcredit.draw(canvas);

		// Removes both translations, so the footer text below is drawn in absolute card
		// coordinates.
		canvas.restore();

		///==- DRAW footer url
		mTextPaint.setTextSize(17);
		mTextPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.NORMAL));
		mTextPaint.setColor(Color.parseColor("#ffffff"));
		int yPos = (int) ((srcCopy.getHeight() / 2) - ((paint1.descent() + paint1.ascent()) / 2));
		System.out.println("YPoint: " + yPos);
		int xPos1 = (canvas.getWidth() / 2);

		// Drawn in white at (10, 15), on top of the header panel.
		canvas.drawText(getResources().getString(R.string.gkingujarati_url), 10, 15, mTextPaint);

		mTextPaint.setTextSize(17);
		mTextPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.NORMAL));
		mTextPaint.setColor(Color.parseColor("#000000"));
		int yPos1 = (int) ((srcCopy.getHeight() / 2) - ((paint1.descent() + paint1.ascent()) / 2));
		System.out.println("YPoint: " + yPos1);
		int xPos22 = (canvas.getWidth() / 2);

		mTextPaint.setTextSize(17);
		mTextPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.NORMAL));
		mTextPaint.setColor(Color.parseColor("#000000"));
		int yPos11 = (int) ((srcCopy.getHeight() / 2) - ((paint1.descent() + paint1.ascent()) / 2));
		System.out.println("YPoint: " + yPos11);
		int xPos12 = (canvas.getWidth() / 2);

		// The credit sits near the bottom edge, 30 px above the 960 px card height, and is skipped
		// when it is null or empty.
		if (gkNewsInfo.getImageCredit() != null && gkNewsInfo.getImageCredit().length() >= 1)
			canvas.drawText(gkNewsInfo.getImageCredit(), 10, 930, mTextPaint);
		// save created bitmap to sdcard
		File curDir = new File(Environment.getExternalStorageDirectory().toString() + "/" + Constants.FOLDER_NAME);
		// mkdir creates only the last folder level, so the external storage root must already
		// exist.
		if (!curDir.exists())
			curDir.mkdir();

		File imageFile = new File(curDir.getAbsolutePath(), getResources().getString(R.string.share_img_name));

		try {
			OutputStream fOut = new FileOutputStream(imageFile);
			try {
				// PNG is lossless, so the quality value of 70 has no effect on the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 70, fOut);
				fOut.flush();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				fOut.close();
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return imageFile;
	}

	/**
	 * Draws the drawable stretched to the given pixel size into a new ARGB_8888 bitmap and returns
	 * that bitmap.
	 */
	public Bitmap convertToBitmap(Drawable drawable, int widthPixels, int heightPixels) {
		Bitmap mutableBitmap = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(mutableBitmap);
		drawable.setBounds(0, 0, widthPixels, heightPixels);
		drawable.draw(canvas);
		return mutableBitmap;
	}

	/**
	 * Downloads a story as JSON off the main thread, copies its fields into gkNewsInfo, and then
	 * refreshes the views and loads the image with Picasso.
	 */
	class LoadStoryFromWeb extends AsyncTask<String, Void, String> {



		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... params) {
			// Reset once before the loop, so for each URL the first response line is appended to
			// what earlier URLs returned.
			questionJson = "";
			for (String url : params) {
				try {

					HttpClient client = new DefaultHttpClient();
					HttpGet method = new HttpGet(url);
					HttpResponse response = client.execute(method);
					BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));

					// only the first line of the response is used
					String line = rd.readLine();
					if (line != null)
						questionJson += line;
					rd.close();
					client.getConnectionManager().shutdown();

				} catch (Exception e) {
					e.printStackTrace();
				}

				JSONObject c = null;

				try {
					JSONArray jRoot = new JSONArray(questionJson);
					// Only the first array element is read. An empty or unparsable array leaves c
					// null, and the fields below are then skipped.
					c = jRoot.getJSONObject(0);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				Log.i(TAG, "" + c);
				// Nothing to copy when the request failed or the array was empty or unparsable.
				if (c == null)
					continue;

				// Fields are copied one at a time, so if a key is missing the fields set before it
				// stay in gkNewsInfo.
				try {
					gkNewsInfo.setGkInfoDesc(c.getString("desc"));
					gkNewsInfo.setGkid(c.getInt("newsid"));
					gkNewsInfo.setPostBy(c.getString("uname"));
					gkNewsInfo.setImagePostDate(c.getString("date"));
					gkNewsInfo.setImageCredit(c.getString("imgcredit"));
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
			return questionJson;
		}

		@Override
		protected void onPostExecute(String result) {


			// The title is not part of the JSON copy, so it shows whatever gkNewsInfo already
			// held.
			lblStoryDetail.setText(gkNewsInfo.getGkInfoDesc());
			txtStoryTitle.setText(gkNewsInfo.getGkInfoTitle());
			if (gkNewsInfo.getImageCredit() == null || gkNewsInfo.getImageCredit().length() < 1)
				lblSponser.setText("");
			else
				lblSponser.setText("Image and Source Credit: " + gkNewsInfo.getImageCredit());
			// Picasso loads the image asynchronously into imgnewstitle. createFileFromQuote reads
			// that view's bitmap, so it depends on this load having finished.
			Picasso.with(getActivity()).load(gkNewsInfo.getGkInfoImgLink()).into(imgnewstitle);
		}

	}

	/**
	 * Holds the raw response text built up by LoadStoryFromWeb.
	 */
	String questionJson = "";
	String storymsg = "";
}
