// Stand-in for an InMobi SDK internal (R8-renamed): runs a posted Kotlin function.
package com.inmobi.media;

import kotlin.jvm.functions.a;

public class b0 {
    public static void c(a<?> function) {
        function.invoke();
    }
}
