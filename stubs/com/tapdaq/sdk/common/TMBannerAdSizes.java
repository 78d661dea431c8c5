// Stand-in for the Tapdaq SDK.
package com.tapdaq.sdk.common;

import com.tapdaq.sdk.model.TMAdSize;

public class TMBannerAdSizes {
    public static final TMAdSize STANDARD = new TMAdSize(320, 50);
}
