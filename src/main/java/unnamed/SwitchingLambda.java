/*
 * Dispatches one Function1 callback to one of thirty behaviours chosen by the integer id, using
 * the two captured values and the call argument. The constructor stores id, first and second, and
 * invoke casts them to the types the chosen case expects, so a caller must pair each id with
 * matching captures. Some cases set Compose state or launch view-model work, and others place or
 * clip layout content, write to the play history, or build semantics. Cases whose argument is a
 * DisposableScope register something and return an object that undoes it. Case 20 builds a case 21
 * instance to run at draw time.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import com.sydavio.aerial.data.PlayHistoryDao_Impl;
import com.sydavio.aerial.data.PlayHistoryEntry;
import com.sydavio.aerial.data.Station;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// One callback class for many call sites: id picks the behaviour, first and second are the captured values.
public final class SwitchingLambda implements Function1 {
  /**
   * Selects the case in invoke. An id with no matching case, from 29 upward or below 0, falls to
   * the default branch.
   */
  public final int id;
  /**
   * The first capture. Its expected type depends on id, and a mismatch fails with
   * ClassCastException only when invoke runs, not at construction.
   */
  public final Object first;
  public final Object second;

  /**
   * No checks are made here, so a wrong pairing of id and captures shows up later as a cast
   * failure inside invoke.
   */
  public SwitchingLambda(int id, Object first, Object second) {
    this.id = id;
    this.first = first;
    this.second = second;
  }

  /**
   * This sets the same fields as the other constructor with the parameters in a different order.
   * Here first is always a MutableState.
   */
  public SwitchingLambda(Object second, MutableState first, int id) {
    this.id = id;
    this.second = second;
    this.first = first;
  }

  /**
   * Most cases return Unit. Case 8 returns the DAO insert result, case 17 the decoded value and
   * case 20 the draw-behind result. The DisposableScope cases return a handle whose disposal
   * reverses their setup.
   */
  @Override
  public final Object invoke(Object argument) {
    // Used only by case 24.
    boolean close;
    switch(id) {
      case 0: {
        MutableState nullValue = (MutableState)this.first;
        MutableState mutableState2 = (MutableState)this.second;
        Station station = (Station)argument;
        // getClass throws on a null station, so neither state is changed for a null argument.
        station.getClass();
        // Stores the chosen station and then clears the second state, so one selection sets one
        // value and resets the other.
        nullValue.setValue(station);
        mutableState2.setValue(null);
        return Unit.INSTANCE;
      }
      case 1: {
        PlayerViewModel playerViewModel = (PlayerViewModel)this.second;
        MutableState mutableState = (MutableState)this.first;
        argument.getClass();
        playerViewModel.getClass();
        // Playback runs in the view model's coroutine scope and outlives this call. The state is
        // cleared right after the launch, without waiting for the task.
        Launcher.launch(ViewModelKt.getViewModelScope(playerViewModel), null, new PlayStationTask(playerViewModel, ((Station)argument), null, 1), 3);
        mutableState.setValue(null);
        return Unit.INSTANCE;
      }
      case 2: {
        PendingQueue queue = (PendingQueue)this.first;
        EntryOwner owner = (EntryOwner)this.second;
        // The entry is appended with its owner and is not checked for duplicates, so repeated
        // calls queue the same argument again.
        queue.items.add(new PendingEntry(argument, owner));
        return Unit.INSTANCE;
      }
      case 3: {
        OffsetNode offsetNode = (OffsetNode)this.first;
        PlaceableItem placeable = (PlaceableItem)this.second;
        PlacementContext placement = (PlacementContext)argument;
        // In the rtl-aware branch placeRelative handles layout direction, while the other branch
        // places at the raw offsets. Both round x and y to whole pixels first.
        if(offsetNode.rtlAware) {
          PlacementContext.placeRelative(placement, placeable, placement.roundToPx(offsetNode.x), placement.roundToPx(offsetNode.y));
        }
        else {
          placement.place(placeable, placement.roundToPx(offsetNode.x), placement.roundToPx(offsetNode.y), 0.0f);
        }
        return Unit.INSTANCE;
      }
      case 4: {
        // The packed size stores width as float bits in the high 32 bits and height in the low 32
        // bits.
        long packedSize = ((PackedSize)((StateReader)this.first).get()).packed;
        float width = Float.intBitsToFloat(((int)(packedSize >> 0x20)));
        // A width of zero or less skips clipping and draws the content unclipped.
        if(width > 0.0f) {
          float padding = ((DrawingScope)argument).toPx(4.0f);
          CanvasContext context = ((DrawingScope)argument).drawContext;
          HorizontalInsets insets = (HorizontalInsets)this.second;
          float start = ((DrawingScope)argument).toPx(insets.start(((DrawingScope)argument).getLayoutDirection()));
          float end = ((DrawingScope)argument).toPx(insets.end(((DrawingScope)argument).getLayoutDirection()));
          int roundedWidth = MathHelpers.roundToInt(width);
          int available = MathHelpers.roundToInt(Float.intBitsToFloat(((int)(context.size() >> 0x20))) - start - end);
          // The factor is 0 for Ltr and 2 otherwise. In Ltr, start stays at the start inset.
          // Otherwise it moves by the whole free space, so with available 200 and width 50, start
          // grows by 150 and the content sits at the end.
          start += (float)Math.round(((float)(available - roundedWidth)) / 2.0f * (1.0f + (((DrawingScope)argument).getLayoutDirection() == LayoutDir.Ltr ? -1.0f : -1.0f * -1.0f)));
          float halfWidth = width / 2.0f;
          float center = start + halfWidth;
          // Adds 4 dp of padding on each side, then clamps to the canvas so the clip never reaches
          // past x = 0 or the canvas width.
          float left = center - halfWidth - padding;
          if(left < 0.0f) {
            left = 0.0f;
          }
          float right = center + halfWidth + padding;
          float maxRight = Float.intBitsToFloat(((int)(context.size() >> 0x20)));
          if(right > maxRight) {
            right = maxRight;
          }
          // The vertical clip spans half the height above and below zero, which centres it on the
          // drawing origin.
          float top = -Float.intBitsToFloat(((int)(packedSize & 0xFFFFFFFFL))) / 2.0f;
          float bottom = Float.intBitsToFloat(((int)(packedSize & 0xFFFFFFFFL))) / 2.0f;
          CanvasTransform transform = context.transform;
          long previousSize = transform.currentSize();
          // The save is paired with the restore in the finally block, so the clip is undone even
          // if drawContent throws.
          transform.canvas().save();
          try {
            ((ClipTarget)transform.clipper).clipRect(left, top, right, bottom, 0);
            ((DrawingScope)argument).drawContent();
          }
          finally {
            DrawHelpers.restore(transform, previousSize);
          }
        }
        else {
          ((DrawingScope)argument).drawContent();
        }
        return Unit.INSTANCE;
      }
      case 5: {
        PixelOffsetNode offsetNode = (PixelOffsetNode)this.first;
        PlaceableItem placeable = (PlaceableItem)this.second;
        PlacementContext placement = (PlacementContext)argument;
        if(offsetNode.rtlAware) {
          PlacementContext.placeRelative(placement, placeable, placement.roundToPx(offsetNode.x), placement.roundToPx(offsetNode.y));
          return Unit.INSTANCE;
        }
        placement.place(placeable, placement.roundToPx(offsetNode.x), placement.roundToPx(offsetNode.y), 0.0f);
        return Unit.INSTANCE;
      }
      case 6: {
        ((Function2)this.first).invoke(((PositionWrapper)argument).value, ((LayoutHolder)this.second).layout().coordinates);
        return Unit.INSTANCE;
      }
      case 7: {
        State mutableState3 = (MutableState)this.first;
        ArrayList children = (ArrayList)this.second;
        PlacementContext placement = (PlacementContext)argument;
        PlacementLambda placeChildren = new PlacementLambda(2, children);
        // The flag is true only while the children are placed and is reset right after.
        placement.recordingPlacement = true;
        placeChildren.invoke(placement);
        placement.recordingPlacement = false;
        mutableState3.getValue();
        return Unit.INSTANCE;
      }
      case 8: {
        PlayHistoryDao_Impl playHistoryDao = (PlayHistoryDao_Impl)this.first;
        PlayHistoryEntry playHistoryEntry = (PlayHistoryEntry)this.second;
        // The insert runs on the connection passed in, so the caller controls the connection and
        // any transaction around it.
        return PlayHistoryDao_Impl.insertPlay(playHistoryDao, playHistoryEntry, ((SQLiteConnection)argument));
      }
      case 9: {
        CallbackRegistry registry = (CallbackRegistry)this.first;
        RegisteredCallback callback = (RegisteredCallback)this.second;
        DisposableScope scope = (DisposableScope)argument;
        registry.register(callback);
        // The returned handle is built from the same registry and callback, so disposing it can
        // reach the registration made here.
        return new DisposeLambda(4, registry, callback);
      }
      case 10: {
        ValueSink sink = (ValueSink)this.first;
        ValueListener listener = (ValueListener)this.second;
        sink.accept(argument);
        if(listener != null) {
          listener.onValue(argument);
        }
        return Unit.INSTANCE;
      }
      case 11: {
        RecomposerCore core = (RecomposerCore)this.first;
        Throwable cause = (Throwable)this.second;
        Throwable error = (Throwable)argument;
        // Runs under stateLock so that closeCause and the ShutDown state are set together.
        synchronized(core.stateLock) {
          if(cause != null) {
            if(error != null) {
              // A CancellationException is not added as suppressed. Any other error is attached to
              // the existing cause, which becomes closeCause.
              if(error instanceof CancellationException) {
                error = null;
              }
              if(error != null) {
                RuntimeHelpers.addSuppressed(cause, error);
              }
            }
          }
          else {
            cause = null;
          }
          core.closeCause = cause;
          core.state.update(null, RecomposerState.ShutDown);
        }
        return Unit.INSTANCE;
      }
      case 12: {
        LifecycleSource source = (LifecycleSource)this.first;
        EffectController controller = (EffectController)this.second;
        DisposableScope scope = (DisposableScope)argument;
        ObserverLambda observer = new ObserverLambda(1, controller);
        // With a source, the controller follows lifecycle events through the observer, if the
        // source has a lifecycle. Without a source, the controller is moved straight to the
        // ON_RESUME target state.
        if(source != null) {
          LifecycleTracker lifecycle = source.lifecycle();
          if(lifecycle != null) {
            lifecycle.addObserver(observer);
          }
        }
        if(source == null) {
          LifecycleEvent event = LifecycleEvent.ON_RESUME;
          controller.getClass();
          controller.currentState = event.targetState();
          controller.update();
        }
        return new DisposeAction(source, observer, controller, 3);
      }
      case 13: {
        EntryRegistry registry = (EntryRegistry)this.first;
        Object key = this.second;
        DisposableScope scope = (DisposableScope)argument;
        // Entries are shared per key with a reference count. The first use creates the entry at 0,
        // and each call adds one, so two active callers give a count of 2.
        EntryMap entries = registry.state().entries;
        Object existing = entries.get(key);
        if(existing == null) {
          RefCountedEntry created = new RefCountedEntry(key);
          entries.set(key, created);
          existing = created;
        }
        ((RefCountedEntry)existing).refCount++;
        // The releaser gets the entry, registry and key so that disposal can act on this same
        // entry.
        return new DisposeHandle(13, new EntryReleaser((RefCountedEntry)existing, registry, key));
      }
      case 14: {
        // Same counting as case 13, but always under the DEFAULT key, and the dispose action also
        // gets the lifecycle.
        SharedKey key = SharedKey.DEFAULT;
        EntryRegistry registry = (EntryRegistry)this.first;
        LifecycleTracker lifecycle = (LifecycleTracker)this.second;
        DisposableScope scope = (DisposableScope)argument;
        EntryMap entries = registry.state().entries;
        Object existing = entries.get(key);
        if(existing == null) {
          RefCountedEntry created = new RefCountedEntry(key);
          entries.set(key, created);
          existing = created;
        }
        ((RefCountedEntry)existing).refCount++;
        return new DisposeAction(new EntryReleaser((RefCountedEntry)existing, registry, key), lifecycle, registry, 4);
      }
      case 15: {
        SemanticsReceiver receiver = (SemanticsReceiver)argument;
        float value = 1.0f;
        // Always sets the float value to 1.0. The label is set only when it is not null, and the
        // action is always installed.
        SemanticsHelpers.setFloatValue(receiver, value);
        String label = (String)this.first;
        if(label != null) {
          SemanticsHelpers.setLabel(receiver, label);
        }
        Action0 onAction = (Action0)this.second;
        ActionLambda actionLambda = new ActionLambda(7, onAction);
        receiver.set(SemanticsKeys.ACTION, new LabeledAction(null, actionLambda));
        return Unit.INSTANCE;
      }
      case 16: {
        DeltaEvent event = (DeltaEvent)argument;
        ScrollableNode node = (ScrollableNode)this.second;
        // Reverse events flip the direction. The delta is reduced by the copy variant that matches
        // the node's orientation, then scaled by the sign and dispatched.
        float sign = event.reverse ? -1.0f : 1.0f;
        long delta = event.delta;
        long axisDelta;
        if(node.orientation == ScrollOrientation.Horizontal) {
          axisDelta = OffsetMath.copy(delta, 0.0f, 1);
        }
        else {
          axisDelta = OffsetMath.copy(delta, 0.0f, 2);
        }
        ((ScrollDispatcher)this.first).dispatch(1, OffsetMath.times(sign, axisDelta));
        return Unit.INSTANCE;
      }
      case 17: {
        Bundle bundle = (Bundle)argument;
        DecoderConfig config = (DecoderConfig)this.second;
        Deserializer deserializer = (Deserializer)this.first;
        // Both getClass calls throw on null before any decoding starts.
        bundle.getClass();
        config.getClass();
        return new BundleDecoder(bundle, config).decode(deserializer);
      }
      case 18: {
        PlaceableItem placeable = (PlaceableItem)this.first;
        LayerNode layerNode = (LayerNode)this.second;
        // Places at offset 0,0 with the node's layer block, so any transform comes from that
        // block.
        PlacementContext.placeWithLayer(((PlacementContext)argument), placeable, 0, 0, layerNode.layerBlock, 4);
        return Unit.INSTANCE;
      }
      case 19: {
        ImportViewModel viewModel = (ImportViewModel)this.first;
        Context context = (Context)this.second;
        Uri uri = (Uri)argument;
        // A null uri does nothing. Otherwise the launched job is kept in importJob.
        if(uri != null) {
          context.getClass();
          viewModel.importJob = Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, new ImportTask(viewModel, context, uri, null, 1), 3);
        }
        return Unit.INSTANCE;
      }
      case 20: {
        ShapeSource shapeSource = (ShapeSource)this.first;
        ColorSource colorSource = (ColorSource)this.second;
        CacheScope cacheScope = (CacheScope)argument;
        // The outline is built once per cache pass from the cached size and layout direction. It
        // is then captured in a case 21 lambda that reads the color from colorSource at each draw.
        OutlineShape outline = shapeSource.createOutline(cacheScope.cacheParams.size(), cacheScope.cacheParams.getLayoutDirection(), cacheScope);
        return cacheScope.onDrawBehind(new DrawLambda(15, new SwitchingLambda(21, outline, colorSource)));
      }
      case 21: {
        DrawTarget drawTarget = (DrawTarget)argument;
        OutlineShape outline = (OutlineShape)this.first;
        ColorSource colorSource = (ColorSource)this.second;
        OutlineHelpers.drawOutline(drawTarget, outline, colorSource.color());
        return Unit.INSTANCE;
      }
      case 22: {
        MutableState mutableState4 = (MutableState)this.first;
        Action0 scaleSource = (Action0)this.second;
        PackedSize size = (PackedSize)argument;
        // The scale is read on every call. For a size of 100 by 40 and a scale of 1.5, the stored
        // size becomes 150 by 60.
        float scale = ((Number)scaleSource.invoke()).floatValue();
        float scaledWidth = Float.intBitsToFloat(((int)(size.packed >> 0x20))) * scale;
        float scaledHeight = scale * Float.intBitsToFloat(((int)(size.packed & 0xFFFFFFFFL)));
        // The state is written only when either scaled dimension differs from the stored one, so
        // an unchanged size causes no state write.
        if(Float.intBitsToFloat(((int)(((PackedSize)mutableState4.getValue()).packed >> 0x20))) != scaledWidth || Float.intBitsToFloat(((int)(((PackedSize)mutableState4.getValue()).packed & 0xFFFFFFFFL))) != scaledHeight) {
          mutableState4.setValue(new PackedSize(((long)Float.floatToRawIntBits(scaledWidth)) << 0x20 | ((long)Float.floatToRawIntBits(scaledHeight)) & 0xFFFFFFFFL));
        }
        return Unit.INSTANCE;
      }
      case 23: {
        PointerTracker tracker = (PointerTracker)this.second;
        MutableState mutableState5 = (MutableState)this.first;
        DisposableScope scope = (DisposableScope)argument;
        return new DisposeLambda(5, mutableState5, tracker);
      }
      case 24: {
        Action0 onDismiss = (Action0)this.first;
        Action0 shouldClose = (Action0)this.second;
        Dismissable dismissable = (Dismissable)argument;
        // onDismiss always runs first. A null shouldClose means the dismissable is closed, and
        // otherwise its Boolean decides.
        onDismiss.invoke();
        if(shouldClose == null) {
          close = true;
        }
        else {
          close = ((Boolean)shouldClose.invoke()).booleanValue();
        }
        if(close) {
          dismissable.close();
        }
        return Unit.INSTANCE;
      }
      case 25: {
        DisposableScope scope = (DisposableScope)argument;
        // The transition task is launched in the given scope. The returned disposable is built
        // only from the constant 2 and holds no reference to that task.
        Launcher.launch(((TaskScope)this.first), null, new TransitionTask(((TransitionHolder)this.second), null), 1);
        return new NoOpDisposable(2);
      }
      case 26: {
        TransitionAnimation animation = (TransitionAnimation)this.second;
        TransitionHolder transition = (TransitionHolder)this.first;
        DisposableScope scope = (DisposableScope)argument;
        // Adds the animation when the effect starts. The returned handle is built from the same
        // transition and animation.
        transition.animations.add(animation);
        return new DisposeLambda(8, transition, animation);
      }
      case 27: {
        TransitionHolder transition = (TransitionHolder)this.first;
        TransitionHolder childTransition = (TransitionHolder)this.second;
        DisposableScope scope = (DisposableScope)argument;
        // Adds the child transition to the children list. The returned handle keeps both
        // transitions.
        transition.children.add(childTransition);
        return new DisposeLambda(6, transition, childTransition);
      }
      case 28: {
        TransitionHolder transition = (TransitionHolder)this.first;
        TransitionChild child = (TransitionChild)this.second;
        DisposableScope scope = (DisposableScope)argument;
        return new DisposeLambda(7, transition, child);
      }
      default: {
        JobHandle job = (JobHandle)this.first;
        TaskScope taskScope = (TaskScope)this.second;
        DisposableScope scope = (DisposableScope)argument;
        Thread thread = Thread.currentThread();
        // The completion node holds the current thread and the task scope. When the job completes,
        // InterruptLambda runs with that thread and scope.
        CompletionNode completionNode = new CompletionNode(new InterruptLambda(0, thread, taskScope));
        ((JobCore)job).addCompletionHandler(completionNode);
        // The returned handle wraps the job itself rather than the completion node.
        return new DisposeHandle(14, job);
      }
    }
  }
}
