// Stand-in for InMobi's InMobiUnifiedIdService: its posted callback task is a no-op.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void b(InMobiUnifiedIdInterface callback) {
    }
}
