/*
 * Single activity that shows the splash screen, sets up edge-to-edge drawing and hosts the Compose
 * UI. The constructor registers a saved-state provider under "androidx:appcompat" and a
 * context-available listener. It also declares two lazily created view models, whose stores,
 * factories and extras come from producers keyed by small integers. onCreate installs the splash
 * screen, calls super.onCreate and sets the keep-on-screen condition. It then picks and caches an
 * edge-to-edge implementation for the device's API level, applies it to the decor view, and puts a
 * MainContent composable into either a reused or a new ComposeView.
 */
package com.sydavio.aerial;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.SystemBarStyle;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.jvm.internal.Reflection;

import unnamed.ActivityCallback;
import unnamed.ActivityFactoryProducer;
import unnamed.ActivityOwnerProducer;
import unnamed.BarStyleDetector;
import unnamed.CompatContextListener;
import unnamed.CompatStateProvider;
import unnamed.ComposableContent;
import unnamed.ContentDefaults;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeMarkerView;
import unnamed.EdgeToEdgeSetup;
import unnamed.MainContent;
import unnamed.PlayerViewModel;
import unnamed.SecondaryViewModel;
import unnamed.SplashScreenApi31;
import unnamed.SplashScreenController;

public final class MainActivity extends ComponentActivity {
    /**
     * ViewModelLazy takes the view model class, then producers for the store, the factory and the
     * creation extras. Nothing is built until the value is first read, and that read must come
     * after the activity is attached.
     */
    public final ViewModelLazy playerViewModel;

    public final ViewModelLazy secondaryViewModel;

    public MainActivity() {
        super();
        // The registry throws if this key is already registered, so the provider must be
        // registered only once per activity instance.
        getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new CompatStateProvider(this));
        // Listeners added before onCreate run when super.onCreate makes the context available.
        addOnContextAvailableListener(new CompatContextListener(this));
        playerViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(PlayerViewModel.class),
            new ActivityOwnerProducer(this, 0),
            new ActivityFactoryProducer(this, 0),
            new ActivityOwnerProducer(this, 1));
        // Built the same way as playerViewModel, using store and extras producers 2 and 3 and
        // factory producer 1.
        secondaryViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(SecondaryViewModel.class),
            new ActivityOwnerProducer(this, 2),
            new ActivityFactoryProducer(this, 1),
            new ActivityOwnerProducer(this, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The splash screen is installed before the activity is created.
        SplashScreenController splashScreen;
        // API 31 and up uses the SplashScreenApi31 controller; older versions use the base
        // SplashScreenController.
        if (sdkInt >= Build.VERSION_CODES.S) {
            splashScreen = new SplashScreenApi31(this);
        } else {
            splashScreen = new SplashScreenController(this);
        }
        splashScreen.install();
        super.onCreate(savedInstanceState);
        // The splash stays on screen for as long as the condition given by this ActivityCallback
        // returns true.
        splashScreen.setKeepOnScreenCondition(new ActivityCallback(17, this));
        // Both styles let BarStyleDetector choose between the dark and light appearance. The first
        // style is fully transparent in both modes, while the second uses the default light and
        // dark scrims.
        final SystemBarStyle darkTransparent = SystemBarStyle.Companion.auto(Color.TRANSPARENT, Color.TRANSPARENT, new BarStyleDetector(0));
        final SystemBarStyle scrim = SystemBarStyle.Companion.auto(EdgeToEdge.defaultLightScrim, EdgeToEdge.defaultDarkScrim, new BarStyleDetector(0));
        View decorView = getWindow().getDecorView();
        // The implementation is chosen once per process and cached in the static EdgeToEdge.impl,
        // so later activities reuse it. For example, API 30 to 34 gets EdgeToEdgeApi30, and below
        // API 28 the base EdgeToEdgeImpl is used.
        EdgeToEdgeImpl edgeToEdge = EdgeToEdge.impl;
        if (edgeToEdge == null) {
            if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                edgeToEdge = new EdgeToEdgeApi35();
            } else if (sdkInt >= Build.VERSION_CODES.R) {
                edgeToEdge = new EdgeToEdgeApi30();
            } else if (sdkInt >= Build.VERSION_CODES.Q) {
                edgeToEdge = new EdgeToEdgeApi29();
            } else if (sdkInt >= Build.VERSION_CODES.P) {
                edgeToEdge = new EdgeToEdgeApi28();
            } else {
                edgeToEdge = new EdgeToEdgeImpl();
            }
            EdgeToEdge.impl = edgeToEdge;
        }
        EdgeToEdgeSetup setup = new EdgeToEdgeSetup(edgeToEdge, darkTransparent, scrim, this, decorView, 0);
        // A hidden child tagged with the implementation marks a decor view that is already set up.
        ViewGroup decorGroup = (ViewGroup) decorView;
        // Walks the decor view's children looking for one whose tag is an EdgeToEdgeImpl. If none
        // is found, the loop reaches the end and appends a gone, non-drawing marker tagged with
        // the implementation. A later pass over the same decor view then finds that marker and
        // adds no second one.
        int index = 0;
        while (true) {
            if (index >= decorGroup.getChildCount()) {
                Context context = decorGroup.getContext();
                View marker = new EdgeToEdgeMarkerView(setup, context);
                marker.setTag(edgeToEdge);
                marker.setVisibility(View.GONE);
                marker.setWillNotDraw(true);
                decorGroup.addView(marker);
                break;
            }
            View child = decorGroup.getChildAt(index);
            if (child == null) {
                // getChildAt returns null only for an index out of range, which the loop bound
                // already excludes.
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            index++;
        }
        // run() applies the styles on every call, whether or not a marker was already present.
        setup.run();
        edgeToEdge.adjustWindow(getWindow());
        ComposableContent content = new ComposableContent(-2045124330, new MainContent(this, 0), true);
        ViewGroup.LayoutParams layoutParams = ContentDefaults.defaultLayoutParams;
        // An existing compose host is reused; otherwise a new one is installed with its view tree owners.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingHost = existing instanceof ComposeView ? (ComposeView) existing : null;
        if (existingHost != null) {
            existingHost.setParentCompositionContext(null);
            existingHost.setContent(content);
            // Returning here skips the owner tags and setContentView, because the existing host is
            // already in place.
            return;
        }
        ComposeView host = new ComposeView(this);
        host.setParentCompositionContext(null);
        host.setContent(content);
        View ownerView = getWindow().getDecorView();
        // Each owner tag is set on the decor view only if no owner is found there, so owners set
        // earlier are kept. Compose looks these owners up from the view tree when the host
        // attaches.
        if (ViewTreeLifecycleOwner.get(ownerView) == null) {
            ownerView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(ownerView) == null) {
            ownerView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(ownerView) == null) {
            ownerView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The host is attached only after the tags are set, so it finds its owners when it
        // attaches.
        setContentView(host, layoutParams);
    }
}
