// Stand-in for Unity Ads' store error types (R8-renamed enum).
package com.unity3d.services.store;

public enum a {
    NO_SUCH_METHOD, ILLEGAL_ACCESS, JSON_ERROR, INVOCATION_TARGET, CLASS_NOT_FOUND, UNKNOWN_ERROR
}
