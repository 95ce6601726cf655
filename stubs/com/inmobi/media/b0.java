// Stand-in for an InMobi SDK internal (R8-renamed): runs a posted Kotlin function.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;

public class b0 {
    public static void c(Function0<?> function) {
        function.invoke();
    }
}
