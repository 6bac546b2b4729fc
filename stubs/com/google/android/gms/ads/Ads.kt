// Stand-in for the ad SDK (com.google.android.gms.ads), with only what QuizApp calls. No ad
// service is reached: a load brings no ad, so show() shows none and only logs that.
package com.google.android.gms.ads

import android.content.Context
import android.util.Log

object MobileAds {
    /**
     * Empty here, while the real MobileAds.initialize starts the ads SDK.
     */
    fun initialize(context: Context, appId: String) {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class InterstitialAd(context: Context) {
    var adUnitId: String? = null

    fun loadAd(request: AdRequest) {}

    fun show() {
        Log.i("Ads", "interstitial $adUnitId: no ad loaded, none shown")
    }
}
