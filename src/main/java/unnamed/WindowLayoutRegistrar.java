/*
 * Registers a window-layout listener through reflection. It creates a java.util.function.Consumer
 * proxy whose handler is a ke0 built from the observer and callback. It passes the activity and
 * proxy to the component's addWindowLayoutInfoListener. It returns an le0 holding
 * removeWindowLayoutInfoListener, the component and the proxy.
 */
package unnamed;

import android.app.Activity;

import java.lang.reflect.Proxy;

public final class WindowLayoutRegistrar {
    public final ClassLoader loader;

    /**
     * Kind 1 stores the loader as given; any other kind first rejects a null loader with
     * NullPointerException.
     */
    public WindowLayoutRegistrar(ClassLoader classLoader, int kind) {
        switch (kind) {
            case 1:
                this.loader = classLoader;
                return;
            default:
                classLoader.getClass();
                this.loader = classLoader;
                return;
        }
    }

    public le0 registerListener(Object windowLayoutComponent, x50 observer, Activity activity, d41 callback) {
        try {
            // getMethod matches parameter types by Class object, so the proxy interface and both
            // lookups use the Consumer loaded through the same stored loader.
            Object newProxyInstance = Proxy.newProxyInstance(this.loader, new Class[]{this.loader.loadClass("java.util.function.Consumer")}, new ke0(observer, callback));
            newProxyInstance.getClass();
            windowLayoutComponent.getClass().getMethod("addWindowLayoutInfoListener", new Class[]{Activity.class, this.loader.loadClass("java.util.function.Consumer")}).invoke(windowLayoutComponent, new Object[]{activity, newProxyInstance});
            return new le0(windowLayoutComponent.getClass().getMethod("removeWindowLayoutInfoListener", this.loader.loadClass("java.util.function.Consumer")), windowLayoutComponent, newProxyInstance);
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged and unwrapped, including NoSuchMethodException and
            // the InvocationTargetException that wraps an error from the invoked method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
