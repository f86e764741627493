/*
 * Runs one of six composable bodies on a receiver, a Composer and a changed-bits integer, choosing
 * the body by the selector fixed at construction. Case 0 sets up a subcompose layout and, when a
 * prefetch state is given, a prefetch scheduler and a disposable effect. Case 1 draws the sleep
 * timer sheet, case 2 forwards a label and content to jw.d.c, and case 3 shows the favorites sort
 * menu. Case 4 draws a box whose alpha and scale animate with selection, case 5 shows a confirm
 * control, and any other selector returns a tint-drawing modifier. Each branch casts the four
 * stored fields to the types it needs, so the constructor arguments must match the selector.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.sydavio.aerial.R;
import com.sydavio.aerial.data.FavoritesSort;
import com.sydavio.aerial.data.SleepTimerState;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ComposeSectionLambda implements Function3 {
    /**
     * Picks the branch in invoke: 0 to 5 have their own cases, and any other value falls through
     * to the default case, which returns a Modifier instead of Unit.
     */
    public final int selector;
    /**
     * This field and the next three are untyped slots; what each holds depends on the selector,
     * and each case casts them to its own types.
     */
    public final Object state;
    public final Object owner;
    public final Object scope;
    public final Object callbacks;

    /**
     * Fixes the selector to 2, so invoke runs the label case with these four values.
     */
    public ComposeSectionLambda(Function2 labelProvider, of0 contentOwner, Function3 content, Function0 action) {
        this.selector = 2;
        this.state = labelProvider;
        this.owner = contentOwner;
        this.scope = content;
        this.callbacks = action;
    }

    /**
     * General constructor; the four objects must match the casts in the case chosen by i, or
     * invoke fails with a ClassCastException.
     */
    public ComposeSectionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.selector = i;
        this.state = obj;
        this.owner = obj2;
        this.scope = obj3;
        this.callbacks = obj4;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // These four locals are shared by the cases: the node factory is used by case 4, the empty
        // modifier by the default case, and empty is the sentinel that rememberedValue returns
        // when no value has been stored yet.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier emptyModifier = Modifier.Companion;
        Object unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (this.selector) {
            case 0: {
                v12 prefetchState = (v12) this.state;
                Modifier modifier = (Modifier) this.owner;
                i12 measurePolicy = (i12) this.scope;
                dy2 itemProvider = (dy2) this.callbacks;
                mx3 stateHolder = (mx3) receiver;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Remembered slots are read in call order, so each
                // rememberedValue/updateRememberedValue pair must keep its position between
                // recompositions.
                Object rememberedFactory = composer.rememberedValue();
                // The factory is built only when the slot is empty, so a later change to
                // itemProvider does not replace it.
                if (rememberedFactory == empty) {
                    StateAction itemProviderLambda = new StateAction(itemProvider, 9);
                    rememberedFactory = new d12(stateHolder, itemProviderLambda);
                    composer.updateRememberedValue(rememberedFactory);
                }
                d12 contentFactory = (d12) rememberedFactory;
                Object rememberedLayoutState = composer.rememberedValue();
                // The layout state wraps a ho2 whose m is the content factory and whose n is a
                // fresh lx2; like the factory, it is created once.
                if (rememberedLayoutState == empty) {
                    ho2 subcomposePolicy = new ho2();
                    subcomposePolicy.m = contentFactory;
                    lx2 defaultSet = s43.a;
                    subcomposePolicy.n = new lx2();
                    rememberedLayoutState = new bi4(subcomposePolicy);
                    composer.updateRememberedValue(rememberedLayoutState);
                }
                bi4 layoutState = (bi4) rememberedLayoutState;
                // Every startReplaceGroup() opened in this branch is closed by an endReplaceGroup()
                // below: one inside each fingerprint branch, then two more at the end. Keep the
                // counts balanced.
                if (prefetchState != null) {
                    // Two outer groups open here: the inner one closes after the fingerprint
                    // branch, and the outer one closes after the disposable effect is stored.
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    zj3 scheduler;
                    // Under the robolectric fingerprint, a remembered ak3 is used instead of a
                    // scheduler tied to the view.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object rememberedScheduler = composer.rememberedValue();
                        if (rememberedScheduler == empty) {
                            rememberedScheduler = new ak3();
                            composer.updateRememberedValue(rememberedScheduler);
                        }
                        scheduler = (ak3) rememberedScheduler;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1345729441);
                        View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                        // The view-bound scheduler is looked up again whenever the LocalView
                        // instance changes, as well as on first composition.
                        boolean viewChanged = composer.changed(view);
                        Object rememberedScheduler = composer.rememberedValue();
                        if (viewChanged || rememberedScheduler == empty) {
                            // Reuses the scheduler cached on the view, creating one on first use.
                            zj3 existing = null;
                            // The scheduler is kept as a view tag, so every composition under the
                            // same view shares one ld instance.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof zj3) {
                                existing = (zj3) tag;
                            }
                            if (existing == null) {
                                rememberedScheduler = new ld(view);
                                view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                            } else {
                                rememberedScheduler = existing;
                            }
                            composer.updateRememberedValue(rememberedScheduler);
                        }
                        scheduler = (zj3) rememberedScheduler;
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    Object[] keys = {prefetchState, contentFactory, layoutState, scheduler};
                    // The effect lambda is rebuilt when the prefetch state changes or when any of
                    // the other three values is a different instance.
                    boolean changed = composer.changed(prefetchState) | composer.changedInstance(contentFactory) | composer.changedInstance(layoutState) | composer.changedInstance(scheduler);
                    Object rememberedEffect = composer.rememberedValue();
                    if (changed || rememberedEffect == empty) {
                        rememberedEffect = new jf(prefetchState, contentFactory, layoutState, scheduler, 6);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    Function1 effect = (Function1) rememberedEffect;
                    // Copies the four keys for the change check below, which also counts the array
                    // length, so adding a key changes the check.
                    Object[] effectKeys = Arrays.copyOf(keys, 4);
                    boolean keysChanged = composer.changed(effectKeys.length);
                    for (Object key : effectKeys) {
                        keysChanged |= composer.changed(key);
                    }
                    Object rememberedDisposable = composer.rememberedValue();
                    // A new es0 wrapping the effect replaces the stored one whenever any key
                    // differs from the previous composition.
                    if (keysChanged || rememberedDisposable == empty) {
                        composer.updateRememberedValue(new es0(effect));
                    }
                    composer.endReplaceGroup();
                } else {
                    // An empty group with its own key, so that the with-prefetch and
                    // without-prefetch shapes stay distinct groups.
                    composer.startReplaceGroup(1744076749);
                    composer.endReplaceGroup();
                }
                int prefetchFlag = w12.a;
                if (prefetchState != null) {
                    // Only with prefetching is the modifier extended. A null result from then() keeps
                    // the original modifier.
                    Modifier withPrefetch = modifier.then(new xw4(prefetchState));
                    if (withPrefetch != null) {
                        modifier = withPrefetch;
                    }
                }
                // The measure lambda b8 is rebuilt when the content factory or the measure policy
                // changes.
                boolean policyChanged = composer.changed(contentFactory) | composer.changed(measurePolicy);
                Object rememberedMeasure = composer.rememberedValue();
                if (policyChanged || rememberedMeasure == empty) {
                    rememberedMeasure = new b8(18, contentFactory, measurePolicy);
                    composer.updateRememberedValue(rememberedMeasure);
                }
                // py.f receives the layout state, the modifier (extended when prefetching), the
                // remembered measure lambda and the flag 8.
                py.f(layoutState, modifier, (Function2) rememberedMeasure, composer, 8);
                return unit;
            }
            case 1: {
                SleepTimerState timerState = (SleepTimerState) this.state;
                Function0 onCancel = (Function0) this.owner;
                Function0 onDismiss = (Function0) this.scope;
                Function1 onSelectDuration = (Function1) this.callbacks;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                // The body runs only when composer.shouldExecute() returns true; otherwise the
                // group is skipped.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Modifier columnModifier = Paddings.padding(fillMaxWidth, 24.0F, 0.0F, 24.0F, 48.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The composite key hash is a long and is folded to an int with Long.hashCode
                    // before it is stored on the node.
                    int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    // Opens a node that is closed by the endNode() at the end of this case. While
                    // inserting it is built by the node constructor, otherwise useNode() is called. The
                    // setters then run in a fixed order: policy, local map, key hash, modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = LayoutNodeKeys.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocalMap = LayoutNodeKeys.setLocals;
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = LayoutNodeKeys.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeUpdater.applyPending(composer);
                    Function2 setModifier = LayoutNodeKeys.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    String title = StringResources_androidKt.stringResource(R.string.sleep_timer, composer, 0);
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    Texts.text(title, theme.getTypography(composer, 6).getTitleLarge(), composer, 0);
                    if (timerState != null) {
                        // This group key differs from the empty group in the else branch, so
                        // showing and hiding the timer block swap distinct groups.
                        composer.startReplaceGroup(1691043708);
                        Placeholders.placeholder(SizeModifiers.height(Modifier.Companion, 20.0F), composer, 0);
                        // The remaining time text is formatted from milliseconds by
                        // TimeFormat.formatDuration.
                        String remaining = TimeFormat.formatDuration(timerState.getRemainingMs());
                        TextStyle remainingStyle = theme.getTypography(composer, 6).getDisplaySmall();
                        Texts.text(remaining, ThemeColors.color(25, composer), remainingStyle, composer, 0);
                        Placeholders.placeholder(SizeModifiers.height(Modifier.Companion, 16.0F), composer, 0);
                        // Progress is the elapsed fraction: with total 600000 and remaining 150000
                        // the target is 1 - 0.25 = 0.75, clamped to 0..1; a total of zero or less
                        // gives 0. The target animates over a 500 ms fast-out-slow-in tween.
                        State progress = AnimateAsStateKt.animateFloatAsState(timerState.getTotalMs() > 0L
                                ? RangesKt.coerceIn(1.0F - (float) timerState.getRemainingMs() / timerState.getTotalMs(), 0.0F, 1.0F)
                                : 0.0F, AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()), 0.0F, "sleepProgress", null, composer, 3120, 20);
                        long indicatorColor = ThemeColors.color(25, composer);
                        long trackColor = ThemeColors.color(38, composer);
                        Modifier indicatorModifier = SizeModifiers.height(fillMaxWidth, 4.0F);
                        // The progress provider is rebuilt only when the animated State instance
                        // changes; it does not depend on the value.
                        boolean progressChanged = composer.changed(progress);
                        Object rememberedProgress = composer.rememberedValue();
                        if (progressChanged || rememberedProgress == Composer.Companion.getEmpty()) {
                            rememberedProgress = new ProgressProvider(progress, 8);
                            composer.updateRememberedValue(rememberedProgress);
                        }
                        Function0 progressProvider = (Function0) rememberedProgress;
                        Object rememberedDraw = composer.rememberedValue();
                        // The draw lambda has no inputs, so it is created once and kept.
                        if (rememberedDraw == Composer.Companion.getEmpty()) {
                            rememberedDraw = new NoStopIndicator(19);
                            composer.updateRememberedValue(rememberedDraw);
                        }
                        Indicators.linear(progressProvider, indicatorModifier, indicatorColor, trackColor, (Function1) rememberedDraw, composer, 0);
                        Placeholders.placeholder(SizeModifiers.height(Modifier.Companion, 20.0F), composer, 0);
                        // The nested row spaces its children 12 apart and aligns them to the top.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 6);
                        int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                        // A nested row node, closed by the endNode() that follows the two buttons.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                        NodeUpdater.set(setKeyHash, composer, rowKeyHash);
                        NodeUpdater.applyPending(composer);
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        // The cancel action captures both onCancel and onDismiss, so it is rebuilt
                        // if either one changes.
                        boolean cancelChanged = composer.changed(onCancel) | composer.changed(onDismiss);
                        Object rememberedCancel = composer.rememberedValue();
                        if (cancelChanged || rememberedCancel == Composer.Companion.getEmpty()) {
                            rememberedCancel = new CancelTimerAction(onCancel, onDismiss, 1);
                            composer.updateRememberedValue(rememberedCancel);
                        }
                        ButtonKt.TextButton((Function0) rememberedCancel, Modifier.Companion, true, null, null, null, null, null, null, SleepTimerLabels.cancel, composer, 805306368, 504);
                        // The restart action depends on the callback and on the timerState
                        // instance, so a new timer state gives a new lambda.
                        boolean selectChanged = composer.changed(onSelectDuration) | composer.changedInstance(timerState);
                        Object rememberedSelect = composer.rememberedValue();
                        if (selectChanged || rememberedSelect == Composer.Companion.getEmpty()) {
                            rememberedSelect = new SectionAction(12, onSelectDuration, timerState);
                            composer.updateRememberedValue(rememberedSelect);
                        }
                        ButtonKt.OutlinedButton((Function0) rememberedSelect, Modifier.Companion, true, null, null, null, null, null, null, SleepTimerLabels.restart, composer, 805306368, 504);
                        composer.endNode();
                        Placeholders.placeholder(SizeModifiers.height(Modifier.Companion, 28.0F), composer, 0);
                        // The new-duration hint appears only while a timer is active, below the
                        // buttons.
                        String newDuration = StringResources_androidKt.stringResource(R.string.sleep_set_new_duration, composer, 0);
                        TextStyle hintStyle = theme.getTypography(composer, 6).getLabelLarge();
                        Texts.text(newDuration, ThemeColors.color(18, composer), hintStyle, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1693599007);
                        composer.endReplaceGroup();
                    }
                    // The duration choices are always shown. The SleepDurationChoices lambda receives timerState
                    // even when it is null.
                    Placeholders.placeholder(SizeModifiers.height(Modifier.Companion, 16.0F), composer, 0);
                    Arrangement.HorizontalOrVertical horizontalArrangement = Arrangements.spacedBy(8.0F);
                    FlowLayoutKt.FlowRow(null, horizontalArrangement, Arrangements.spacedBy(8.0F), null, 0, 0,
                            ComposableLambdas.rememberLambda(238130942, new SleepDurationChoices(timerState, onSelectDuration, onDismiss, 3), composer), composer, 1573296, 57);
                    // Closes the column node opened by startReusableNode near the top of this
                    // case.
                    composer.endNode();
                } else {
                    // Skipping keeps the previous output of this group as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Function2 scopeFunction = (Function2) this.state;
                of0 contentOwner = (of0) this.owner;
                Function3 composeFunction = (Function3) this.scope;
                Function0 action = (Function0) this.callbacks;
                nf0 stringHolder = (nf0) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When no bits under mask 6 are set, bit 4 is set if changed(stringHolder) is true and
                // bit 2 otherwise.
                if ((changed & 6) == 0) {
                    // Example: changed 0 with stringHolder unchanged becomes 2, and with
                    // stringHolder changed it becomes 4.
                    changed |= !composer.changed(stringHolder) ? 2 : 4;
                }
                // With changed 2, (2 & 0x13) is 2, not 18, so the body runs; with changed 18,
                // false is passed and the composer may skip.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The label comes from the stored Function2, called with the composer and 0.
                    String label = (String) scopeFunction.invoke(composer, 0);
                    // When bh4.V reports the label, sr1.c is called with the blank-label message
                    // before the label is passed on.
                    if (bh4.V(label)) {
                        sr1.c("Label must not be blank");
                    }
                    contentOwner.getClass();
                    // Shifting by 9 moves the stringHolder bits 2, 4 and 8 to 0x400, 0x800 and
                    // 0x1000; for example, 4 becomes 0x800, and the mask drops all other bits.
                    jw.d.c(label, Boolean.TRUE, stringHolder, composeFunction, action, composer, changed << 9 & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                FavoritesSort favoritesSort = (FavoritesSort) this.state;
                ViewMode sortMenuState = (ViewMode) this.owner;
                Function1 onSortSelected = (Function1) this.scope;
                MutableState expandedState = (MutableState) this.callbacks;
                LazyItemScope favoritesSortOwner = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                favoritesSortOwner.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == Composer.Companion.getEmpty()) {
                        // The dismiss action captures the expandedState passed at first
                        // composition and is never rebuilt.
                        rememberedDismiss = new StateAction(expandedState, 12);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    // Passes null and 0.0F for the two trailing parameters, with flags 196992.
                    FavoritesSortMenu.show(favoritesSort, sortMenuState, (Function0) rememberedDismiss, onSortSelected, null, 0.0F, composer, 196992);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                gb4 colorState = (gb4) this.state;
                gb4 colorState2 = (gb4) this.owner;
                t41 transition = (t41) this.scope;
                String label = (String) this.callbacks;
                Function2 content = (Function2) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    // Bit 4 marks the content lambda as a changed instance, and bit 2 marks it as
                    // the same one.
                    changed |= composer.changedInstance(content) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Selected when the two gb4 values are equal under areEqual, which also treats
                    // two nulls as equal.
                    boolean selected = Intrinsics.areEqual(colorState, colorState2);
                    n61 alphaSpec = q02.L(4, composer);
                    boolean selectChanged = composer.changed(colorState) | composer.changedInstance(transition);
                    Object rememberedSelect = composer.rememberedValue();
                    if (selectChanged || rememberedSelect == empty) {
                        rememberedSelect = new SectionAction(13, colorState, transition);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    Function0 onSelect = (Function0) rememberedSelect;
                    Object rememberedAlpha = composer.rememberedValue();
                    if (rememberedAlpha == empty) {
                        // Only the starting alpha comes from here: 1 when not selected, 0 when
                        // selected. Later changes run through the effect below.
                        rememberedAlpha = qh2.b(!selected ? 1.0F : 0.0F);
                        composer.updateRememberedValue(rememberedAlpha);
                    }
                    nf alphaAnimatable = (nf) rememberedAlpha;
                    Boolean alphaKey = selected;
                    // The alpha effect v02 is rebuilt when the animatable, the selection, the spec
                    // or the select action changes.
                    boolean alphaChanged = composer.changedInstance(alphaAnimatable) | composer.changed(selected) | composer.changedInstance(alphaSpec) | composer.changed(onSelect);
                    Object rememberedAlphaEffect = composer.rememberedValue();
                    if (alphaChanged || rememberedAlphaEffect == empty) {
                        rememberedAlphaEffect = new v02(alphaAnimatable, selected, alphaSpec, onSelect, null);
                        composer.updateRememberedValue(rememberedAlphaEffect);
                    }
                    // ir.c is given the effect with selected as its key.
                    ir.c((Function2) rememberedAlphaEffect, composer, alphaKey);
                    ch alphaState = alphaAnimatable.c;
                    n61 scaleSpec = q02.L(1, composer);
                    Object rememberedScale = composer.rememberedValue();
                    if (rememberedScale == empty) {
                        // The scale starts at 0.8 when selected and at 1.0 otherwise, and the md2
                        // effect drives it after that.
                        rememberedScale = qh2.b(selected ? 0.8F : 1.0F);
                        composer.updateRememberedValue(rememberedScale);
                    }
                    nf scaleAnimatable = (nf) rememberedScale;
                    Boolean scaleKey = selected;
                    boolean scaleChanged = composer.changedInstance(scaleAnimatable) | composer.changed(selected) | composer.changedInstance(scaleSpec);
                    Object rememberedScaleEffect = composer.rememberedValue();
                    if (scaleChanged || rememberedScaleEffect == empty) {
                        rememberedScaleEffect = new md2(scaleAnimatable, selected, scaleSpec, null, 2);
                        composer.updateRememberedValue(rememberedScaleEffect);
                    }
                    ir.c((Function2) rememberedScaleEffect, composer, scaleKey);
                    ch scaleState = scaleAnimatable.c;
                    // The same animated scale is used for both axes.
                    float scaleX = ((Number) scaleState.n.getValue()).floatValue();
                    float scaleY = ((Number) scaleState.n.getValue()).floatValue();
                    float alpha = ((Number) alphaState.n.getValue()).floatValue();
                    // ft3.y receives the scale for both axes and the animated alpha, with the
                    // remaining arguments left at the values shown.
                    Modifier layerModifier = ft3.y(Modifier.Companion, scaleX, scaleY, alpha, 0.0F, null, false, 1048568);
                    boolean semanticsChanged = composer.changed(selected) | composer.changed(colorState) | composer.changed(label);
                    Object rememberedSemantics = composer.rememberedValue();
                    if (semanticsChanged || rememberedSemantics == empty) {
                        // The semantics lambda is built from the label, the color state and the
                        // selection, and is rebuilt if any of them changes.
                        rememberedSemantics = new qc2(3, label, colorState, selected);
                        composer.updateRememberedValue(rememberedSemantics);
                    }
                    Modifier semanticsModifier = f44.a(layerModifier, false, (Function1) rememberedSemantics);
                    ci2 boxPolicy = sw.c(i7.n, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
                    jb0.c.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The node setters run in the same order as in case 1: policy, locals, key
                    // hash, then p02.x, then the modifier.
                    p02.y(i7.O, composer, boxPolicy);
                    p02.y(i7.N, composer, localMap);
                    Integer keyHashValue = keyHash;
                    p02.y(i7.P, composer, keyHashValue);
                    p02.x(composer);
                    p02.y(i7.M, composer, materialized);
                    // The content receives only its own change bits, changed & 0xe.
                    content.invoke(composer, changed & 0xe);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                hg4 formState = (hg4) this.state;
                Function0 onConfirm = (Function0) this.owner;
                gf4 firstField = (gf4) this.scope;
                gf4 secondField = (gf4) this.callbacks;
                au3 auLayout = (au3) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                auLayout.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean confirmChanged = composer.changedInstance(formState) | composer.changed(onConfirm);
                    Object rememberedConfirm = composer.rememberedValue();
                    if (confirmChanged || rememberedConfirm == empty) {
                        rememberedConfirm = new SectionAction(15, formState, onConfirm);
                        composer.updateRememberedValue(rememberedConfirm);
                    }
                    // Enabled only when neither field's value satisfies bh4.V; if either field is
                    // flagged, the control is disabled.
                    lb3.h((Function0) rememberedConfirm, null, !bh4.V((String) firstField.getValue()) && !bh4.V((String) secondField.getValue()), null,
                            null, null, ir.i, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                dd4 textStyleHolder = (dd4) this.state;
                r32 colorSet = (r32) this.owner;
                tq4 tintState = (tq4) this.scope;
                long tint = tintState.b;
                k53 shape = (k53) this.callbacks;
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Modifier result = emptyModifier;
                // This outer group closes just before the return, after whichever inner group is
                // taken.
                composer.startReplaceGroup(-84507373);
                // Reads a Boolean from composition local kc0.y; the fi0 holder is rebuilt when
                // that value changes.
                boolean enabled = (Boolean) composer.consume(kc0.y);
                boolean enabledChanged = composer.changed(enabled);
                Object rememberedFade = composer.rememberedValue();
                if (enabledChanged || rememberedFade == empty) {
                    rememberedFade = new fi0(enabled);
                    composer.updateRememberedValue(rememberedFade);
                }
                fi0 fadeHolder = (fi0) rememberedFade;
                // hasColor is 0 when textStyleHolder.a equals 16L and 1 for any other value.
                int hasColor = textStyleHolder.a == 16L ? 0 : 1;
                // The tint drawing is added only when all four checks pass: the kc0.u local's b(),
                // colorSet.b(), qr4.d(tint) and hasColor.
                if (((i32) (d75) composer.consume(kc0.u)).b() && colorSet.b() && qr4.d(tint) && hasColor != 0) {
                    composer.startReplaceGroup(-707487962);
                    nh tintTarget = tintState.a;
                    qr4 tintValue = new qr4(tint);
                    boolean fadeChanged = composer.changedInstance(fadeHolder);
                    Object rememberedAnimation = composer.rememberedValue();
                    if (fadeChanged || rememberedAnimation == empty) {
                        // The fw animation lambda depends only on the fade holder.
                        rememberedAnimation = new fw(fadeHolder, null, 16);
                        composer.updateRememberedValue(rememberedAnimation);
                    }
                    ir.e(tintTarget, tintValue, (Function2) rememberedAnimation, composer);
                    // The c5 draw lambda is rebuilt when any of its five inputs changes.
                    boolean drawChanged = composer.changedInstance(fadeHolder) | composer.changedInstance(shape) | composer.changed(tintState) | composer.changedInstance(colorSet) | composer.changed(textStyleHolder);
                    Object rememberedDraw = composer.rememberedValue();
                    if (drawChanged || rememberedDraw == empty) {
                        rememberedDraw = new c5(fadeHolder, shape, tintState, colorSet, textStyleHolder, 6);
                        composer.updateRememberedValue(rememberedDraw);
                    }
                    // Only this branch uses the receiver; otherwise result stays the plain
                    // Modifier.Companion, and the receiver modifier is not returned.
                    result = na.s(modifier, (Function1) rememberedDraw);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                return result;
            }
        }
    }
}
