// Stand-in for the Tapdaq SDK: an ad size in dp.
package com.tapdaq.sdk.model;

public class TMAdSize {
    public final int width;
    public final int height;

    public TMAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
