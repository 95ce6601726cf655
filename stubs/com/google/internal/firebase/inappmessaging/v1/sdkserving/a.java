// Stand-in for a Firebase In-App Messaging proto: one getter.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public class a {
    public Object value;

    public Object J() {
        return value;
    }
}
