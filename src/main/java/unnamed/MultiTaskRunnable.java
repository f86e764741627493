/*
 * Bundles many small deferred tasks into one Function0. The kind code fixed at construction picks
 * a branch in invoke(), and target is cast to whatever type that branch expects. Branches range
 * from setting flags and firing callbacks to building objects, analysing a logo bitmap's colours,
 * locating and checking a preferences file, and scanning class loader resources for directory and
 * jar roots. Kinds other than 0 to 28 treat target as a Runnable. Any throwable, checked ones
 * included, leaves invoke() unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.room.RoomDatabase;
import coil3.Image;
import com.sydavio.aerial.data.RegistryDatabase_Impl;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTaskRunnable implements Function0 {
    /**
     * Selects the branch in invoke(); target must have the runtime type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    /**
     * Its required type depends on kind; for example a Context for kind 24, or another
     * MultiTaskRunnable for kind 23.
     */
    public final Object target;

    public MultiTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds kind 24, so the Context becomes the target of the branch that resolves the
     * settings preferences file.
     */
    public MultiTaskRunnable(Context context, lj3 extra) {
        this(24, context);
    }

    @Override
    public final Object invoke() {
        // Needed because some branches can raise checked exceptions, such as IOException from
        // getResources or URISyntaxException from toURI, which Function0.invoke cannot declare.
        try {
            // Stays null unless case 9 or case 23 assigns it; both return it directly.
            Object result = null;
            Object unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    RoomDatabase database = ((hv1) target).a;
                    // True whenever the database is not in compatibility mode; in that mode, only
                    // when it is open internally.
                    return !database.inCompatibilityMode() || database.isOpenInternal$room_runtime();
                }
                case 1: {
                    oy1 delegate = ((ky1) target).R;
                    delegate.p.M = true;
                    r92 lookahead = delegate.q;
                    // The q delegate can be null, so its flag is set only when present, while p's
                    // flag is always set.
                    if (lookahead != null) {
                        lookahead.G = true;
                    }
                    return unit;
                }
                case 2: {
                    qy1 owner = (qy1) target;
                    // The callback fires only when owner.a() is false and a callback is set.
                    if (!owner.a()) {
                        ec0 callback = owner.c;
                        if (callback != null) {
                            callback.o();
                        }
                    }
                    return unit;
                }
                case 3:
                    return ((qz1) ((c02) target).e.getValue()).m;
                case 4: {
                    ds0 job = ((b12) target).j;
                    if (job != null) {
                        ComposeInternals.G(job);
                    }
                    return unit;
                }
                case 5: {
                    View view = ((s32) target).a;
                    return new BaseInputConnection(view, false);
                }
                case 6: {
                    eg2 store = (eg2) ((m42) target).a.n;
                    // Runs store.a() only while n is false. If o is already set, the message is
                    // passed to yi3.a before a() runs again, and o is then set.
                    if (!store.n) {
                        if (store.o) {
                            yi3.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        store.a();
                        store.o = true;
                    }
                    return unit;
                }
                case 7: {
                    // Checks the corners for transparency and whether enough opaque pixels are saturated and not too bright.
                    Image image = (Image) target;
                    boolean flag = LogoBitmaps.isBright(LogoBitmaps.toBitmap(image));
                    Bitmap bitmap = LogoBitmaps.toBitmap(image);
                    int lastX = bitmap.getWidth() - 1;
                    int lastY = bitmap.getHeight() - 1;
                    boolean transparentCorner = false;
                    // With zero width or height, lastX or lastY is -1, so the corner reads are
                    // skipped and transparentCorner stays false.
                    if (lastX >= 0 && lastY >= 0) {
                        List corners = Arrays.asList(new Integer[]{bitmap.getPixel(0, 0), bitmap.getPixel(lastX, 0),
                                bitmap.getPixel(0, lastY), bitmap.getPixel(lastX, lastY)});
                        if (!corners.isEmpty()) {
                            Iterator iterator = corners.iterator();
                            while (iterator.hasNext()) {
                                // Alpha below 32 on the 0–255 scale counts as transparent; one
                                // such corner is enough.
                                if (Color.alpha(((Number) iterator.next()).intValue()) < 32) {
                                    transparentCorner = true;
                                    break;
                                }
                            }
                        }
                    }
                    Bitmap pixelBitmap = LogoBitmaps.toBitmap(image);
                    int width = pixelBitmap.getWidth();
                    int count = pixelBitmap.getHeight() * width;
                    int[] pixels = new int[count];
                    // Reads the whole bitmap with a stride equal to its width, so pixels[y * width
                    // + x] is the pixel at (x, y).
                    pixelBitmap.getPixels(pixels, 0, pixelBitmap.getWidth(), 0, 0, pixelBitmap.getWidth(), pixelBitmap.getHeight());
                    float[] hsv = new float[3];
                    int opaqueCount = 0;
                    int saturatedCount = 0;
                    for (int index = 0; index < count; index++) {
                        int pixel = pixels[index];
                        // Uses the same alpha threshold of 32 to decide which pixels count as
                        // opaque.
                        if (Color.alpha(pixel) >= 32) {
                            opaqueCount++;
                            Color.colorToHSV(pixel, hsv);
                            double red = Color.red(pixel) * 0.299;
                            int green = Color.green(pixel);
                            // Weighted luminance on 0–255 channels: pure red (255, 0, 0) gives
                            // about 76.2, below 180, and its HSV saturation is 1, so it counts as
                            // saturated; white gives 255 and saturation 0, so it does not.
                            double luminance = Color.blue(pixel) * 0.114 + (green * 0.587 + red);
                            if (hsv[1] >= 0.45F && luminance < 180.0) {
                                saturatedCount++;
                            }
                        }
                    }
                    // Needs at least one opaque pixel and a saturated share of at least 0.2. For
                    // example, 30 of 100 gives 0.3 and passes, while a fully transparent image
                    // yields false.
                    boolean colorful = opaqueCount > 0 && (float) saturatedCount / opaqueCount >= 0.2F;
                    return new LogoColors(flag, transparentCorner, colorful);
                }
                case 8: {
                    zz0 holder = (zz0) target;
                    holder.a.a(0.0F);
                    holder.a.b.h(0.0F);
                    return unit;
                }
                case 9: {
                    PagerOffsetNode pagerOffsetNode = (PagerOffsetNode) target;
                    bb3 padding = pagerOffsetNode.paddingState;
                    // Only when padding exceeds size does this return page size plus padding as a
                    // Float. For example, padding 40, size 20 and page size 300 give 340.0;
                    // otherwise it returns null.
                    if (padding.g() > pagerOffsetNode.sizeState.g()) {
                        pagerOffsetNode.scrollState.getValue();
                        int paddingValue = padding.g();
                        result = (float) (pagerOffsetNode.getPageSize() + paddingValue);
                    }
                    return result;
                }
                case 10:
                    // True for any value other than f84.Hidden.
                    return (f84) ((oq0) ((e84) target).d.h).getValue() != f84.Hidden;
                case 11: {
                    iu2 manager = (iu2) target;
                    // f is cleared first, then the two queues are handled: layout nodes with their
                    // keys in e, and modifier nodes with their keys in c.
                    manager.f = false;
                    HashSet nodesToUpdate = new HashSet<>();
                    px2 layoutNodes = manager.d;
                    if (layoutNodes != null) {
                        Object[] content = layoutNodes.a;
                        int size = layoutNodes.b;
                        // Each queued entry is paired with the key at the same index, and the key
                        // list is created if absent. Only nodes whose z flag is set go through
                        // iu2.b.
                        for (int index = 0; index < size; index++) {
                            ky1 layoutNode = (ky1) content[index];
                            px2 keys = manager.e;
                            if (keys == null) {
                                keys = new px2();
                                manager.e = keys;
                            }
                            em3 key = (em3) keys.f(index);
                            gu2 node = (gu2) layoutNode.Q.g;
                            if (node.z) {
                                iu2.b(node, key);
                            }
                        }
                        // d() runs on the queue and on its key list only after every entry is
                        // visited, so indices stay paired during the loop.
                        layoutNodes.d();
                        px2 keys = manager.e;
                        if (keys != null) {
                            keys.d();
                        }
                    }
                    // Same pattern for the second queue, whose entries are used directly as nodes.
                    px2 modifierNodes = manager.b;
                    if (modifierNodes != null) {
                        Object[] content = modifierNodes.a;
                        int size = modifierNodes.b;
                        for (int index = 0; index < size; index++) {
                            gu2 node = (pr) content[index];
                            px2 keys = manager.c;
                            if (keys == null) {
                                keys = new px2();
                                manager.c = keys;
                            }
                            em3 key = (em3) keys.f(index);
                            if (node.z) {
                                iu2.b(node, key);
                            }
                        }
                        modifierNodes.d();
                        px2 keys = manager.c;
                        if (keys != null) {
                            keys.d();
                        }
                    }
                    for (pr node : (HashSet<pr>) nodesToUpdate) {
                        node.e1();
                    }
                    return unit;
                }
                case 12:
                    return new p13((q13) target);
                case 13:
                    // Visible only when the value equals exactly 1.0F; any other value, including
                    // values close to 1, gives Hidden.
                    return ((Number) ((p13) target).a.c.n.getValue()).floatValue() == 1.0F ? q13.Visible : q13.Hidden;
                case 14:
                    return (fh0) ((vo) target).q;
                case 15:
                    return ((c23) target).c1();
                case 16:
                    return (rn3) ((un3) target).a.e.getValue();
                case 17:
                    ((ab3) target).h(0.0F);
                    return unit;
                case 18: {
                    u53 state = ((z5) target).n.m;
                    return new g10(state);
                }
                case 19:
                    return new d63((f63) target);
                case 20: {
                    xb3 holder = (xb3) target;
                    return holder.m.b(holder.n);
                }
                case 21: {
                    xh3 serializer = (xh3) target;
                    // Builds a descriptor named kotlinx.serialization.Polymorphic, with no extra
                    // descriptors, and pairs it with the serializer's base class.
                    l54 descriptor = SerialInternals.g("kotlinx.serialization.Polymorphic", vh3.c, new j54[0], new wg1(23, serializer));
                    x50 baseClass = serializer.a;
                    return new mf0(descriptor, baseClass);
                }
                case 22:
                    return li3.m((li3) target);
                case 23: {
                    // Runs the nested runnable and casts its result to File. A name for which
                    // y51.Y yields preferences_pb is returned as an absolute file. Otherwise the
                    // file and the message parts go to DataStoreInternals.g, and null is returned
                    // if that call returns.
                    File file = (File) ((MultiTaskRunnable) target).invoke();
                    if (y51.Y(file).equals("preferences_pb")) {
                        result = file.getAbsoluteFile();
                    } else {
                        DataStoreInternals.g(file, " does not match required extension for Preferences file: preferences_pb",
                                "File extension for file: ");
                    }
                    return result;
                }
                case 24: {
                    Context context = (Context) target;
                    // Resolves to <filesDir>/datastore/settings.preferences_pb, whose extension
                    // matches the one case 23 requires.
                    String fileName = "settings".concat(".preferences_pb");
                    File filesDir = context.getApplicationContext().getFilesDir();
                    String relativePath = "datastore/".concat(fileName);
                    return new File(filesDir, relativePath);
                }
                case 25: {
                    vo3 owner = (vo3) target;
                    // Clears i before dispatching; the finally block keeps the trace section
                    // balanced even when owner.a() throws.
                    owner.i = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        owner.a();
                    } finally {
                        Trace.endSection();
                    }
                    return unit;
                }
                case 26:
                    return RegistryDatabase_Impl.createRegistryDao((RegistryDatabase_Impl) target);
                case 27: {
                    n6[] entries = (n6[]) target;
                    // The set is filled from a copy, so later writes to the caller's array are not
                    // seen through items.
                    n6[] entriesCopy = Arrays.copyOf(entries, entries.length);
                    Object[] items = Arrays.copyOf(entriesCopy, entriesCopy.length);
                    rc4 set = new rc4();
                    set.addAll(em.k0(items));
                    return new hz2<>(set);
                }
                case 28: {
                    // Collects classpath roots from plain directories and from jar files found via their manifests.
                    wq3 resourceSystem = (wq3) target;
                    ClassLoader classLoader = resourceSystem.o;
                    w51 system = resourceSystem.p;
                    // An empty name asks the class loader for every root it serves. Only file:
                    // URLs become directory roots; others are dropped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList resourceList = Collections.list(resources);
                    ArrayList directoryRoots = new ArrayList<>();
                    int resourceCount = resourceList.size();
                    int resourceIndex = 0;
                    while (resourceIndex < resourceCount) {
                        Object element = resourceList.get(resourceIndex);
                        resourceIndex++;
                        URL url = (URL) element;
                        pa3 root;
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            URI uri = url.toURI();
                            String path = new File(uri).toString();
                            yb3 directory = sf1.A(path);
                            root = new pa3(system, directory);
                        }
                        if (root != null) {
                            directoryRoots.add(root);
                        }
                    }
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList manifestList = Collections.list(manifests);
                    ArrayList jarRoots = new ArrayList<>();
                    int manifestCount = manifestList.size();
                    int manifestIndex = 0;
                    while (manifestIndex < manifestCount) {
                        Object element = manifestList.get(manifestIndex);
                        manifestIndex++;
                        URL url = (URL) element;
                        String text = url.toString();
                        pa3 root;
                        int separatorIndex;
                        // Handles manifest URLs such as jar:file:/a/b.jar!/META-INF/MANIFEST.MF.
                        // The text is cut at the first '!' found from index 6, and substring(4,
                        // ...) drops "jar:", leaving file:/a/b.jar for the URI. URLs without the
                        // jar:file: prefix or the '!' yield no root.
                        if (ih4.L(text, "jar:file:", false) && (separatorIndex = text.indexOf("!", 6)) != -1) {
                            URI uri = URI.create(text.substring(4, separatorIndex));
                            String path = new File(uri).toString();
                            // Opens the jar as a zip file system over system; its root path wq3.r
                            // is the root that gets recorded.
                            ga5 zipSystem = OkioInternals.B(sf1.A(path), system, new a53(26));
                            yb3 rootPath = wq3.r;
                            root = new pa3(zipSystem, rootPath);
                        } else {
                            root = null;
                        }
                        if (root != null) {
                            jarRoots.add(root);
                        }
                    }
                    // j70.u0 receives the directory roots first and the jar roots second.
                    return j70.u0(directoryRoots, jarRoots);
                }
                default:
                    ((Runnable) target).run();
                    return unit;
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies Java's definite-exit rules; sneakyThrow itself
            // throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and the
        // RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
