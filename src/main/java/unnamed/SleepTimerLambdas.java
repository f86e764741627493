package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.sydavio.aerial.data.SleepTimerState;
import kotlin.Unit;

// The callbacks of the sleep-timer sheet (ComposeSectionLambda case 1), as its Java builds them.
// Each class has the one kind that the sheet uses.

/** Kind 1: the cancel button: cancels the timer, then closes the sheet. */
final class ta2 implements qd1 {
    final qd1 onCancel;
    final qd1 onDismiss;

    ta2(qd1 onCancel, qd1 onDismiss, int kind) {
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object a() {
        onCancel.a();
        return onDismiss.a();
    }
}

/**
 * Kind 12: the restart button: starts the running timer's duration again. Kinds 13 and 15 belong
 * to ComposeSectionLambda's cases 4 and 5, which are not joined yet.
 */
final class b32 implements qd1 {
    final int kind;
    final Object first;
    final Object second;

    b32(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        if (kind != 12) {
            throw new UnsupportedOperationException();
        }
        return ((sd1) first).b(((SleepTimerState) second).getDurationMinutes());
    }
}

/** Kind 3: the duration choices; picking one starts the timer and closes the sheet. */
final class fz implements he1 {
    final SleepTimerState timerState;
    final sd1 onSelectDuration;
    final qd1 onDismiss;

    fz(SleepTimerState timerState, sd1 onSelectDuration, qd1 onDismiss, int kind) {
        this.timerState = timerState;
        this.onSelectDuration = onSelectDuration;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object e(Object flowRowScope, Object composer, Object changed) {
        SleepTimerPartsKt.SleepDurations(timerState, onSelectDuration, onDismiss, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** Kind 8: the progress indicator's progress, read from the animated state. */
final class bu2 implements qd1 {
    final State progress;

    bu2(State progress, int kind) {
        this.progress = progress;
    }

    @Override
    public Object a() {
        return progress.getValue();
    }
}

/** Kind 19: the progress indicator's stop mark: none is drawn at the track's end. */
final class py3 implements sd1 {
    py3(int kind) {
    }

    @Override
    public Object b(Object drawScope) {
        return Unit.INSTANCE;
    }
}
