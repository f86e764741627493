/*
 * Carries twenty coroutine bodies in one class, chosen by kind: 0 to 18, with any other value
 * taking the last body. They cover player service connection, preference edits, search updates,
 * job launching and blocking waits. create builds a fresh instance of the same kind: kinds that
 * use the receiver copy secondArg and store the new receiver in firstArg, while kinds that
 * captured two values copy both and ignore the receiver. invoke always goes through create and
 * then invokeSuspend with Unit, so each call runs on its own instance. No body suspends, and each
 * one first calls throwOnFailure so a failed result is rethrown.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.sydavio.aerial.PlayerService;
import com.sydavio.aerial.data.FavoritesSort;
import com.sydavio.aerial.data.SleepTimerState;
import com.sydavio.aerial.data.Station;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.content.ContextCompat;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import sun.misc.Unsafe;

public final class ServiceSuspendLambda extends ContinuationImpl implements Function2 {
    /**
     * Selects the body in create, invoke and invokeSuspend; create passes the same value on to the
     * copy.
     */
    public final int kind;
    public final Object secondArg;
    /**
     * Not final because create stores the receiver here after construction for the kinds that use
     * it.
     */
    public Object firstArg;

    /**
     * Used for kinds that capture two values; for these kinds the receiver given to create is not
     * kept.
     */
    public ServiceSuspendLambda(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Kinds 6, 7, 8, 11, 12, 14, 16 and 17 rebuild from both captured fields and drop value;
        // all other kinds keep secondArg and put value in firstArg.
        switch (this.kind) {
            case 0:
                ServiceSuspendLambda lambda0 = new ServiceSuspendLambda((SingleJobHolder) this.secondArg, continuation, 0);
                lambda0.firstArg = value;
                return lambda0;
            case 1:
                // Kinds 1 and 2 use the constructor that takes the kind first, with the callback
                // typed as a Function1.
                ServiceSuspendLambda lambda1 = new ServiceSuspendLambda(1, continuation, (Function1) this.secondArg);
                lambda1.firstArg = value;
                return lambda1;
            case 2:
                ServiceSuspendLambda lambda2 = new ServiceSuspendLambda(2, continuation, (Function1) this.secondArg);
                lambda2.firstArg = value;
                return lambda2;
            case 3:
                ServiceSuspendLambda lambda3 = new ServiceSuspendLambda((StateToken) this.secondArg, continuation, 3);
                lambda3.firstArg = value;
                return lambda3;
            case 4:
                ServiceSuspendLambda lambda4 = new ServiceSuspendLambda((WorkerOwner) this.secondArg, continuation, 4);
                lambda4.firstArg = value;
                return lambda4;
            case 5:
                ServiceSuspendLambda lambda5 = new ServiceSuspendLambda((Function0) this.secondArg, continuation, 5);
                lambda5.firstArg = value;
                return lambda5;
            case 6:
                return new ServiceSuspendLambda((Function1) this.firstArg, (String) this.secondArg, continuation, 6);
            case 7:
                return new ServiceSuspendLambda((PlayerViewModel) this.firstArg, (Context) this.secondArg, continuation, 7);
            case 8:
                return new ServiceSuspendLambda((PlayerViewModel) this.firstArg, (State) this.secondArg, continuation, 8);
            case 9:
                ServiceSuspendLambda lambda9 = new ServiceSuspendLambda((FavoritesSort) this.secondArg, continuation, 9);
                lambda9.firstArg = value;
                return lambda9;
            case 10:
                ServiceSuspendLambda lambda10 = new ServiceSuspendLambda((ViewMode) this.secondArg, continuation, 10);
                lambda10.firstArg = value;
                return lambda10;
            case 11:
                return new ServiceSuspendLambda((ArrayList) this.firstArg, (StateList) this.secondArg, continuation, 11);
            case 12:
                return new ServiceSuspendLambda((SleepTimerState) this.firstArg, (MutableState) this.secondArg, continuation, 12);
            case 13:
                ServiceSuspendLambda lambda13 = new ServiceSuspendLambda((PlayerService) this.secondArg, continuation, 13);
                lambda13.firstArg = value;
                return lambda13;
            case 14:
                return new ServiceSuspendLambda((StationBinder) this.firstArg, (Station) this.secondArg, continuation, 14);
            case 15:
                ServiceSuspendLambda lambda15 = new ServiceSuspendLambda((Function2) this.secondArg, continuation, 15);
                lambda15.firstArg = value;
                return lambda15;
            case 16:
                return new ServiceSuspendLambda((SheetState) this.firstArg, (KeyboardControl) this.secondArg, continuation, 16);
            case 17:
                return new ServiceSuspendLambda((DragHelper) this.firstArg, (Function1) this.secondArg, continuation, 17);
            case 18:
                ServiceSuspendLambda lambda18 = new ServiceSuspendLambda((TaskOwner) this.secondArg, continuation, 18);
                lambda18.firstArg = value;
                return lambda18;
            default:
                ServiceSuspendLambda lambda19 = new ServiceSuspendLambda((JSONObject) this.secondArg, continuation, 19);
                lambda19.firstArg = value;
                return lambda19;
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Kinds 0, 1, 2, 3, 5, 15 and 18 return the body's result; all other kinds discard it and
        // return Unit.
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return ((ServiceSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 1:
                return ((ServiceSuspendLambda) create((ReceiverScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 2:
                return ((ServiceSuspendLambda) create((ReceiverScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 3:
                return ((ServiceSuspendLambda) create((StateToken) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 4:
                ((ServiceSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((ServiceSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 6:
                ((ServiceSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 7:
                ((ServiceSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 8:
                ((ServiceSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 9:
                ((ServiceSuspendLambda) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 10:
                ((ServiceSuspendLambda) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 11:
                ((ServiceSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 12:
                ((ServiceSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 13:
                ((ServiceSuspendLambda) create((List) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 14:
                ((ServiceSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 15:
                return ((ServiceSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 16:
                ((ServiceSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 17:
                ((ServiceSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 18:
                return ((ServiceSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            default:
                ((ServiceSuspendLambda) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure($result);
                CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
                SingleJobHolder holder = (SingleJobHolder) this.secondArg;
                AtomicReference atomicReference = holder.jobRef;
                // The current job is taken out, leaving null in the reference, and is handed to
                // the new block together with the holder before the new job is stored.
                Job job = (Job) atomicReference.getAndSet(null);
                StandaloneJob newJob = Coroutines.launch(coroutineScope, null, new ChainedBlock(job, holder, null, 22), 3);
                // Install the new job unless another one got there first
                do {
                    if (atomicReference.compareAndSet(null, newJob)) {
                        return Boolean.TRUE;
                    }
                } while (atomicReference.get() == null);
                // Reached when the reference is non-null again after a failed compareAndSet;
                // newJob has been launched either way, but it is not stored, and FALSE is
                // returned.
                return Boolean.FALSE;
            case 1:
                ResultKt.throwOnFailure($result);
                ReceiverScope receiverScope = (ReceiverScope) this.firstArg;
                receiverScope.getClass();
                // Kinds 1 and 2 both pass the scope's receiver to the captured callback and return
                // whatever it returns.
                ScopeTarget target = ((ReceiverScopeImpl) receiverScope).receiver();
                return ((Function1) this.secondArg).invoke(target);
            case 2:
                ResultKt.throwOnFailure($result);
                ReceiverScope receiverScope2 = (ReceiverScope) this.firstArg;
                receiverScope2.getClass();
                ScopeTarget target2 = ((ReceiverScopeImpl) receiverScope2).receiver();
                return ((Function1) this.secondArg).invoke(target2);
            case 3:
                ResultKt.throwOnFailure($result);
                StateToken token = (StateToken) this.firstArg;
                // True only when the first token is an OrderedToken whose order is at most the
                // second token's order. Example: orders 2 and 5 give true, while 5 and 2 give
                // false. The cast of the second token runs only after the instanceof test passes.
                return Boolean.valueOf((token instanceof OrderedToken) && ((OrderedToken) token).order <= ((OrderedToken) ((StateToken) this.secondArg)).order);
            case 4:
                ResultKt.throwOnFailure($result);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.firstArg;
                WorkerOwner workerOwner = (WorkerOwner) this.secondArg;
                // Three WorkerBlocks, numbered 0 to 2, are launched as siblings in the receiver
                // scope, and this body returns at once without waiting for them.
                Coroutines.launch(coroutineScope2, null, new WorkerBlock(workerOwner, null, 0), 3);
                Coroutines.launch(coroutineScope2, null, new WorkerBlock(workerOwner, null, 1), 3);
                Coroutines.launch(coroutineScope2, null, new WorkerBlock(workerOwner, null, 2), 3);
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure($result);
                CoroutineContext context5 = ((CoroutineScope) this.firstArg).getCoroutineContext();
                Function0 provider = (Function0) this.secondArg;
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    InterruptibleState interruptibleState = new InterruptibleState();
                    // The state object is registered as a completion handler on the job taken from
                    // the scope's context, and its handle is kept so clear can detach it after the
                    // call.
                    interruptibleState.handle = JobUtils.invokeOnCompletion(JobUtils.jobOf(context5), true, interruptibleState);
                    while (true) {
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long offset = InterruptibleState.STATE_OFFSET;
                        // A state of 0 proceeds once compareAndSwapInt succeeds and retries on
                        // contention; 2 or 3 proceed directly; any other value fails through
                        // failInvalidState.
                        int current = unsafe.getIntVolatile(interruptibleState, offset);
                        if (current != 0) {
                            if (current != 2 && current != 3) {
                                InterruptibleState.failInvalidState(current);
                                throw null;
                            }
                        } else if (!unsafe.compareAndSwapInt(interruptibleState, offset, current, 0)) {
                            continue;
                        }
                        try {
                            // provider runs on the calling thread, and clear runs whether it
                            // returns or throws.
                            return provider.invoke();
                        } finally {
                            interruptibleState.clear();
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt during the call is rethrown as a CancellationException that
                    // keeps the InterruptedException as its cause.
                    throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                }
            case 6:
                ResultKt.throwOnFailure($result);
                ((Function1) this.firstArg).invoke((String) this.secondArg);
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure($result);
                PlayerViewModel viewModel = (PlayerViewModel) this.firstArg;
                Context context = (Context) this.secondArg;
                viewModel.getClass();
                context.getClass();
                // A controller is built only when none is stored, so repeated calls reuse the
                // first connection future.
                if (viewModel.getServiceConnection() == null) {
                    Context applicationContext = context.getApplicationContext();
                    // The session token targets PlayerService and is built from the application
                    // context.
                    SessionToken playbackToken = new SessionToken(applicationContext, new ComponentName(applicationContext, PlayerService.class));
                    Bundle bundle = Bundle.EMPTY;
                    Looper looper = Looper.myLooper();
                    // The controller is built on the current looper's thread, and connect
                    // results arrive on the main executor.
                    ListenableFuture<MediaController> future = new MediaController.Builder(applicationContext, playbackToken).setConnectionHints(bundle).setApplicationLooper(looper).buildAsync();
                    // The future is stored before the listener is added, so a call that arrives
                    // before the connection completes sees it and skips the build.
                    viewModel.setServiceConnection(future);
                    // ConnectLambda runs on the main thread once buildAsync completes, whether it
                    // succeeds or fails.
                    future.addListener(new ConnectLambda(22, viewModel), ContextCompat.getMainExecutor(applicationContext));
                }
                return Unit.INSTANCE;
            case 8:
                ResultKt.throwOnFailure($result);
                PlayerViewModel viewModel2 = (PlayerViewModel) this.firstArg;
                State textState = (State) this.secondArg;
                // Passes the text state's value at this moment; this body reads it once and does
                // not follow later changes.
                viewModel2.updateSearchQuery((String) textState.getValue());
                return Unit.INSTANCE;
            case 9:
                MutablePreferences editor = (MutablePreferences) this.firstArg;
                ResultKt.throwOnFailure($result);
                // Stores the enum constant's name, so renaming a FavoritesSort constant changes
                // what is written.
                editor.set(PreferencesRepository.Companion.getFAVORITES_SORT(), ((FavoritesSort) this.secondArg).name());
                return Unit.INSTANCE;
            case 10:
                MutablePreferences editor2 = (MutablePreferences) this.firstArg;
                ResultKt.throwOnFailure($result);
                // Stores true only for ViewMode.Cards; every other mode writes false.
                editor2.set(PreferenceKeys.LAYOUT_CARDS, ((ViewMode) this.secondArg) == ViewMode.Cards);
                return Unit.INSTANCE;
            case 11:
                ResultKt.throwOnFailure($result);
                ArrayList arrayList = (ArrayList) this.firstArg;
                StateList stateList = (StateList) this.secondArg;
                Object result = null;
                // Unit is returned only when arrayList is empty.
                if (arrayList.size() > 0) {
                    if (arrayList.get(0) == null) {
                        int size = stateList.size();
                        new ArrayList<>(size);
                        if (stateList.size() <= 0) {
                            throw null;
                        }
                        stateList.get(0).getClass();
                        Failures.fail();
                    } else {
                        Failures.fail();
                    }
                } else {
                    result = Unit.INSTANCE;
                }
                return result;
            case 12:
                ResultKt.throwOnFailure($result);
                // Only a null timer clears the flag; a non-null timer leaves the flag as it was.
                if (((SleepTimerState) this.firstArg) == null) {
                    ((MutableState) this.secondArg).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 13:
                List list = (List) this.firstArg;
                ResultKt.throwOnFailure($result);
                PlayerService playerService = (PlayerService) this.secondArg;
                // The service keeps this list reference, and refreshSessionItems runs after the
                // assignment.
                playerService.stations = list;
                playerService.refreshSessionItems();
                return Unit.INSTANCE;
            case 14:
                ResultKt.throwOnFailure($result);
                StationBinder binder = (StationBinder) this.firstArg;
                // The bound station is replaced before refresh is called.
                binder.station = (Station) this.secondArg;
                binder.refresh();
                return Unit.INSTANCE;
            case 15:
                ResultKt.throwOnFailure($result);
                CoroutineContext.Element element = ((CoroutineScope) this.firstArg).getCoroutineContext().get(ContinuationInterceptor.Key);
                element.getClass();
                // The context's interceptor must be a BlockingDispatcher, or this cast fails;
                // getClass throws if the context has no interceptor at all.
                BlockingDispatcher dispatcher = (BlockingDispatcher) element;
                Object blockingResult = dispatcher;
                JobBase deferred = Toolkit.newDeferred();
                Function2 function = (Function2) this.secondArg;
                RelayBlock relayBlock = new RelayBlock(deferred, function, null, 8);
                // UNDISPATCHED runs RelayBlock on this thread until its first suspension, so a
                // block that never suspends completes the deferred before the loop, and its value
                // is returned directly.
                Coroutines.startCoroutine(AppScope.INSTANCE, dispatcher, StartMode.UNDISPATCHED, relayBlock);
                // Keep waiting on the dispatcher until the relayed block has completed
                while (!deferred.isCompleted()) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // runBlocking on the same dispatcher waits through AwaitBlock, and its
                        // result is returned after the first run that is not interrupted; an
                        // interrupt retries while the deferred is still pending.
                        blockingResult = Support.runBlocking(dispatcher, new AwaitBlock(deferred, null, 12));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return blockingResult;
                }
                blockingResult = deferred.getCompletedValue();
                return blockingResult;
            case 16:
                ResultKt.throwOnFailure($result);
                // The keyboard is hidden only when the sheet's current value is Collapsed and a
                // keyboard control exists.
                if (((SheetState) this.firstArg).getCurrentValue() == SheetValue.Collapsed) {
                    KeyboardControl keyboardControl = (KeyboardControl) this.secondArg;
                    if (keyboardControl != null) {
                        ((KeyboardControlImpl) keyboardControl).hide();
                    }
                }
                return Unit.INSTANCE;
            case 17:
                ResultKt.throwOnFailure($result);
                DragHelper dragHelper = (DragHelper) this.firstArg;
                // While the anchors are not Settled, the callback receives the current offset;
                // once they are settled, nothing is reported.
                if (((SettleState) ((ObservableState) dragHelper.anchors.status).getValue()) != SettleState.Settled) {
                    ((Function1) this.secondArg).invoke(dragHelper.currentOffset());
                }
                return Unit.INSTANCE;
            case 18:
                ResultKt.throwOnFailure($result);
                CoroutineScope coroutineScope3 = (CoroutineScope) this.firstArg;
                TaskOwner taskOwner = (TaskOwner) this.secondArg;
                // LoopBlocks 2 and 3 are launched as siblings, and the Job of the second is the
                // result that invoke passes back.
                Coroutines.launch(coroutineScope3, null, new LoopBlock(taskOwner, null, 2), 3);
                return Coroutines.launch(coroutineScope3, null, new LoopBlock(taskOwner, null, 3), 3);
            default:
                MutablePreferences editor3 = (MutablePreferences) this.firstArg;
                ResultKt.throwOnFailure($result);
                JSONObject jSONObject = (JSONObject) this.secondArg;
                // Each setting is written only when its key is present, so a missing key leaves
                // the stored value unchanged; a present value that optBoolean cannot read as a
                // boolean is stored as false.
                if (jSONObject.has("showStreamBitrate")) {
                    editor3.set(SettingsKeys.SHOW_STREAM_BITRATE, jSONObject.optBoolean("showStreamBitrate"));
                }
                if (jSONObject.has("showHome")) {
                    editor3.set(SettingsKeys.SHOW_HOME, jSONObject.optBoolean("showHome"));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Used by create for kinds that keep only the captured value; the caller sets firstArg
     * afterwards.
     */
    public ServiceSuspendLambda(Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.secondArg = second;
    }

    /**
     * Used by create for kinds 1 and 2; like the constructor above, it leaves firstArg for the
     * caller to set.
     */
    public ServiceSuspendLambda(int kind, Continuation continuation, Function1 callback) {
        super(2, continuation);
        this.kind = kind;
        this.secondArg = callback;
    }
}
