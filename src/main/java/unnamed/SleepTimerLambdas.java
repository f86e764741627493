/*
 * Callback objects for the sleep-timer sheet, each keeping its captured values in final fields and
 * doing its work in invoke. Cancel runs two Function0 callbacks in turn, restart passes the
 * timer's duration to a Function1, and the duration choices render SleepDurations as a flow row's
 * content. The progress provider reads an animated State on each call, so every read sees the
 * latest value, and the stop-mark lambda draws nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.sydavio.aerial.data.SleepTimerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// The callbacks of the sleep-timer sheet (ComposeSectionLambda case 1), as its Java builds them.
// Each class has the one kind that the sheet uses.

/** Kind 1: the cancel button: cancels the timer, then closes the sheet. */
final class CancelTimerAction implements Function0 {
    final Function0 onCancel;
    final Function0 onDismiss;

    CancelTimerAction(Function0 onCancel, Function0 onDismiss, int kind) {
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        // The timer is cancelled before the sheet closes, and the call's result is whatever the
        // dismiss callback returns.
        onCancel.invoke();
        return onDismiss.invoke();
    }
}

/**
 * Kind 12: the restart button: starts the running timer's duration again. Kinds 13 and 15, of
 * ComposeSectionLambda's cases 4 and 5, are not handled.
 */
final class SectionAction implements Function0 {
    final int kind;
    final Object first;
    final Object second;

    SectionAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // Only kind 12 is carried out; any other kind throws as soon as it is invoked.
        if (kind != 12) {
            throw new UnsupportedOperationException();
        }
        // Restarting hands the current duration back to the start callback: with a 30-minute timer
        // running, first is called with 30.
        return ((Function1) first).invoke(((SleepTimerState) second).getDurationMinutes());
    }
}

/** Kind 3: the duration choices; picking one starts the timer and closes the sheet. */
final class SleepDurationChoices implements Function3 {
    final SleepTimerState timerState;
    final Function1 onSelectDuration;
    final Function0 onDismiss;

    SleepDurationChoices(SleepTimerState timerState, Function1 onSelectDuration, Function0 onDismiss, int kind) {
        this.timerState = timerState;
        this.onSelectDuration = onSelectDuration;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object flowRowScope, Object composer, Object changed) {
        // The second argument is the Composer the row's content runs in, so the chips are emitted
        // into that row.
        SleepTimerPartsKt.SleepDurations(timerState, onSelectDuration, onDismiss, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** Kind 8: the progress indicator's progress, read from the animated state. */
final class ProgressProvider implements Function0 {
    final State progress;

    ProgressProvider(State progress, int kind) {
        this.progress = progress;
    }

    @Override
    public Object invoke() {
        return progress.getValue();
    }
}

/** Kind 19: the progress indicator's stop mark: none is drawn at the track's end. */
final class NoStopIndicator implements Function1 {
    NoStopIndicator(int kind) {
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
