package com.dji.frame.callback;

public interface ResultCallback {

    void onResult(Object result);
}
