// Stand-in for com.andremion.counterfab.CounterFab (only an AndroidX build is served, which cannot
// sit beside support 28): a plain design-library FloatingActionButton; the app only sets its click
// listener.
package com.andremion.counterfab;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

/**
 * Draws no count badge and has no count methods, unlike the library's CounterFab, which shows a
 * counter on the button.
 */
public class CounterFab extends FloatingActionButton {

    public CounterFab(Context context) {
        super(context);
    }

    public CounterFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
