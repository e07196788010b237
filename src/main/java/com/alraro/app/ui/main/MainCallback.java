package com.alraro.app.ui.main;

import m60.l_2;

public interface MainCallback {
    void onSuccess();

    void onCancel();

    void onError(@l_2 Throwable error);
}
