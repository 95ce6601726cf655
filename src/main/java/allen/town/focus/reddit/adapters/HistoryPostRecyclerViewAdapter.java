/*
 * Keeps its own copy of the read-post list and picks a layout for each item from ReadPost's post
 * type. Gallery and video types get their own holders, and every other type falls back to the text
 * layout. Gallery rows get only their title. The others get the title, the prefixed subreddit and
 * author names, and the score, through the PostBaseViewHolder fields.
 */
package allen.town.focus.reddit.adapters;

import allen.town.focus.reddit.R;
import allen.town.focus.reddit.customviews.AspectRatioGifImageView;
import allen.town.focus.reddit.readpost.ReadPost;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.libRG.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import pl.droidsonroids.gif.GifImageView;

/** The history list: one item per read post, laid out by its post type. Holders are bound by the
 * first commit's ButterKnife *_ViewBinding classes through ButterKnife.bind. */
public class HistoryPostRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter. setPosts copies the entries in, so later additions to or removals from
     * the caller's list do not show until setPosts is called again.
     */
    private final List<ReadPost> posts = new ArrayList<>();

    public void setPosts(List<ReadPost> newPosts) {
        posts.clear();
        posts.addAll(newPosts);
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The post type is used directly as the view type, so onCreateViewHolder receives the same
        // value.
        return posts.get(position).getPostType();
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than gallery or video, including unknown types, uses the text layout.
        if (viewType == ReadPost.TYPE_GALLERY) {
            return new PostGalleryViewHolder(inflater.inflate(R.layout.item_post_gallery, parent, false));
        } else if (viewType == ReadPost.TYPE_VIDEO) {
            return new PostVideoAutoplayViewHolder(inflater.inflate(R.layout.item_post_video_type_autoplay, parent, false));
        }
        return new PostTextTypeViewHolder(inflater.inflate(R.layout.item_post_text_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReadPost post = posts.get(position);
        // Text and video holders both extend PostBaseViewHolder, so the cast below holds for every
        // non-gallery holder this adapter creates.
        if (holder instanceof PostGalleryViewHolder) {
            ((PostGalleryViewHolder) holder).titleTextView.setText(post.getTitle());
        } else {
            PostBaseViewHolder h = (PostBaseViewHolder) holder;
            h.titleTextView.setText(post.getTitle());
            // Example: subreddit "news" and author "example" show as "r/news" and "u/example", and
            // the score prints as a plain decimal.
            h.subredditTextView.setText("r/" + post.getSubredditName());
            h.userTextView.setText("u/" + post.getAuthor());
            h.scoreTextView.setText(String.valueOf(post.getScore()));
        }
    }

    /**
     * Has no PostBaseViewHolder header, so binding fills only the title.
     */
    public static class PostGalleryViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        ImageView videoOrGifIndicatorImageView;
        AspectRatioGifImageView imageView;
        TextView errorTextView;
        ImageView noPreviewImageView;
        TextView titleTextView;

        public PostGalleryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /** The header and bottom-bar views the text and video holders share; ButterKnife binds each holder's own class. */
    public static class PostBaseViewHolder extends RecyclerView.ViewHolder {
        AspectRatioGifImageView iconGifImageView;
        TextView subredditTextView;
        TextView userTextView;
        ImageView stickiedPostImageView;
        TextView postTimeTextView;
        TextView titleTextView;
        CustomTextView typeTextView;
        ImageView archivedImageView;
        ImageView lockedImageView;
        ImageView crosspostImageView;
        CustomTextView nsfwTextView;
        CustomTextView spoilerTextView;
        CustomTextView flairTextView;
        CustomTextView awardsTextView;
        ConstraintLayout bottomConstraintLayout;
        ImageView upvoteButton;
        TextView scoreTextView;
        ImageView downvoteButton;
        TextView commentsCountTextView;
        ImageView saveButton;
        ImageView shareButton;

        /**
         * ButterKnife.bind looks up the binding for the runtime class of this, so this call also
         * binds a subclass's own fields; PostTextTypeViewHolder relies on that.
         */
        PostBaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class PostTextTypeViewHolder extends PostBaseViewHolder {
        /**
         * Set by the bind call in the base constructor; this adapter does not fill it.
         */
        TextView contentTextView;

        public PostTextTypeViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class PostVideoAutoplayViewHolder extends PostBaseViewHolder {
        /**
         * Bound but not filled by this adapter, since video rows show only the title, subreddit,
         * author and score.
         */
        AspectRatioFrameLayout aspectRatioFrameLayout;
        GifImageView previewImageView;
        ImageView errorLoadingGfycatImageView;
        PlayerView videoPlayer;
        ImageView muteButton;
        ImageView fullscreenButton;
        ImageView pauseButton;
        ImageView playButton;
        DefaultTimeBar progressBar;

        public PostVideoAutoplayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
