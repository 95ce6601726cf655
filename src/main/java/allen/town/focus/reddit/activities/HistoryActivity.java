/*
 * Hosts HistoryPostFragment full screen in the activity's content view.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reddit.fragments.HistoryPostFragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the read-post history (HistoryPostFragment). */
public class HistoryActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation, because after recreation the fragment manager restores the
        // fragment itself; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HistoryPostFragment()).commit();
        }
    }
}
