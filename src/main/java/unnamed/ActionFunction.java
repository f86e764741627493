/*
 * Packs many unrelated callbacks into one Function1: a constructor records a case number and up to
 * four captured objects, and invoke casts those objects back to the types that case needs and runs
 * it on its single argument. The branches cover several jobs: animation frames (clamping to
 * bounds, scrolling by a delta, advancing a timeline of entries), wiring a connection
 * subscription, registering a set element, publishing accessibility actions, summing measured
 * extents, starting a session, filling a lazy list, building a paired animation and closing a
 * session. The captured objects are held by reference, so counters, flags and offsets written in
 * invoke carry over to later calls on the same instance.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ActionFunction implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 9 runs the default branch.
     */
    public final int caseId;
    /**
     * first to fourth hold the captured objects, whose types depend on caseId; each branch casts
     * them back before use, so a mismatch surfaces as a ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds case 5: list receives one summed extent per call, intHolder counts calls, and list2's
     * size is the limit that count compares against.
     */
    public ActionFunction(ArrayList list, IntHolder intHolder, List list2, int n, LayoutParams layoutParams) {
        this.caseId = 5;
        this.first = list;
        this.second = intHolder;
        this.third = list2;
        this.fourth = layoutParams;
    }

    /**
     * Builds case 3; callback goes into third and the toggle state into fourth, which is the slot
     * order case 3 reads them back from.
     */
    public ActionFunction(String label, String alternateLabel, MutableState mutableStateValue, Function1 callback) {
        this.caseId = 3;
        this.first = label;
        this.second = alternateLabel;
        this.fourth = mutableStateValue;
        this.third = callback;
    }

    /**
     * General form: the caller picks caseId directly, so the four objects must match what that
     * branch casts to.
     */
    public ActionFunction(Object object, Object object2, Object object3, Object object4, int n) {
        this.caseId = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
    }

    @Override
    public final Object invoke(Object object) {
        // Most branches return Unit; cases 1, 2, 6 and 9 return a newly built object instead.
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                {
                    AnimatedValue animatedValue = (AnimatedValue) this.first;
                    AnimationStateHolder stateHolder = (AnimationStateHolder) this.second;
                    Function1 endListener = (Function1) this.third;
                    BooleanHolder clampedFlag = (BooleanHolder) this.fourth;
                    AnimationFrameScope frameScope = (AnimationFrameScope) object;
                    // Syncs the animated value's internal state with this frame before the bounds
                    // check, so the clamp sees the latest frame value.
                    ScrollMath.updateState(frameScope, animatedValue.internalState);
                    ValueState frameValue = frameScope.value;
                    Object clamped = animatedValue.clampToBounds(frameValue.getValue());
                    // A clamped value that differs from the frame value means the frame left the
                    // bounds: the clamped value goes into both states, the end listener runs, the
                    // animation is cancelled and clampedFlag records that it stopped at a bound.
                    if (!Intrinsics.areEqual(clamped, frameValue.getValue())) {
                        animatedValue.internalState.valueState.setValue(clamped);
                        stateHolder.valueState.setValue(clamped);
                        if (endListener != null) {
                            endListener.invoke(animatedValue);
                        }
                        frameScope.cancelAnimation();
                        clampedFlag.value = true;
                    } else if (endListener != null) {
                        endListener.invoke(animatedValue);
                    }
                    return unit;
                }
            case 1:
                {
                    ConnectionState connectionState = (ConnectionState) this.first;
                    ActionChannel channel = (ActionChannel) this.second;
                    ActionTarget target = (ActionTarget) this.third;
                    ActionCallback callback = (ActionCallback) this.fourth;
                    // Only a connected state gets a subscription; a disconnected one still returns
                    // the same status object.
                    if (connectionState.isConnected()) {
                        SourceHandle source = connectionState.source;
                        ReferenceHolder viewRef = connectionState.viewRef;
                        ReferenceHolder wrapRef = connectionState.wrapRef;
                        // ref starts empty and is filled with the subscription after enqueue, so
                        // the invoker built here can reach the subscription once it exists.
                        Ref ref = new Ref();
                        Invoker invoker = new Invoker(source, viewRef, ref, 27);
                        FrameQueue queue = channel.queue;
                        queue.enqueue(target, callback, invoker, wrapRef);
                        Subscription subscription = new Subscription(channel, queue);
                        // The one subscription is stored in the channel slot, in ref and in the
                        // connection state, so all three holders refer to the same object.
                        channel.slot.set(subscription);
                        ref.value = subscription;
                        connectionState.handle = subscription;
                    }
                    return new Status(1);
                }
            case 2:
                {
                    Set set = (Set) this.first;
                    Set otherSet = (Set) this.third;
                    MutableState state = (MutableState) this.fourth;
                    // The captured element is added before the entry is built; adding a duplicate
                    // leaves the set unchanged but still returns a new entry.
                    set.add(this.second);
                    return new SetEntry(set, this.second, otherSet, state);
                }
            case 3:
                {
                    String label = (String) this.first;
                    String alternateLabel = (String) this.second;
                    State toggled = (MutableState) this.fourth;
                    Function1 callback = (Function1) this.third;
                    SemanticsPropertyReceiver binder = (SemanticsPropertyReceiver) object;
                    // Exactly one custom accessibility action is published: when toggled is true
                    // it uses alternateLabel with the listener built from 4, otherwise label with
                    // the listener built from 3; both wrap the same callback.
                    boolean bl = (Boolean) toggled.getValue();
                    Listener listener = new Listener(3, callback);
                    Listener alternateListener = new Listener(4, callback);
                    List actions = CollectionsKt.listOf(bl ? new CustomAccessibilityAction(alternateLabel, alternateListener) : new CustomAccessibilityAction(label, listener));
                    SemanticsPropertyKey key = SemanticsActions.INSTANCE.getCustomActions();
                    // Setting the custom actions key replaces any list set for it earlier on this
                    // receiver.
                    binder.set(key, actions);
                    return unit;
                }
            case 4:
                {
                    State overrideState = (MutableState) this.first;
                    Timeline timeline = (Timeline) this.second;
                    ScrollOffset scale = (ScrollOffset) this.third;
                    CoroutineScope scope = (CoroutineScope) this.fourth;
                    long frameTime = (Long) object;
                    State override = (State) overrideState.getValue();
                    // A non-null override State supplies the current time instead of the frame
                    // time, while a restart below still takes its start from the real frame time.
                    long currentTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                    long previousTime = timeline.startTime;
                    ObserverArray observers = timeline.observers;
                    // restart when unset or when the duration scale changed
                    if (previousTime == Long.MIN_VALUE || scale.value != ScrollMath.durationScale(scope.getCoroutineContext())) {
                        // Long.MIN_VALUE marks an unset start; resetting startTime and flagging
                        // every entry with needsStart makes each one take a new origin on the next
                        // timed pass.
                        timeline.startTime = frameTime;
                        Object[] items = observers.items;
                        int count = observers.count;
                        for (int i = 0; i < count; i++) {
                            ((AnimationEntry) items[i]).needsStart = true;
                        }
                        scale.value = ScrollMath.durationScale(scope.getCoroutineContext());
                    }
                    float durationScale = scale.value;
                    // A scale of zero skips timing and the division below: every entry jumps
                    // straight to its target value and stays flagged to restart.
                    if (durationScale == 0.0F) {
                        Object[] items = observers.items;
                        int count = observers.count;
                        for (int i = 0; i < count; i++) {
                            AnimationEntry entry = (AnimationEntry) items[i];
                            Object target = entry.spec.targetValue;
                            entry.output.setValue(target);
                            entry.needsStart = true;
                        }
                    } else {
                        // Elapsed time is divided by the scale, e.g. 1000 since start with scale
                        // 2.0 gives 500, so a larger scale slows every entry.
                        long scaledTime = (long) ((currentTime - timeline.startTime) / durationScale);
                        Object[] items = observers.items;
                        int count = observers.count;
                        boolean allDone = true;
                        for (int i = 0; i < count; i++) {
                            AnimationEntry entry = (AnimationEntry) items[i];
                            boolean done = entry.done;
                            if (!done) {
                                entry.runner.running.setValue(Boolean.FALSE);
                                // A flagged entry takes the current scaled time as its origin, so
                                // entries restarted on a later frame still begin at elapsed zero.
                                if (entry.needsStart) {
                                    entry.needsStart = false;
                                    entry.startOffset = scaledTime;
                                }
                                long elapsed = scaledTime - entry.startOffset;
                                Object value = entry.spec.valueAt(elapsed);
                                entry.output.setValue(value);
                                done = entry.spec.isFinishedAt(elapsed);
                                entry.done = done;
                            }
                            // Finished entries keep their last value and count as done; isRunning
                            // turns false only when every entry has finished, which includes an
                            // empty observer list.
                            if (!done) {
                                allDone = false;
                            }
                        }
                        timeline.isRunning.setValue(!allDone);
                    }
                    return unit;
                }
            case 5:
                {
                    List sizes = (List) this.first;
                    IntHolder intHolder = (IntHolder) this.second;
                    List expected = (List) this.third;
                    LayoutParams layoutParams = (LayoutParams) this.fourth;
                    MeasureSource source = (MeasureSource) object;
                    Measurables measurables = source.measurables;
                    // With no measurables the count is zero and a total of 0 is still appended.
                    int count = measurables != null ? measurables.count() : 0;
                    int total = 0;
                    for (int i = 0; i < count; i++) {
                        Orientation orientation = layoutParams.orientation;
                        Measurables current = source.measurables;
                        // Each entry is a long holding two 32-bit sizes; vertical orientation sums
                        // the low half and any other orientation the high half, e.g. packed
                        // 0x00000064000000C8 adds 200 when vertical and 100 when horizontal.
                        long packed = 0L;
                        long extent;
                        if (orientation == Orientation.Vertical) {
                            if (current != null) {
                                packed = current.packedAt(i);
                            }
                            // vertical extent sits in the low 32 bits
                            extent = 0xffffffffL & packed;
                        } else {
                            if (current != null) {
                                packed = current.packedAt(i);
                            }
                            extent = packed >> 32;
                        }
                        total += (int) extent;
                    }
                    if (sizes != null) {
                        sizes.add(Integer.valueOf(total));
                    }
                    // The counter rises by one per call until it equals expected's size, then
                    // stops there.
                    if (intHolder.count != expected.size()) {
                        intHolder.count++;
                    }
                    return unit;
                }
            case 6:
                {
                    SessionOwner owner = (SessionOwner) this.first;
                    SessionInput input = (SessionInput) this.second;
                    SessionState state = (SessionState) this.third;
                    SessionOptions options = (SessionOptions) this.fourth;
                    // Replaces any earlier active session on the owner; the returned disposer is
                    // built around that same owner.
                    owner.activeSession = new ActiveSession(input, state, options);
                    return new SessionDisposer(10, owner);
                }
            case 7:
                {
                    List items = (List) this.first;
                    Function2 headerBlock = (Function2) this.second;
                    Function1 onSelect = (Function1) this.third;
                    Function1 onLongSelect = (Function1) this.fourth;
                    LazyListScope listBuilder = (LazyListScope) object;
                    ListKeyLambda headerType = new ListKeyLambda(11);
                    HeaderContent headerContent = new HeaderContent(headerBlock, 3);
                    // A single item with a fixed key goes first, then one row per element of
                    // items, with key and content type looked up per index from the same list.
                    listBuilder.item("search-filter-header", headerType, new ComposableContent(-1981947052, headerContent, true));
                    ListKeyLambda itemKey = new ListKeyLambda(12);
                    int size = items.size();
                    ItemLookup keyLookup = new ItemLookup(itemKey, items);
                    ItemLookup typeLookup = new ItemLookup(2, items);
                    ItemRowContent rowContent = new ItemRowContent(items, onSelect, onLongSelect, 0);
                    // Rows get onSelect and onLongSelect along with items, so each row is built
                    // from the list the count was taken from.
                    listBuilder.items(size, keyLookup, typeLookup, new ComposableContent(-1117249557, rowContent, true));
                    return unit;
                }
            case 8:
                {
                    ScrollOffset consumed = (ScrollOffset) this.first;
                    ScrollHandler handler = (ScrollHandler) this.second;
                    ScrollScope scrollScope = (ScrollScope) this.third;
                    StopCondition stopCondition = (StopCondition) this.fourth;
                    AnimationFrameScope frameScope = (AnimationFrameScope) object;
                    // delta is how far the animated value has moved past what was already
                    // consumed, e.g. value 120 with 80 consumed gives 40.
                    float delta = ((Number) frameScope.value.getValue()).floatValue() - consumed.value;
                    if (!FloatMath.isNearlyZero(delta)) {
                        // stop when the handler could not take the whole delta
                        if (!FloatMath.isNearlyZero(delta - handler.scrollBy(scrollScope, delta))) {
                            frameScope.cancelAnimation();
                            return unit;
                        }
                        // Only a delta the handler took in full is added, so consumed matches what
                        // was actually scrolled.
                        consumed.value += delta;
                    }
                    // Checked even when delta was near zero, so the stop condition can end an
                    // animation that is no longer moving.
                    if ((Boolean) stopCondition.apply(consumed.value)) {
                        frameScope.cancelAnimation();
                    }
                    return unit;
                }
            case 9:
                {
                    MotionSpec firstSpec = (MotionSpec) this.first;
                    MotionSpec secondSpec = (MotionSpec) this.second;
                    MotionSpec thirdSpec = (MotionSpec) this.third;
                    MotionSpec fourthSpec = (MotionSpec) this.fourth;
                    List values = (List) object;
                    ValueConverter converter;
                    // The first two list elements become the start values of two animated values
                    // that share the default converter, so the list needs at least two elements.
                    return new DualAnimation(new AnimatedValue(values.get(0), converter = Converters.DEFAULT, null, 12), new AnimatedValue(values.get(1), converter, null, 12), firstSpec, secondSpec,
                            thirdSpec, fourthSpec);
                }
            default:
                {
                    Function0 onDismiss = (Function0) this.first;
                    Function0 shouldClose = (Function0) this.second;
                    Sink sink = (Sink) this.third;
                    SinkHandle handle = (SinkHandle) this.fourth;
                    ClosableSession session = (ClosableSession) object;
                    // Without a shouldClose supplier the session is closed by default; onDismiss
                    // runs before that decision and the handle is released after it, whether or
                    // not the session closed.
                    boolean closeByDefault = true;
                    onDismiss.invoke();
                    if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : closeByDefault) {
                        session.close();
                    }
                    sink.release(handle);
                    return unit;
                }
        }
    }
}
