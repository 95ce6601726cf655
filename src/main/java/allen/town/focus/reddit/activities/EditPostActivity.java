/*
 * An activity with nothing beyond what AppCompatActivity provides.
 */
package allen.town.focus.reddit.activities;

import androidx.appcompat.app.AppCompatActivity;

public class EditPostActivity extends AppCompatActivity {
}
