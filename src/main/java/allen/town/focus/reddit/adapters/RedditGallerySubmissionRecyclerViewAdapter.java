/*
 * Shows the picked gallery images as square thumbnails loaded through the Glide RequestManager
 * passed in. Each UploadedImage pairs a picked Uri with the payload set once its upload finishes.
 * An item without a payload is drawn half transparent.
 */
package allen.town.focus.reddit.adapters;

import allen.town.focus.reddit.RedditGalleryPayload;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The picked gallery images; an item is dimmed until its upload sets its payload. */
public class RedditGallerySubmissionRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static class UploadedImage {
        public final Uri uri;
        /**
         * Stays null until the upload for this image sets it. onBindViewHolder reads it to choose
         * the alpha.
         */
        public RedditGalleryPayload.Item payload;

        public UploadedImage(Uri uri) {
            this.uri = uri;
        }
    }

    /**
     * Public and mutable so callers can add images directly. They must also call a notify method
     * so the list redraws.
     */
    public final List<UploadedImage> imageInfoList = new ArrayList<>();
    private final com.bumptech.glide.RequestManager glide;

    public RedditGallerySubmissionRecyclerViewAdapter(com.bumptech.glide.RequestManager glide) {
        this.glide = glide;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Each thumbnail is a 96dp square, so 288px at density 3.0. CENTER_CROP fills the square
        // without stretching the image.
        int size = (int) (96 * parent.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UploadedImage image = imageInfoList.get(position);
        // Alpha is only set when an item is bound. After setting a payload, notify that item's
        // change so it redraws at full opacity.
        holder.itemView.setAlpha(image.payload == null ? 0.5f : 1f);
        glide.asBitmap().load(image.uri).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return imageInfoList.size();
    }
}
