/*
 * Task that reveals three material buttons and a floating button in one animated step. It starts a
 * delayed transition on the layout held in the Ref, then makes all four views visible, so the
 * layout animates them in together.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.transition.TransitionManager;

import kotlin.jvm.internal.Ref;

public final class ShowButtonsRunnable implements Runnable {
    public final Ref.ObjectRef<LinearLayout> layoutHolder;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final FloatingActionButton fabButton;

    public ShowButtonsRunnable(Ref.ObjectRef<LinearLayout> layoutHolder, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, FloatingActionButton floatingActionButton) {
        this.layoutHolder = layoutHolder;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.thirdButton = materialButton3;
        this.fabButton = floatingActionButton;
    }

    @Override
    public final void run() {
        // This must run before the visibility changes, which would otherwise appear without
        // animation. The holder's element is read only when the task runs, so it must be set by
        // then.
        TransitionManager.beginDelayedTransition(this.layoutHolder.element);
        this.firstButton.setVisibility(View.VISIBLE);
        this.secondButton.setVisibility(View.VISIBLE);
        this.thirdButton.setVisibility(View.VISIBLE);
        this.fabButton.setVisibility(View.VISIBLE);
    }
}
