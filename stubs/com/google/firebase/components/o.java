// Stand-in for Firebase's OptionalProvider: pending handler, delegate and the empty placeholder.
package com.google.firebase.components;

import com.google.firebase.inject.a;
import com.google.firebase.inject.b;

public class o<T> {
    public static final b<Object> d = () -> null;
    public a.a_2<T> a;
    public volatile b<T> b;
}
