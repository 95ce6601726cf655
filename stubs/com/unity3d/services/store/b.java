// Stand-in for Unity Ads' store event placement (R8-renamed): type only.
package com.unity3d.services.store;

public class b {
}
