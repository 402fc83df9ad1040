package weltelix.gk_questionanswerquiz.generalknowledge_india.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;

public class ActivityPushInfo extends Activity {
	private TextView lblAbout;
	String desc = new String();
	String questionJson = "";
	Resources ress;

	/**
	 * Clears the label at start so the layout's placeholder text is never shown.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_push_msg);
		lblAbout = (TextView) findViewById(R.id.txtQuote);
		lblAbout.setText("");
	}

	/**
	 * Function to display simple Alert Dialog
	 * 
	 * @param context
	 *            - application context
	 * @param title
	 *            - alert dialog title
	 * @param message
	 *            - alert message
	 * @param status
	 *            - success/failure (used to set icon)
	 * */
	@SuppressWarnings("deprecation")
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		// Setting Dialog Title
		alertDialog.setTitle(title);
		// Setting Dialog Message
		alertDialog.setMessage(message);
		// Setting alert dialog icon
		alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);
		// Setting OK Button
		alertDialog.setButton("OK", new FinishOnClickListener());
		// Showing Alert Message
		alertDialog.show();
	}

	// Finish activity listener
	class FinishOnClickListener implements DialogInterface.OnClickListener {
		/**
		 * Finishes the enclosing activity whichever button index is passed in.
		 */
		public void onClick(DialogInterface dialog, int which) {
			finish();
		}
	}
}
