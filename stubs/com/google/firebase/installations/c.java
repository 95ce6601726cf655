// Stand-in for FirebaseInstallations: doRegistrationOrRefresh is a no-op.
package com.google.firebase.installations;

public class c {
    public static Object m;

    public void b(boolean forceRefresh) {
    }
}
