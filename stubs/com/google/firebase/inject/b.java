// Stand-in for Firebase's inject.Provider.
package com.google.firebase.inject;

public interface b<T> {
    T get();
}
