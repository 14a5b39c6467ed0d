/*
 * Stand-in for the ad SDK's ad request description (an ad service is not rebuilt here); the app
 * only names the type. Not the vendor's code.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
}
