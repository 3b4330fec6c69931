package app.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A Drawable that shows one child of its constant state and hands bounds, state, alpha, colour
 * filter and drawing to it. Subclasses choose the child with {@link #selectDrawable(int)}.
 */
public abstract class DrawableContainer extends Drawable implements Drawable.Callback {
    public DrawableContainerState containerState;
    /** Index of the shown child, -1 for none. */
    public int currentIndex = -1;
    public Drawable currentDrawable;
    /** The child shown before the last selection change. */
    public Drawable lastDrawable;
    private int alpha = 0xFF;
    private ColorFilter colorFilter;

    /** Starts with an empty constant state owned by this drawable. */
    protected DrawableContainer() {
        setConstantState(copyConstantState());
    }

    /** A copy of the current constant state (or a new empty one) owned by this drawable. */
    public abstract DrawableContainerState copyConstantState();

    /** Makes state this drawable's constant state and re-resolves the shown child. */
    public abstract void setConstantState(DrawableContainerState state);

    /** Brings a child in line with this drawable before it is shown. */
    public void initializeDrawable(Drawable child) {
        child.setCallback(this);
        child.setAlpha(alpha);
        if (colorFilter != null) {
            child.setColorFilter(colorFilter);
        }
        child.setVisible(isVisible(), true);
        child.setState(getState());
        child.setLevel(getLevel());
        child.setBounds(getBounds());
    }

    /** Shows the child at index (none when out of range); returns whether the selection changed. */
    public boolean selectDrawable(int index) {
        if (index == currentIndex) {
            return false;
        }
        if (currentDrawable != null) {
            currentDrawable.setVisible(false, false);
        }
        lastDrawable = currentDrawable;
        if (index >= 0 && index < containerState.childCount) {
            currentIndex = index;
            currentDrawable = containerState.getChild(index);
            initializeDrawable(currentDrawable);
        } else {
            currentIndex = -1;
            currentDrawable = null;
        }
        invalidateSelf();
        return true;
    }

    @Override
    public Drawable getCurrent() {
        return currentDrawable;
    }

    @Override
    public boolean onStateChange(int[] state) {
        return currentDrawable != null && currentDrawable.setState(state);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (currentDrawable != null) {
            currentDrawable.setBounds(bounds);
        }
    }

    @Override
    public void applyTheme(Resources.Theme theme) {
        for (int i = 0; i < containerState.childCount; i++) {
            Drawable child = containerState.children[i];
            if (child.canApplyTheme()) {
                child.applyTheme(theme);
            }
        }
    }

    /** Takes its own copy of the constant state with mutated children. */
    @Override
    public Drawable mutate() {
        DrawableContainerState copy = copyConstantState();
        for (int i = 0; i < copy.childCount; i++) {
            copy.children[i] = copy.children[i].mutate();
        }
        setConstantState(copy);
        return this;
    }

    @Override
    public ConstantState getConstantState() {
        return containerState;
    }

    @Override
    public void draw(Canvas canvas) {
        if (currentDrawable != null) {
            currentDrawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        if (currentDrawable != null) {
            currentDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        if (currentDrawable != null) {
            currentDrawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return currentDrawable != null ? currentDrawable.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        if (who == currentDrawable) {
            invalidateSelf();
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        if (who == currentDrawable) {
            scheduleSelf(what, when);
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        if (who == currentDrawable) {
            unscheduleSelf(what);
        }
    }

    /** The children shared by drawables made from this state. */
    public abstract static class DrawableContainerState extends ConstantState {
        /** Room for this many children. */
        public static final int CAPACITY = 10;

        private final DrawableContainer owner;
        public final Drawable[] children = new Drawable[CAPACITY];
        public int childCount;

        /** A copy of clone (when given) for owner: each child is a new instance from its constant state. */
        public DrawableContainerState(DrawableContainerState clone, DrawableContainer owner, Resources res) {
            this.owner = owner;
            if (clone != null) {
                for (int i = 0; i < clone.childCount; i++) {
                    Drawable child = clone.children[i];
                    ConstantState childState = child.getConstantState();
                    children[i] = childState != null ? childState.newDrawable(res) : child;
                    children[i].setCallback(owner);
                }
                childCount = clone.childCount;
            }
        }

        /** Adds a child and returns its index. */
        public int addChild(Drawable child) {
            if (childCount == CAPACITY) {
                throw new IllegalStateException("At most " + CAPACITY + " children");
            }
            child.setVisible(false, true);
            child.setCallback(owner);
            children[childCount] = child;
            return childCount++;
        }

        /** The child at index, or null past the last child. */
        public Drawable getChild(int index) {
            return index < childCount ? children[index] : null;
        }

        /** Gives a subclass's per-child arrays their own copies; this class keeps none. */
        public void cloneStateSets() {
        }

        @Override
        public int getChangingConfigurations() {
            int configurations = 0;
            for (int i = 0; i < childCount; i++) {
                configurations |= children[i].getChangingConfigurations();
            }
            return configurations;
        }
    }
}
