/*
 * Declares an activity that adds no views or behaviour of its own.
 */
package allen.town.focus.reddit.activities;

import androidx.appcompat.app.AppCompatActivity;

public class EditCommentActivity extends AppCompatActivity {
}
