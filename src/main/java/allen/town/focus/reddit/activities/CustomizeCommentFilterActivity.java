/*
 * Builds the comment filter editor in code and wires one action. Tapping the add icon launches
 * SubscribedThingListingActivity through an activity result launcher, and the result goes to
 * ActionDispatcher. The views are created in a fixed order and handed to the binding, which gives
 * other code named access to each field and its input layout.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.databinding.ActivityCustomizeCommentFilterBinding;
import allen.town.focus_common.views.AccentTextInputLayout;
import allen.town.focus_common.views.CursorAccentTextInputEditText;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/** Comment filter editor; the icon opens a user picker whose "RESU" names are appended to the users field. */
public class CustomizeCommentFilterActivity extends AppCompatActivity {
    public ActivityCustomizeCommentFilterBinding binding;
    public ActivityResultLauncher<Intent> userPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code: keyword, domain, flair, user, body fields, each in its input layout.
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        // There are five fields, indexed 0 to 4 in the order the binding constructor takes them.
        // Index 3 is the users field, the only one given a hint here.
        CursorAccentTextInputEditText[] edits = new CursorAccentTextInputEditText[5];
        AccentTextInputLayout[] layouts = new AccentTextInputLayout[5];
        for (int i = 0; i < 5; i++) {
            // The attribute sets are null because the views are built without XML, so each field
            // takes only its default style.
            edits[i] = new CursorAccentTextInputEditText(this, null);
            layouts[i] = new AccentTextInputLayout(this, null);
            layouts[i].addView(edits[i]);
        }
        layouts[3].setHint(getString(R.string.comment_filter_users_hint));
        AppBarLayout appBar = new AppBarLayout(this);
        CollapsingToolbarLayout collapsingToolbar = new CollapsingToolbarLayout(this);
        Toolbar toolbar = new Toolbar(this);
        collapsingToolbar.addView(toolbar);
        appBar.addView(collapsingToolbar);
        ImageView iconImage = new ImageView(this);
        iconImage.setImageResource(android.R.drawable.ic_input_add);
        column.addView(appBar);
        column.addView(iconImage);
        for (AccentTextInputLayout layout : layouts) {
            column.addView(layout);
        }
        CoordinatorLayout root = new CoordinatorLayout(this);
        root.addView(column);
        binding = new ActivityCustomizeCommentFilterBinding(root, iconImage, appBar, collapsingToolbar,
                edits[0], layouts[0], edits[1], layouts[1], edits[2], layouts[2], edits[3], layouts[3], edits[4], layouts[4], toolbar);
        setContentView(binding.getRoot());

        // The launcher is registered in onCreate because result launchers must be registered
        // before the activity reaches STARTED; registering later throws.
        userPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionDispatcher(this, 0));
        // Launching through userPicker routes the picker's returned data to the ActionDispatcher
        // registered above, not to onActivityResult.
        iconImage.setOnClickListener(v -> userPicker.launch(new Intent(this, SubscribedThingListingActivity.class)));
    }
}
