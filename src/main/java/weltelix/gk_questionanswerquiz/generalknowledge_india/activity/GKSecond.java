package weltelix.gk_questionanswerquiz.generalknowledge_india.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;

public class GKSecond extends Activity {
    ImageView selectedImage,imgback;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_second);
        selectedImage = (ImageView) findViewById(R.id.selectedImage);
        imgback=(ImageView) findViewById(R.id.imgback);

        // Get the Intent that started this activity and extract the string
        Intent detail = getIntent();

        // Display the image and read the description
        selectedImage.setImageResource(detail.getIntExtra("image", 0));
        // If "description" is absent this is null, and the concatenation below embeds the literal
        // text "null".
        String description= detail.getStringExtra("description");

        // The back image closes only this screen.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String mm= "<body style=\"text-align:justify;color:#222222; \">"+description+"</body>";

        WebView webview=(WebView) findViewById(R.id.webView1);
        // The markup goes to the WebView as it is, so the body style applies. It is read as HTML in
        // UTF-8, not URL-encoded, so Devanagari and '%' or '#' signs come through as they are.
        webview.loadDataWithBaseURL(null, mm, "text/html", "utf-8", null);

    }
}
