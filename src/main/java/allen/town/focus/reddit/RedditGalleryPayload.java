package allen.town.focus.reddit;

/** Parts of a gallery submission. */
public class RedditGalleryPayload {
    /** One uploaded image, named by the asset id the upload lease returned. */
    public static class Item {
        public final String mediaId;

        public Item(String mediaId) {
            this.mediaId = mediaId;
        }
    }
}
