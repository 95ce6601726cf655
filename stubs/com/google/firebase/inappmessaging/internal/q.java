// Stand-in for Firebase In-App Messaging's internal flag holder.
package com.google.firebase.inappmessaging.internal;

public class q {
    public boolean b, c;
}
