// Stand-in for FirebaseMessaging: holds its context.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    public Context d;
}
