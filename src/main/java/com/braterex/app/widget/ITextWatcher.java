/*
 * Gives all three TextWatcher callbacks empty default bodies, so an anonymous implementer
 * overrides only the ones it needs.
 */
package com.braterex.app.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 能够优化TextWatcher，只重写自己需要的方法，不需要写多余方法。
 */
public interface ITextWatcher extends TextWatcher {
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    default void afterTextChanged(Editable s) {
    }
}
