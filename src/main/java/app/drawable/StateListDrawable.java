/*
 * Chooses which child drawable to show from the current drawable state. Each StateListState holds
 * one state set per child, and indexOfMatch returns the first child whose set matches.
 * onStateChange falls back to a WILD_CARD match before calling selectDrawable. The drawable and
 * its constant state share the stateSets array until mutate gives this drawable its own copy.
 * setConstantState must run before onStateChange or mutate, since both read the state field it
 * assigns.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

/**
 * A {@link DrawableContainer} that shows the child whose state set matches the current
 * drawable state, falling back to the child that matches {@link StateSet#WILD_CARD}.
 */
public class StateListDrawable extends DrawableContainer {
    /**
     * Typed view of the container state, assigned only by setConstantState; it stays null after
     * the no-argument constructor until then.
     */
    public StateListState state;
    /**
     * Set by the first mutate, so later calls return without cloning again.
     */
    public boolean mutated;

    public StateListDrawable() {
        super();
    }


    /**
     * Wraps constantState in a new state owned by this drawable, then selects the child for the
     * current state so one shows before any state change.
     */
    public StateListDrawable(StateListState constantState, Resources res) {
        super();
        setConstantState(new StateListState(constantState, this, res));
        onStateChange(getState());
    }

    @Override
    public final void applyTheme(Resources.Theme theme) {
        super.applyTheme(theme);
        onStateChange(getState());
    }

    @Override
    public DrawableContainerState copyConstantState() {
        return newConstantState();
    }

    @Override
    public void setConstantState(DrawableContainerState state) {
        containerState = state;

        // Re-resolves the current child against the new state.
        int index = currentIndex;
        if (index >= 0) {
            Drawable drawable = state.getChild(index);
            currentDrawable = drawable;
            if (drawable != null) {
                initializeDrawable(drawable);
            }
        }
        lastDrawable = null;

        // Any other state type leaves the previous StateListState in place.
        if (state instanceof StateListState) {
            this.state = (StateListState) state;
        }
    }

    public StateListState newConstantState() {
        return new StateListState(state, this, null);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public Drawable mutate() {
        if (!mutated) {
            super.mutate();

            // Needed because states built from another state share its stateSets array.
            state.cloneStateSets();

            mutated = true;
        }

        return this;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean changed = super.onStateChange(stateSet);
        int index = state.indexOfMatch(stateSet);
        // selectDrawable is the left operand, so it runs even when changed is true. For example,
        // with no direct match indexOfMatch gives -1, and the WILD_CARD lookup then decides the
        // index; that index, possibly -1 as well, is passed on.
        return selectDrawable(index < 0 ? state.indexOfMatch(StateSet.WILD_CARD) : index) || changed;
    }

    /**
     * Constant state that holds one state set per child drawable.
     */
    public static class StateListState extends DrawableContainerState {
        public int[][] stateSets;

        public StateListState(
            StateListState clone, StateListDrawable owner, Resources res
        ) {
            super(clone, owner, res);

            // A copy shares the source's stateSets array rather than copying it, and a new state
            // starts with one null entry per child slot.
            if (clone != null) {
                stateSets = clone.stateSets;
            } else {
                stateSets = new int[children.length][];
            }
        }

        @Override
        public void cloneStateSets() {
            // Copies each inner array one level deep and keeps null entries null; the field is
            // replaced only after every entry is copied.
            final int[][] cloneStateSets = new int[stateSets.length][];

            for (int j = stateSets.length - 1; j >= 0; j--) {
                cloneStateSets[j] = stateSets[j] != null
                        ? stateSets[j].clone() : null;
            }
            stateSets = cloneStateSets;
        }

        /**
         * Finds the first child whose state set matches the given state.
         *
         * @param stateSet The state to match.
         * @return Index of the matching child, or -1 if none matches.
         */
        public final int indexOfMatch(int[] stateSet) {
            final int[][] stateSets = this.stateSets;
            final int count = childCount;

            // Scans only the first childCount entries, and the first match wins: if children 1 and
            // 3 both match, 1 is returned.
            for (int i = 0; i < count; i++) {
                if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public Drawable newDrawable() {
            return new StateListDrawable(this, null);
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return new StateListDrawable(this, res);
        }
    }
}
