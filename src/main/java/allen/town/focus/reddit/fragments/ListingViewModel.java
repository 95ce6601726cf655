/*
 * Builds a chain of view model, factory and data source once, each around the same
 * NameListFragment. Calling invalidate on the data source bumps its counter and reloads that
 * fragment's list.
 */
package allen.town.focus.reddit.fragments;

/** Holds a listing's data source; invalidating it reloads the fragment's list. */
public class ListingViewModel {
    public final DataSourceFactory dataSourceFactory;

    public ListingViewModel(NameListFragment<?> fragment) {
        dataSourceFactory = new DataSourceFactory(fragment);
    }

    public static class DataSourceFactory {
        public final DataSource dataSource;

        DataSourceFactory(NameListFragment<?> fragment) {
            dataSource = new DataSource(fragment);
        }
    }

    public static class DataSource {
        private final NameListFragment<?> fragment;
        /**
         * Counts invalidate calls; reloads started any other way leave it unchanged.
         */
        public int invalidateCount;

        DataSource(NameListFragment<?> fragment) {
            this.fragment = fragment;
        }

        public void invalidate() {
            invalidateCount++;
            fragment.refresh();
        }
    }
}
