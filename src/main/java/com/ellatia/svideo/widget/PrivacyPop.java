package com.ellatia.svideo.widget;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup used for the privacy prompt; its only change from the base window is forcing g() to true.
 */
public class PrivacyPop extends BasePopupWindow {

    @Override
    public boolean g() {
        return true;
    }
}
