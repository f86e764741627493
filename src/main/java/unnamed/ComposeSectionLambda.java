package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.sydavio.aerial.R;
import com.sydavio.aerial.data.FavoritesSort;
import com.sydavio.aerial.data.SleepTimerState;

import java.util.Arrays;

/**
 * One callback type serves several composable bodies. selector picks the switch case, and the four
 * Object fields are cast differently in each case, so the constructor arguments must match the
 * casts in the case they select.
 */
public final class ComposeSectionLambda implements he1 {
    public final int selector;
    public final Object state;
    public final Object owner;
    public final Object scope;
    public final Object callbacks;

    /**
     * Always selects case 2, so the argument order follows the casts there: state is the label
     * provider, owner the content owner, scope the content and callbacks the action.
     */
    public ComposeSectionLambda(ge1 labelProvider, of0 contentOwner, he1 content, qd1 action) {
        this.selector = 2;
        this.state = labelProvider;
        this.owner = contentOwner;
        this.scope = content;
        this.callbacks = action;
    }

    /**
     * i chooses the case. Values 0 to 5 map to their own case and any other value runs the default
     * case.
     */
    public ComposeSectionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.selector = i;
        this.state = obj;
        this.owner = obj2;
        this.scope = obj3;
        this.callbacks = obj4;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        sn1 nodeFactory = ky1.b0;
        hu2 emptyModifier = eu2.m;
        Object unit = a05.a;
        q70 empty = pb0.a;
        switch (this.selector) {
            case 0: {
                v12 prefetchState = (v12) this.state;
                hu2 modifier = (hu2) this.owner;
                i12 measurePolicy = (i12) this.scope;
                dy2 itemProvider = (dy2) this.callbacks;
                mx3 stateHolder = (mx3) receiver;
                bf1 composer = (bf1) composerArg;
                ((Integer) changedArg).getClass();
                // Created once, around the receiver and a lambda over itemProvider, and never
                // keyed, so later receivers do not replace it.
                Object rememberedFactory = composer.M();
                if (rememberedFactory == empty) {
                    he itemProviderLambda = new he(itemProvider, 9);
                    rememberedFactory = new d12(stateHolder, itemProviderLambda);
                    composer.j0(rememberedFactory);
                }
                d12 contentFactory = (d12) rememberedFactory;
                // Also created once. It holds the content factory remembered just above.
                Object rememberedLayoutState = composer.M();
                if (rememberedLayoutState == empty) {
                    ho2 subcomposePolicy = new ho2();
                    subcomposePolicy.m = contentFactory;
                    lx2 defaultSet = s43.a;
                    subcomposePolicy.n = new lx2();
                    rememberedLayoutState = new bi4(subcomposePolicy);
                    composer.j0(rememberedLayoutState);
                }
                bi4 layoutState = (bi4) rememberedLayoutState;
                // Every a0() group opened in this branch is closed by a q(false) below: one inside
                // each fingerprint branch, then two more at the end. Keep the counts balanced.
                if (prefetchState != null) {
                    composer.a0(1743490539);
                    composer.a0(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    zj3 scheduler;
                    // Under Robolectric the scheduler is a plain remembered ak3 and needs no View.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.a0(1345548711);
                        Object rememberedScheduler = composer.M();
                        if (rememberedScheduler == empty) {
                            rememberedScheduler = new ak3();
                            composer.j0(rememberedScheduler);
                        }
                        scheduler = (ak3) rememberedScheduler;
                        composer.q(false);
                    } else {
                        composer.a0(1345729441);
                        // The scheduler is stored as a tag on the view, so every caller under the
                        // same view shares one instance. It is looked up again whenever the view
                        // changes.
                        View view = (View) composer.j(oa.f);
                        boolean viewChanged = composer.f(view);
                        Object rememberedScheduler = composer.M();
                        if (viewChanged || rememberedScheduler == empty) {
                            // Reuses the scheduler cached on the view, creating one on first use.
                            zj3 existing = null;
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
                            composer.j0(rememberedScheduler);
                        }
                        scheduler = (zj3) rememberedScheduler;
                        composer.q(false);
                    }
                    composer.q(false);
                    // These four keys drive both the effect rebuild and the disposable below.
                    // Adding one means updating both.
                    Object[] keys = {prefetchState, contentFactory, layoutState, scheduler};
                    boolean changed = composer.f(prefetchState) | composer.h(contentFactory) | composer.h(layoutState) | composer.h(scheduler);
                    Object rememberedEffect = composer.M();
                    if (changed || rememberedEffect == empty) {
                        rememberedEffect = new jf(prefetchState, contentFactory, layoutState, scheduler, 6);
                        composer.j0(rememberedEffect);
                    }
                    sd1 effect = (sd1) rememberedEffect;
                    Object[] effectKeys = Arrays.copyOf(keys, 4);
                    // The key count is folded into the change check, so a different number of keys
                    // also counts as a change.
                    boolean keysChanged = composer.d(effectKeys.length);
                    for (Object key : effectKeys) {
                        keysChanged |= composer.f(key);
                    }
                    Object rememberedDisposable = composer.M();
                    if (keysChanged || rememberedDisposable == empty) {
                        composer.j0(new es0(effect));
                    }
                    composer.q(false);
                } else {
                    composer.a0(1744076749);
                    composer.q(false);
                }
                int prefetchFlag = w12.a;
                if (prefetchState != null) {
                    // Only with prefetching is the modifier extended. A null result from N keeps
                    // the original modifier.
                    hu2 withPrefetch = modifier.N(new xw4(prefetchState));
                    if (withPrefetch != null) {
                        modifier = withPrefetch;
                    }
                }
                boolean policyChanged = composer.f(contentFactory) | composer.f(measurePolicy);
                Object rememberedMeasure = composer.M();
                if (policyChanged || rememberedMeasure == empty) {
                    rememberedMeasure = new b8(18, contentFactory, measurePolicy);
                    composer.j0(rememberedMeasure);
                }
                py.f(layoutState, modifier, (ge1) rememberedMeasure, composer, 8);
                return unit;
            }
            case 1: {
                SleepTimerState timerState = (SleepTimerState) this.state;
                qd1 onCancel = (qd1) this.owner;
                qd1 onDismiss = (qd1) this.scope;
                sd1 onSelectDuration = (sd1) this.callbacks;
                h80 columnScope = (h80) receiver;
                bf1 composer = (bf1) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                // The body runs only when composer.R() returns true; otherwise only composer.U()
                // is called.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    a61 fillMaxWidth = ga4.a;
                    hu2 columnModifier = ir.O(ir.M(fillMaxWidth, 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 48.0F, 7);
                    g80 columnPolicy = e80.a(gy4.c, i7.z, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    ed3 localMap = composer.l();
                    hu2 materialized = pu1.N(composer, columnModifier);
                    jb0.c.getClass();
                    // Opens a node that is closed by the q(true) at the end of this case. With
                    // composer.S true it is built from nodeFactory, otherwise m0() is called. The
                    // setters then run in a fixed order: policy, local map, key hash, modifier.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    qa0 setMeasurePolicy = i7.O;
                    p02.y(setMeasurePolicy, composer, columnPolicy);
                    qa0 setLocalMap = i7.N;
                    p02.y(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    qa0 setKeyHash = i7.P;
                    p02.y(setKeyHash, composer, keyHashValue);
                    p02.x(composer);
                    qa0 setModifier = i7.M;
                    p02.y(setModifier, composer, materialized);
                    String title = s02.L(R.string.sleep_timer, composer);
                    hx0 typographyLocal = ph2.b;
                    fr4.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((nh2) composer.j(typographyLocal)).b.v, composer, 0, 0, 131070);
                    // Countdown, progress bar and cancel/select buttons appear only while
                    // timerState is non-null.
                    if (timerState != null) {
                        composer.a0(1691043708);
                        p12.g(composer, ga4.e(emptyModifier, 20.0F));
                        String remaining = TimeFormat.formatDuration(timerState.getRemainingMs());
                        yr4 remainingStyle = ((nh2) composer.j(typographyLocal)).b.r;
                        fr4.b(remaining, null, wz1.n(composer).a, 0L, 0L, null, 0L, 0, false, 0, 0, remainingStyle, composer, 0, 0, 131066);
                        p12.g(composer, ga4.e(emptyModifier, 16.0F));
                        // Progress is the elapsed fraction, clamped to 0..1. For example, 600000
                        // ms total with 150000 ms remaining gives 0.75. A total of 0 gives 0
                        // instead of dividing by zero.
                        gf4 progress = pf.b(timerState.getTotalMs() > 0L
                                ? p12.n(1.0F - (float) timerState.getRemainingMs() / timerState.getTotalMs(), 0.0F, 1.0F)
                                : 0.0F, jw.G(500, 6, null), "sleepProgress", composer, 3120, 20);
                        long indicatorColor = wz1.n(composer).a;
                        long trackColor = wz1.n(composer).H;
                        hu2 indicatorModifier = ga4.e(fillMaxWidth, w55.b);
                        boolean progressChanged = composer.f(progress);
                        Object rememberedProgress = composer.M();
                        if (progressChanged || rememberedProgress == empty) {
                            // The provider is rebuilt only when the progress object changes. The
                            // draw lambda below is created once.
                            rememberedProgress = new bu2(progress, 8);
                            composer.j0(rememberedProgress);
                        }
                        qd1 progressProvider = (qd1) rememberedProgress;
                        Object rememberedDraw = composer.M();
                        if (rememberedDraw == empty) {
                            rememberedDraw = new py3(19);
                            composer.j0(rememberedDraw);
                        }
                        z55.b(progressProvider, indicatorModifier, indicatorColor, trackColor, null, null, 0.0F, 0.0F, (sd1) rememberedDraw, 0.0F, 0.0F, composer, 100663296);
                        p12.g(composer, ga4.e(emptyModifier, 20.0F));
                        i11 rowAlignment = new i11(4);
                        zt3 rowPolicy = yt3.a(new rl(12.0F, true, rowAlignment), i7.w, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.T);
                        ed3 rowLocalMap = composer.l();
                        hu2 rowMaterialized = pu1.N(composer, fillMaxWidth);
                        // A nested row node, closed by the q(true) that follows the two buttons.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        p02.y(setMeasurePolicy, composer, rowPolicy);
                        p02.y(setLocalMap, composer, rowLocalMap);
                        vj3.q(rowKeyHash, composer, setKeyHash, composer);
                        p02.y(setModifier, composer, rowMaterialized);
                        // The cancel callback captures both onCancel and onDismiss, so it is
                        // rebuilt if either changes.
                        boolean cancelChanged = composer.f(onCancel) | composer.f(onDismiss);
                        Object rememberedCancel = composer.M();
                        if (cancelChanged || rememberedCancel == empty) {
                            rememberedCancel = new ta2(onCancel, onDismiss, 1);
                            composer.j0(rememberedCancel);
                        }
                        lb3.f((qd1) rememberedCancel, au3.a(), false, null, null, null, null, na.e, composer, 805306368);
                        boolean selectChanged = composer.f(onSelectDuration) | composer.h(timerState);
                        Object rememberedSelect = composer.M();
                        if (selectChanged || rememberedSelect == empty) {
                            rememberedSelect = new b32(12, onSelectDuration, timerState);
                            composer.j0(rememberedSelect);
                        }
                        lb3.c((qd1) rememberedSelect, au3.a(), false, null, null, null, null, composer, 805306368);
                        composer.q(true);
                        p12.g(composer, ga4.e(emptyModifier, 28.0F));
                        String newDuration = s02.L(R.string.sleep_set_new_duration, composer);
                        yr4 hintStyle = ((nh2) composer.j(typographyLocal)).b.m;
                        fr4.b(newDuration, null, wz1.n(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        composer.q(false);
                    } else {
                        composer.a0(1693599007);
                        composer.q(false);
                    }
                    // The duration choices are always shown. The fz lambda receives timerState
                    // even when it is null.
                    p12.g(composer, ga4.e(emptyModifier, 16.0F));
                    i11 horizontalAlignment = new i11(4);
                    rl horizontalArrangement = new rl(8.0F, true, horizontalAlignment);
                    i11 verticalAlignment = new i11(4);
                    na.b(null, horizontalArrangement, new rl(8.0F, true, verticalAlignment), null, 0, 0,
                            ir.Q(238130942, new fz(timerState, onSelectDuration, onDismiss, 3), composer), composer, 1573296, 57);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                ge1 scopeFunction = (ge1) this.state;
                of0 contentOwner = (of0) this.owner;
                he1 composeFunction = (he1) this.scope;
                qd1 action = (qd1) this.callbacks;
                nf0 stringHolder = (nf0) receiver;
                bf1 composer = (bf1) composerArg;
                int changed = (Integer) changedArg;
                // When no bits under mask 6 are set, bit 4 is set if f(stringHolder) is true and
                // bit 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= !composer.f(stringHolder) ? 2 : 4;
                }
                if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                    // The label is re-read on every pass, and a blank label goes to sr1.c with the
                    // message before the content call.
                    String label = (String) scopeFunction.invoke(composer, 0);
                    if (bh4.V(label)) {
                        sr1.c("Label must not be blank");
                    }
                    contentOwner.getClass();
                    // Shifting by 9 moves bits 1 to 3 into the 0x1c00 range. For example, changed
                    // 4 becomes 0x800.
                    jw.d.c(label, Boolean.TRUE, stringHolder, composeFunction, action, composer, changed << 9 & 0x1c00);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 3: {
                FavoritesSort favoritesSort = (FavoritesSort) this.state;
                ViewMode sortMenuState = (ViewMode) this.owner;
                sd1 onSortSelected = (sd1) this.scope;
                MutableState expandedState = (MutableState) this.callbacks;
                LazyItemScope favoritesSortOwner = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                favoritesSortOwner.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Object rememberedDismiss = composer.rememberedValue();
                    // Created once and never keyed, so it keeps the expandedState seen on the
                    // first pass.
                    if (rememberedDismiss == Composer.Companion.getEmpty()) {
                        rememberedDismiss = new he(expandedState, 12);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    FavoritesSortMenu.show(favoritesSort, sortMenuState, (qd1) rememberedDismiss, onSortSelected, null, 0.0F, composer, 196992);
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
                ge1 content = (ge1) receiver;
                bf1 composer = (bf1) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    // The mapping is the reverse of case 2: bit 4 is set when h(content) is true,
                    // bit 2 otherwise.
                    changed |= composer.h(content) ? 4 : 2;
                }
                if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                    boolean selected = qu1.f(colorState, colorState2);
                    n61 alphaSpec = q02.L(4, composer);
                    boolean selectChanged = composer.f(colorState) | composer.h(transition);
                    Object rememberedSelect = composer.M();
                    if (selectChanged || rememberedSelect == empty) {
                        rememberedSelect = new b32(13, colorState, transition);
                        composer.j0(rememberedSelect);
                    }
                    qd1 onSelect = (qd1) rememberedSelect;
                    Object rememberedAlpha = composer.M();
                    if (rememberedAlpha == empty) {
                        // Starting alpha is 0 when selected and 1 otherwise. The effect below is
                        // keyed on selected, the spec and onSelect.
                        rememberedAlpha = qh2.b(!selected ? 1.0F : 0.0F);
                        composer.j0(rememberedAlpha);
                    }
                    nf alphaAnimatable = (nf) rememberedAlpha;
                    Boolean alphaKey = selected;
                    boolean alphaChanged = composer.h(alphaAnimatable) | composer.g(selected) | composer.h(alphaSpec) | composer.f(onSelect);
                    Object rememberedAlphaEffect = composer.M();
                    if (alphaChanged || rememberedAlphaEffect == empty) {
                        rememberedAlphaEffect = new v02(alphaAnimatable, selected, alphaSpec, onSelect, null);
                        composer.j0(rememberedAlphaEffect);
                    }
                    ir.c((ge1) rememberedAlphaEffect, composer, alphaKey);
                    ch alphaState = alphaAnimatable.c;
                    n61 scaleSpec = q02.L(1, composer);
                    Object rememberedScale = composer.M();
                    if (rememberedScale == empty) {
                        // Starting scale is 0.8 when selected and 1 otherwise, created once. Later
                        // changes arrive through the keyed effect.
                        rememberedScale = qh2.b(selected ? 0.8F : 1.0F);
                        composer.j0(rememberedScale);
                    }
                    nf scaleAnimatable = (nf) rememberedScale;
                    Boolean scaleKey = selected;
                    boolean scaleChanged = composer.h(scaleAnimatable) | composer.g(selected) | composer.h(scaleSpec);
                    Object rememberedScaleEffect = composer.M();
                    if (scaleChanged || rememberedScaleEffect == empty) {
                        rememberedScaleEffect = new md2(scaleAnimatable, selected, scaleSpec, null, 2);
                        composer.j0(rememberedScaleEffect);
                    }
                    ir.c((ge1) rememberedScaleEffect, composer, scaleKey);
                    ch scaleState = scaleAnimatable.c;
                    float scaleX = ((Number) scaleState.n.getValue()).floatValue();
                    // Both axes read the same state, so the scale stays uniform.
                    float scaleY = ((Number) scaleState.n.getValue()).floatValue();
                    float alpha = ((Number) alphaState.n.getValue()).floatValue();
                    hu2 layerModifier = ft3.y(eu2.m, scaleX, scaleY, alpha, 0.0F, null, false, 1048568);
                    boolean semanticsChanged = composer.g(selected) | composer.f(colorState) | composer.f(label);
                    Object rememberedSemantics = composer.M();
                    if (semanticsChanged || rememberedSemantics == empty) {
                        rememberedSemantics = new qc2(3, label, colorState, selected);
                        composer.j0(rememberedSemantics);
                    }
                    hu2 semanticsModifier = f44.a(layerModifier, false, (sd1) rememberedSemantics);
                    ci2 boxPolicy = sw.c(i7.n, false);
                    int keyHash = Long.hashCode(composer.T);
                    ed3 localMap = composer.l();
                    hu2 materialized = pu1.N(composer, semanticsModifier);
                    jb0.c.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    p02.y(i7.O, composer, boxPolicy);
                    p02.y(i7.N, composer, localMap);
                    Integer keyHashValue = keyHash;
                    p02.y(i7.P, composer, keyHashValue);
                    p02.x(composer);
                    p02.y(i7.M, composer, materialized);
                    // Only the bits under 0xe are passed on to content.
                    content.invoke(composer, changed & 0xe);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 5: {
                hg4 formState = (hg4) this.state;
                qd1 onConfirm = (qd1) this.owner;
                gf4 firstField = (gf4) this.scope;
                gf4 secondField = (gf4) this.callbacks;
                au3 auLayout = (au3) receiver;
                bf1 composer = (bf1) composerArg;
                int changed = (Integer) changedArg;
                auLayout.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    boolean confirmChanged = composer.h(formState) | composer.f(onConfirm);
                    Object rememberedConfirm = composer.M();
                    if (confirmChanged || rememberedConfirm == empty) {
                        rememberedConfirm = new b32(15, formState, onConfirm);
                        composer.j0(rememberedConfirm);
                    }
                    // Confirm is enabled only when neither field is blank.
                    lb3.h((qd1) rememberedConfirm, null, !bh4.V((String) firstField.getValue()) && !bh4.V((String) secondField.getValue()), null,
                            null, null, ir.i, composer, 805306368, 506);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                dd4 textStyleHolder = (dd4) this.state;
                r32 colorSet = (r32) this.owner;
                tq4 tintState = (tq4) this.scope;
                long tint = tintState.b;
                k53 shape = (k53) this.callbacks;
                hu2 modifier = (hu2) receiver;
                bf1 composer = (bf1) composerArg;
                ((Integer) changedArg).getClass();
                hu2 result = emptyModifier;
                // Closed by the q(false) before the return. Each inner branch opens and closes its
                // own group.
                composer.a0(-84507373);
                boolean enabled = (Boolean) composer.j(kc0.y);
                boolean enabledChanged = composer.g(enabled);
                Object rememberedFade = composer.M();
                if (enabledChanged || rememberedFade == empty) {
                    rememberedFade = new fi0(enabled);
                    composer.j0(rememberedFade);
                }
                fi0 fadeHolder = (fi0) rememberedFade;
                // hasColor is 0 only when textStyleHolder.a equals 16L.
                int hasColor = textStyleHolder.a == 16L ? 0 : 1;
                // All four checks must hold for the draw modifier to be added. Otherwise the
                // result stays emptyModifier rather than the receiver's modifier.
                if (((i32) (d75) composer.j(kc0.u)).b() && colorSet.b() && qr4.d(tint) && hasColor != 0) {
                    composer.a0(-707487962);
                    nh tintTarget = tintState.a;
                    qr4 tintValue = new qr4(tint);
                    boolean fadeChanged = composer.h(fadeHolder);
                    Object rememberedAnimation = composer.M();
                    if (fadeChanged || rememberedAnimation == empty) {
                        rememberedAnimation = new fw(fadeHolder, null, 16);
                        composer.j0(rememberedAnimation);
                    }
                    ir.e(tintTarget, tintValue, (ge1) rememberedAnimation, composer);
                    // Keyed on all five captured inputs, so a change to any of them rebuilds the
                    // draw lambda.
                    boolean drawChanged = composer.h(fadeHolder) | composer.h(shape) | composer.f(tintState) | composer.h(colorSet) | composer.f(textStyleHolder);
                    Object rememberedDraw = composer.M();
                    if (drawChanged || rememberedDraw == empty) {
                        rememberedDraw = new c5(fadeHolder, shape, tintState, colorSet, textStyleHolder, 6);
                        composer.j0(rememberedDraw);
                    }
                    result = na.s(modifier, (sd1) rememberedDraw);
                    composer.q(false);
                } else {
                    composer.a0(-705473241);
                    composer.q(false);
                }
                composer.q(false);
                return result;
            }
        }
    }
}
