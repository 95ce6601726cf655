// Stand-in for InMobi's InMobiInterstitial: keeps its keywords and extras.
package com.inmobi.ads;

import java.util.Map;

public class InMobiInterstitial {
    public String keywords;
    public Map<String, String> extras;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }
}
