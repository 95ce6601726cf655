// Stand-in for Firebase's inject.Deferred and its DeferredHandler.
package com.google.firebase.inject;

public interface a<T> {
    interface a_2<T> {
        void e(b<T> provider);
    }
}
