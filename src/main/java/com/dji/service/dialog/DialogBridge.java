/*
 * Exposes seven boolean status checks and a request to show a two-button dialog. The dialog takes
 * a title, a message, two button texts and a click listener for each button.
 */
package com.dji.service.dialog;

import android.content.DialogInterface;

@dji.annotation.TypeMarker
public interface DialogBridge {

    boolean isSupported();
    boolean isOnline();
    boolean isConnected();
    boolean isEnabled();
    boolean isLoggedIn();
    boolean isVisible();
    boolean isCancelable();

    void showDialog(String title, String message, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener);

}
