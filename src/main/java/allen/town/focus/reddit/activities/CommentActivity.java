/*
 * Screen for writing a comment. onCreate builds the views in code, reads the current account on
 * the executor and posts it back through the main handler to fill the header. The send menu item
 * reads the input and, once an account is known, hands its token, the parent fullname and the text
 * to CommentSender. On success, onCommentSent keeps the text, shows it in the status line and
 * clears the input.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reddit.ActionRunnable;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.account.Account;
import allen.town.focus.reddit.comment.CommentSender;
import allen.town.focus.reddit.databinding.ActivityCommentBinding;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import pl.droidsonroids.gif.GifImageView;

/** Writes a comment on the thing named by EXTRA_PARENT_FULLNAME as the current account (shown in the header). */
public class CommentActivity extends AppCompatActivity implements CommentActivity$CommentSentListener {
    public static final String EXTRA_PARENT_FULLNAME = "parent_fullname";
    public com.bumptech.glide.RequestManager glide;
    public ActivityCommentBinding binding;
    public String sentComment;
    /**
     * Volatile because it is written on an executor thread and read on the main thread in
     * sendComment. It stays null until the lookup finishes, or for good when no account is
     * current.
     */
    private volatile Account account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        glide = com.bumptech.glide.Glide.with(this);
        binding = createBinding();
        setContentView(binding.getRoot());
        MyApp app = MyApp.get(this);
        // Room rejects main-thread queries here, so the lookup runs on the pool.
        app.getExecutor().execute(() -> {
            Account current = app.getDatabase().accountDao().getCurrentAccount();
            // Stored before the post, so sendComment can use the account even before the header is
            // filled.
            account = current;
            app.getMainHandler().post(new ActionRunnable(this, current, 4));
        });
    }

    // gifImage and headerText show the account's icon and name (ActionRunnable case 4).
    private ActivityCommentBinding createBinding() {
        CoordinatorLayout root = new CoordinatorLayout(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        AppBarLayout appBar = new AppBarLayout(this);
        Toolbar toolbar = new Toolbar(this);
        appBar.addView(toolbar);
        LinearLayout header = new LinearLayout(this);
        GifImageView icon = new GifImageView(this);
        TextView name = new TextView(this);
        // The icon gets a fixed 72 by 72 pixel size, and the name keeps the default wrap-content
        // size of a horizontal LinearLayout.
        header.addView(icon, new LinearLayout.LayoutParams(72, 72));
        header.addView(name);
        EditText input = new EditText(this);
        TextView status = new TextView(this);
        View divider = new View(this);
        RecyclerView commentList = new RecyclerView(this);
        RecyclerView replyList = new RecyclerView(this);
        CoordinatorLayout coordinator = new CoordinatorLayout(this);
        coordinator.addView(replyList);
        // The order of this array is the top-to-bottom order of the views in the vertical column.
        for (View v : new View[]{appBar, header, input, status, divider, commentList, coordinator}) {
            column.addView(v);
        }
        root.addView(column);
        // Arguments must follow the binding constructor's order; swapping two views of the same
        // type would still compile but bind the wrong widget.
        return new ActivityCommentBinding(root, icon, header, name, appBar, input, commentList, coordinator, divider,
                replyList, status, toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu.FIRST is the item id that onOptionsItemSelected checks to start sending.
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.core_send_comment)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Menu.FIRST) {
            sendComment();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Sends the typed text through CommentSender; onCommentSent follows on success. */
    public void sendComment() {
        String text = binding.commentInput.getText().toString();
        Account current = account;
        // Example: tapping send before the account lookup has posted, or with no current account,
        // shows the sign-in toast and sends nothing. With an account but empty text, nothing is
        // sent and no message appears.
        if (current == null) {
            Toast.makeText(this, R.string.core_sign_in_first, Toast.LENGTH_SHORT).show();
        } else if (!text.isEmpty()) {
            new CommentSender(this).send(this, current.getAccessToken(),
                    getIntent().getStringExtra(EXTRA_PARENT_FULLNAME), text);
        }
    }

    @Override
    public void onCommentSent(String comment) {
        sentComment = comment;
        binding.statusText.setText(comment);
        binding.commentInput.setText("");
    }
}
