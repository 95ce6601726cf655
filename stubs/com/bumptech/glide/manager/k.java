// Stand-in for com.bumptech.glide.manager.RequestManagerRetriever: wraps the real retriever.
package com.bumptech.glide.manager;

import android.app.Activity;

public class k {
    private final RequestManagerRetriever retriever;

    public k(RequestManagerRetriever retriever) {
        this.retriever = retriever;
    }

    /** get(activity). */
    public com.bumptech.glide.k c(Activity activity) {
        return new com.bumptech.glide.k(retriever.get(activity));
    }
}
