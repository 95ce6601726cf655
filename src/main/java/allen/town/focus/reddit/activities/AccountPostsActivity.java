/*
 * Declares an activity that adds nothing to AppCompatActivity.
 */
package allen.town.focus.reddit.activities;

import androidx.appcompat.app.AppCompatActivity;

public class AccountPostsActivity extends AppCompatActivity {
}
