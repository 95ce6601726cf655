// Stand-in for AppLovin's settings store (R8-renamed): keeps string values in a map.
package com.applovin.impl.sdk;

import java.util.HashMap;
import java.util.Map;

public class v {
    public final Map<String, String> values = new HashMap<>();

    public void b(String key, String value) {
        values.put(key, value);
    }
}
