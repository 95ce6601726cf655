/*
 * Declares an activity that adds nothing to AppCompatActivity: no fields and no overrides.
 */
package allen.town.focus.reddit.activities;

import androidx.appcompat.app.AppCompatActivity;

public class TrendingActivity extends AppCompatActivity {
}
