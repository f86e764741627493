/*
 * Lays out a child at its full width inside a possibly narrower box and draws it shifted
 * horizontally by offsetAnimatable's current value. When the first copy no longer fills the box,
 * it adds a second copy one content width plus the page size further on. measure writes the
 * clamped and the full widths into two int states, which draw reads back, and pageSizeState
 * supplies the page size. onAttach creates the graphics layer that draw records into and launches
 * the job through relaunchAnimation; onDetach cancels that job and releases the layer. isDragging
 * follows gesture focus changes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.Job;

public final class PagerOffsetNode extends AbstractNode implements MeasureNode, DrawScopeHost, DensityAware {
    public Job relaunchJob;
    /**
     * Holds the child's full, unclamped measured width as set in measure; draw treats it as the
     * content width.
     */
    public final IntState paddingState;
    /**
     * Holds the width reported to the parent, which is the child width constrained to the incoming
     * constraints; draw clips to it.
     */
    public final IntState sizeState;
    /**
     * True for gesture ordinals 0 to 2 and false for ordinal 3; see onGestureChanged.
     */
    public final MutableState isDragging;
    public final MutableState orientationState;
    public final DerivedState pageSizeState;
    public LayerHandle graphicsLayer;
    public int startPage = 3;
    public int animationDuration = 1200;
    public final FloatAnimatable offsetAnimatable = CommonUtils.animatable(0.0f);
    public int visiblePages;
    /**
     * Only its sign is read here: a positive value and a non-positive value pick different startX
     * formulas in draw.
     */
    public float pageOffset;
    public final MutableState scrollState = StateFactory.mutableStateOf(new ScrollMode());

    public PagerOffsetNode(int visiblePages, GapSpec spacing, float pageOffset) {
        this.visiblePages = visiblePages;
        this.pageOffset = pageOffset;
        int i = 0;
        this.paddingState = new IntState(i);
        this.sizeState = new IntState(i);
        Boolean bool = Boolean.FALSE;
        this.isDragging = StateFactory.mutableStateOf(bool);
        this.orientationState = StateFactory.mutableStateOf(spacing);
        // Recomputed through snapshot derivation from whatever ComputeLambda reads; getPageSize
        // unboxes its current value.
        this.pageSizeState = Snapshots.derivedStateOf(new ComputeLambda(5, spacing, this));
    }

    public final int getPageSize() {
        return ((Number) this.pageSizeState.getValue()).intValue();
    }

    @Override
    public final void onAttach() {
        // Any layer left from an earlier attach is released before a new one is created, so one
        // layer is held at a time.
        LayerHandle previousLayer = this.graphicsLayer;
        LayerFactory graphicsContext = ((OwnerView) ComposeInternals.requireOwner(this)).getGraphicsContext();
        if (previousLayer != null) {
            graphicsContext.release(previousLayer);
        }
        this.graphicsLayer = graphicsContext.create();
        relaunchAnimation();
    }

    @Override
    public final void onDetach() {
        Job job = this.relaunchJob;
        if (job != null) {
            job.cancel(null);
        }
        // Cleared so that a stale job is not handed to the next launch as the previous job.
        this.relaunchJob = null;
        LayerHandle layer = this.graphicsLayer;
        if (layer != null) {
            ((OwnerView) ComposeInternals.requireOwner(this)).getGraphicsContext().release(layer);
            this.graphicsLayer = null;
        }
    }

    public final void relaunchAnimation() {
        // The previous job is cancelled and is also passed into the new block, so the new run
        // starts with a handle to the job it replaces.
        Job previousJob = this.relaunchJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // Nothing is launched while detached.
        if (this.isAttached) {
            this.relaunchJob = Launcher.launch(getCoroutineScope(), null, new SuspendBlock(previousJob, this, null, 7), 3);
        }
    }

    @Override
    public final void onGestureChanged(FocusStatus focusStatus) {
        // Ordinals 0, 1 and 2 leave z true and ordinal 3 sets it false; any other ordinal hits
        // noWhenBranchMatched, and the state is not written.
        boolean z = true;
        int ordinal = focusStatus.ordinal();
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
            if (ordinal != 3) {
                ErrorUtils.noWhenBranchMatched();
                return;
            }
            z = false;
        }
        this.isDragging.setValue(Boolean.valueOf(z));
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, Measurable measurable, long constraints) {
        // The child is measured against a copy of the constraints built with Integer.MAX_VALUE, so
        // it can grow wider than the box. Example: a 500 px child under a 300 px maximum gives
        // sizeState 300 and paddingState 500.
        PlacedContent placed = measurable.measure(ConstraintsOps.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13));
        this.sizeState.setIntValue(ConstraintsMath.constrainWidth(placed.width, constraints));
        this.paddingState.setIntValue(placed.width);
        // The layout is as wide as sizeState and as tall as the child, and PlaceLambda places the
        // child.
        return scope.layout(this.sizeState.getIntValue(), placed.height, EmptyMaps.INSTANCE, new PlaceLambda(placed, 10));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int i) {
        // Height intrinsics ignore the given width and query the child at Integer.MAX_VALUE,
        // matching measure, where the child's width is not limited by the box.
        return measurable.maxIntrinsicHeight(Integer.MAX_VALUE);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int i) {
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int i) {
        return measurable.minIntrinsicHeight(Integer.MAX_VALUE);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int i) {
        // The min width is also queried at Integer.MAX_VALUE, while maxIntrinsicWidth passes the
        // given height through.
        return measurable.minIntrinsicWidth(Integer.MAX_VALUE);
    }

    @Override
    public final void draw(LayoutDrawScope drawScope) {
        CanvasScope canvasScope = drawScope.canvasScope;
        // direction > 0 means pageOffset is positive; zero and negative offsets share the else
        // branch.
        int direction = MathUtils.compare(this.pageOffset, 0.0f);
        IntState containerWidth = this.sizeState;
        FloatAnimatable animatable = this.offsetAnimatable;
        IntState contentWidth = this.paddingState;
        float startX;
        if (direction > 0) {
            int ordinal = drawScope.getLayoutDirection().ordinal();
            if (ordinal == 0) {
                // Example for ordinal 0 with an animated value of 100: startX is 100, so content x
                // = 100 lands on the box's left edge.
                startX = ((Number) animatable.state.valueState.getValue()).floatValue();
            } else {
                if (ordinal != 1) {
                    ErrorUtils.noWhenBranchMatched();
                    return;
                }
                // Example with value 100, content 500, page size 40 and box 300: startX = -100 +
                // 1000 + 40 - 300 = 640.
                startX = -((Number) animatable.state.valueState.getValue()).floatValue() + contentWidth.getIntValue() * 2 + getPageSize() - containerWidth.getIntValue();
            }
        } else {
            int ordinal = drawScope.getLayoutDirection().ordinal();
            if (ordinal == 0) {
                // Example with value 100, content 500 and page size 40: startX = 440.
                startX = -((Number) animatable.state.valueState.getValue()).floatValue() + contentWidth.getIntValue() + getPageSize();
            } else {
                if (ordinal != 1) {
                    ErrorUtils.noWhenBranchMatched();
                    return;
                }
                // Example with value 100, content 500 and box 300: startX = 300.
                startX = ((Number) animatable.state.valueState.getValue()).floatValue() + contentWidth.getIntValue() - containerWidth.getIntValue();
            }
        }
        // The first copy is drawn while its right end, at contentWidth, still lies past startX;
        // visibleEnd is the content x at the box's right edge.
        boolean firstVisible = startX < contentWidth.getIntValue();
        float visibleEnd = containerWidth.getIntValue() + startX;
        int contentWidthValue = contentWidth.getIntValue();
        // Example with startX 480, box 300, content 500 and page size 40: the first copy is
        // visible because 480 < 500, and visibleEnd 780 > 540, so the second copy is drawn too.
        boolean secondVisible = visibleEnd > getPageSize() + contentWidthValue;
        // Offset of the second copy, one content width plus spacing further on
        float copyShift = getPageSize() + contentWidth.getIntValue();
        // The low 32 bits of the packed canvas size hold the height as float bits.
        float height = Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL));
        LayerHandle layer = this.graphicsLayer;
        if (layer != null) {
            // Packs the full content width into the high 32 bits and the rounded height into the
            // low 32, so the layer records the whole child and not only the clipped part.
            long layerSize = (long) contentWidth.getIntValue() << 32 | CommonUtils.roundToInt(height) & 0xffffffffL;
            ContentDrawLambda drawLambda = new ContentDrawLambda(11, drawScope);
            DrawScopeHost drawNode = drawScope.drawNode;
            layer.record(drawScope, drawScope.getLayoutDirection(), layerSize, new LayerRecordLambda(drawScope, drawNode, drawLambda, 14));
        }
        float clipWidth = containerWidth.getIntValue();
        float clipHeight = Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL));
        DrawState drawState = canvasScope.drawContext;
        long previousSize = drawState.getSize();
        // This save is matched by DrawStates.restore in the outer finally, which also puts back
        // previousSize.
        drawState.getCanvas().save();
        try {
            ((TransformOps) drawState.transform).clipRect(0.0f, 0.0f, clipWidth, clipHeight, 1);
            // Translating by -startX maps content x = startX onto the box's left edge.
            float shift = -startX;
            ((TransformOps) canvasScope.drawContext.transform).translate(shift, 0.0f);
            // Each translate is undone in its own finally, so a draw that throws leaves the
            // transform as it was.
            try {
                LayerHandle currentLayer = this.graphicsLayer;
                if (currentLayer != null) {
                    if (firstVisible) {
                        ComposeInternals.drawLayer(drawScope, currentLayer);
                    }
                    if (secondVisible) {
                        ((TransformOps) canvasScope.drawContext.transform).translate(copyShift, 0.0f);
                        try {
                            ComposeInternals.drawLayer(drawScope, currentLayer);
                        } finally {
                            ((TransformOps) canvasScope.drawContext.transform).translate(-copyShift, -0.0f);
                        }
                    }
                } else {
                    // Without a layer, as before attach or after detach, the content is drawn
                    // directly with the same two-copy logic.
                    if (firstVisible) {
                        drawScope.drawContent();
                    }
                    if (secondVisible) {
                        ((TransformOps) canvasScope.drawContext.transform).translate(copyShift, 0.0f);
                        try {
                            drawScope.drawContent();
                        } finally {
                            ((TransformOps) canvasScope.drawContext.transform).translate(-copyShift, -0.0f);
                        }
                    }
                }
            } finally {
                ((TransformOps) canvasScope.drawContext.transform).translate(-shift, -0.0f);
            }
        } finally {
            DrawStates.restore(drawState, previousSize);
        }
    }
}
