// Stand-in for the Tapdaq SDK: keeps the test devices registered per ad type.
package com.tapdaq.sdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TapdaqConfig {
    private final Map<Integer, List<String>> testDevices = new HashMap<>();

    public void registerTestDevices(int adType, List<String> devices) {
        testDevices.put(adType, devices);
    }

    public List<String> getTestDevices(int adType) {
        return testDevices.get(adType);
    }
}
