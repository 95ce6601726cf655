// Stand-in for Unity Ads' store error event (R8-renamed): holds its values.
package com.unity3d.services.store.core;

public class b {
    public final com.unity3d.services.store.b placement;
    public final String message, message2;
    public final int code;
    public final com.unity3d.services.store.a type;

    public b(com.unity3d.services.store.b placement, String message, int code,
            com.unity3d.services.store.a type, String message2) {
        this.placement = placement;
        this.message = message;
        this.code = code;
        this.type = type;
        this.message2 = message2;
    }
}
