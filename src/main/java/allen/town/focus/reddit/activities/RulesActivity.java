/*
 * Shows a subreddit's rules wiki page as plain text: a loading message first, then the text from
 * TextResultTask or an error message.
 */
package allen.town.focus.reddit.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import allen.town.focus.reddit.R;
import allen.town.focus.reddit.asynctasks.TextResultTask;

/** Shows the rules page (wiki "rules") of the subreddit named by extra "ESN". */
public class RulesActivity extends AppCompatActivity implements TextResultTask.Listener {
    public static final String EXTRA_SUBREDDIT_NAME = "ESN";

    public TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textView = new TextView(this);
        textView.setText(R.string.tasks_loading);
        setContentView(textView);
        // The task gets the subreddit name from the intent and the page name "rules", and reports
        // back through onTextResult.
        new TextResultTask(this, getIntent().getStringExtra(EXTRA_SUBREDDIT_NAME), "rules", this).execute();
    }

    @Override
    public void onTextResult(String text) {
        // Null means the load failed.
        if (text == null) {
            textView.setText(R.string.tasks_error_loading_rules);
        } else {
            textView.setText(text);
        }
    }
}
