// Stand-in for InMobi's InMobiUnifiedIdInterface: type only.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
