/*
 * Callback with two outcomes: a success model or a failure Ccode.
 */
package dji.midware.interfaces;

import dji.midware.data.config.P3.Ccode;

public interface CommandCallback {

    void onSuccess(Object model);

    void onFailure(Ccode ccode);
}
