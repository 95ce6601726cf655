/*
 * Shows a UserListingFragment, with the query from the intent passed as its "query" argument.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reddit.fragments.UserListingFragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The followed users matching the query ("EQ") it is started with, listed by a UserListingFragment. */
public class SearchUsersResultActivity extends AppCompatActivity {
    public static final String EXTRA_QUERY = "EQ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the fragment manager brings back the fragment
        // along with its arguments.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // A missing extra puts null under "query".
            args.putString("query", getIntent().getStringExtra(EXTRA_QUERY));
            UserListingFragment fragment = new UserListingFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
