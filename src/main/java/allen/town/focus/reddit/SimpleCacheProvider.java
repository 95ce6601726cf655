/*
 * Builds a new cache.p on each get() from the File and exoplayer2 database object produced by the
 * two injected providers plus a freshly made cache.m; nothing is kept, so every call yields a
 * separate instance.
 */
package allen.town.focus.reddit;

import java.io.File;

public final class SimpleCacheProvider implements javax.inject.Provider<Object> {
	public final javax.inject.Provider<File> fileProvider;
	public final javax.inject.Provider<com.google.android.exoplayer2.database.b> databaseProvider;

	public SimpleCacheProvider(javax.inject.Provider<com.google.android.exoplayer2.database.b> databaseProvider, javax.inject.Provider<File> fileProvider) {
		this.databaseProvider = databaseProvider;
		this.fileProvider = fileProvider;
	}

	@Override
	public final Object get() {
		com.google.android.exoplayer2.database.b database = this.databaseProvider.get();
		return new com.google.android.exoplayer2.upstream.cache.p(this.fileProvider.get(),
				new com.google.android.exoplayer2.upstream.cache.m(), database);
	}
}
