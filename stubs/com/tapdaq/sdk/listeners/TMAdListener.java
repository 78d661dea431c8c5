// Stand-in for the Tapdaq SDK: the project passes it and overrides nothing.
package com.tapdaq.sdk.listeners;

public class TMAdListener {
}
