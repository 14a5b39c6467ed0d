package com.ellatia.svideo.widget;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup used for the privacy prompt; its only change from the base window is forcing onBackPressed() to true.
 */
public class PrivacyPop extends BasePopupWindow {

    public PrivacyPop(Context context) {
        super(context);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
