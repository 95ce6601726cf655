/*
 * Fetches text through RequestTask and shows it in a single TextView: a loading message first,
 * then the response text or a failure message. RequestTask reports the status code through
 * onResponseCode and the text through onResult, and the code is kept in a field for the failure
 * message.
 */
package allen.town.focus.reddit.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import allen.town.focus.reddit.R;
import allen.town.focus.reddit.RequestTask;

/** Shows the raw text at the API path given by extra "EU". */
public class FullMarkdownActivity extends AppCompatActivity implements RequestTask.Listener {
    public static final String EXTRA_URL = "EU";

    public TextView textView;
    /**
     * Starts at 0, so a failure reported before any code arrives shows 0 in the message.
     */
    public int responseCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textView = new TextView(this);
        textView.setText(R.string.tasks_loading);
        setContentView(textView);
        new RequestTask(this, getIntent().getStringExtra(EXTRA_URL), this).execute();
    }

    @Override
    public void onResponseCode(int code) {
        responseCode = code;
    }

    @Override
    public void onResult(String a, String b) {
        if (a == null) {
            textView.setText(getString(R.string.tasks_request_failed, responseCode));
        } else {
            textView.setText(a);
        }
    }
}
