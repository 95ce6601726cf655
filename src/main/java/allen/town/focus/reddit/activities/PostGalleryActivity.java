/*
 * Gallery post screen: a horizontal list of picked images, an add button that opens the system
 * content picker for images, and the current account. The account is read from the database on the
 * executor and its access token is stored in a field; then an ActionRunnable of type 7 with the
 * account is posted to the main thread. Each picked image is added to the adapter, and an
 * ActionRunnable of type 5 with this activity and the main handler runs on the executor.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reddit.ActionRunnable;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.account.Account;
import allen.town.focus.reddit.adapters.RedditGallerySubmissionRecyclerViewAdapter;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Retrofit;

/** Gallery post: shows the current account; each picked image is uploaded (ActionRunnable 5, 6). */
public class PostGalleryActivity extends AppCompatActivity {
    public com.bumptech.glide.RequestManager glide;
    public ImageView accountIconImageView;
    public TextView accountNameTextView;
    public Retrofit apiRetrofit;
    public Retrofit uploadRetrofit;
    /**
     * Written on the executor thread in onCreate; stays null when no account is signed in.
     */
    public String accessToken;
    /**
     * The most recently picked image, set before its upload task starts.
     */
    public Uri imageUri;
    public RedditGallerySubmissionRecyclerViewAdapter adapter;
    /**
     * Set when an upload starts; while it is true, further picks only show a toast.
     */
    public boolean isUploading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.posting_gallery);
        MyApp app = MyApp.get(this);
        glide = com.bumptech.glide.Glide.with(this);
        accountIconImageView = findViewById(R.id.account_icon_image_view_posting);
        accountNameTextView = findViewById(R.id.account_name_text_view_posting);
        apiRetrofit = app.getApiRetrofit();
        uploadRetrofit = app.getUploadRetrofit();
        adapter = new RedditGallerySubmissionRecyclerViewAdapter(glide);
        RecyclerView recyclerView = findViewById(R.id.images_recycler_view_posting);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        ActivityResultLauncher<String> pickImage = registerForActivityResult(
                new ActivityResultContracts.GetContent(), uri -> {
                    // The picker returns null when the user backs out, so nothing is added then.
                    if (uri != null) {
                        onImagePicked(uri);
                    }
                });
        findViewById(R.id.add_image_button_posting).setOnClickListener(v -> pickImage.launch("image/*"));
        app.getExecutor().execute(() -> {
            Account account = app.getDatabase().accountDao().getCurrentAccount();
            if (account != null) {
                accessToken = account.getAccessToken();
            }
            // Posted even when account is null, so ActionRunnable also receives the no-account
            // case.
            app.getMainHandler().post(new ActionRunnable(this, account, 7));
        });
    }

    /** Adds the image to the list and uploads it off the main thread; one upload at a time. */
    public void onImagePicked(Uri uri) {
        if (isUploading) {
            Toast.makeText(this, R.string.posting_upload_in_progress, Toast.LENGTH_SHORT).show();
            return;
        }
        imageUri = uri;
        adapter.imageInfoList.add(new RedditGallerySubmissionRecyclerViewAdapter.UploadedImage(uri));
        // Notifies the new last index: a list of 2 grows to 3, and position 2 is reported as
        // inserted.
        adapter.notifyItemInserted(adapter.imageInfoList.size() - 1);
        isUploading = true;
        MyApp app = MyApp.get(this);
        app.getExecutor().execute(new ActionRunnable(this, app.getMainHandler(), 5));
    }
}
