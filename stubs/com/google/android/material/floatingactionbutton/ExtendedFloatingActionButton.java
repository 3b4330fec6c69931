// Stand-in for Material's ExtendedFloatingActionButton: the plain Button it extends, inflated from XML.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
