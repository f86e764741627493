/*
 * Supplies a lazily built default value picked by the kind number given at construction. invoke
 * switches on that number and builds a fresh object, returns a shared instance, or returns null.
 * Kinds 4 and 5 turn sorted service targets into factories, and 14 and 15 collect a single service
 * target into an immutable list. Kind 27 sizes a disk cache from the volume that holds it, and
 * every kind above 28 probes for a window layout component and picks a backend by extension API
 * level.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own case, and every other value
     * falls to the default branch.
     */
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ModifierUtils.newDefault();
            case 1:
                return null;
            case 2:
                Scheduler scheduler = Schedulers.DEFAULT;
                return DefaultDispatcher.INSTANCE;
            case 3:
                return null;
            case 4:
                // Targets are sorted with the comparator before mapping, so one factory is added
                // per target in that comparator's order.
                List sorted = CollectionsKt.sortedWith((List) ServiceTargets.typed.getValue(), new ServiceComparator(10));
                ArrayList result = new ArrayList();
                int size = sorted.size();
                int i = 0;
                while (i < size) {
                    Object target = sorted.get(i);
                    i++;
                    ((TypedServiceTarget) target).getClass();
                    result.add(new TypedFactory(new FactoryHolder(new FactoryLambda(28)), ClassRefs.of(SourceType.class)));
                }
                return result;
            case 5:
                List sorted2 = CollectionsKt.sortedWith((List) ServiceTargets.untyped.getValue(), new ServiceComparator(11));
                ArrayList result2 = new ArrayList();
                int size2 = sorted2.size();
                int index = 0;
                while (index < size2) {
                    Object target2 = sorted2.get(index);
                    index++;
                    ((UntypedServiceTarget) target2).getClass();
                    result2.add(new ServiceFactory());
                }
                return result2;
            case 6:
                return null;
            case 7:
                return ActionHandler.DEFAULT;
            case 8:
                return new KeyedStore(new LinkedHashMap());
            case 9:
                return null;
            case 10:
                return new HashSet();
            case 11:
                return new IntHolder(0);
            case 12:
                // The first value is the negative of Float.MAX_VALUE, the lowest finite float.
                return new RangeState(-3.4028235E38f, 0.0f, 0.0f);
            case 13:
                return null;
            case 14:
                Iterator typedIterator;
                try {
                    typedIterator = Arrays.asList(new TypedServiceTarget[]{new TypedServiceTarget()}).iterator();
                } catch (Throwable e) {
                    // Any failure while building the iterator is rethrown as
                    // ServiceConfigurationError with the same message and cause.
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return ImmutableLists.toImmutableList(Sequences.toList(new OnceSequence(new IteratorSequence(1, typedIterator))));
            case 15:
                Iterator untypedIterator;
                try {
                    untypedIterator = Arrays.asList(new UntypedServiceTarget[]{new UntypedServiceTarget()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return ImmutableLists.toImmutableList(Sequences.toList(new OnceSequence(new IteratorSequence(1, untypedIterator))));
            case 16:
                return new EntryRegistry();
            case 17:
                return null;
            case 18:
                return new ValueWrapper(EmptyValue.INSTANCE);
            case 19:
                return StateFactory.newState(Boolean.FALSE);
            case 20:
                return Boolean.TRUE;
            case 21:
                return new FloatBox(0.0f);
            case 22:
            case 23:
                return null;
            case 24:
                return DefaultTransform.INSTANCE;
            case 25:
                return DefaultSpec.INSTANCE;
            case 26:
                return Boolean.TRUE;
            case 27:
                FileStore fileSystem = FileStores.SYSTEM;
                // The directory is resolved under the cache root. The result of mkdir is ignored,
                // so an existing directory is fine.
                FilePath directory = FileStores.cacheRoot.resolve("coil3_disk_cache");
                // The 10 MiB fallback is kept when StatFs or any other step in the try block
                // fails.
                long maxSize = 10485760;
                try {
                    File file = directory.toFile();
                    file.mkdir();
                    String path = file.getAbsolutePath();
                    StatFs statFs = new StatFs(path);
                    // Total volume bytes are block count times block size. For example, a 64 GiB
                    // volume gives about 1.28 GiB at 2%, which is clamped down to 250 MiB, while a
                    // 256 MiB volume gives about 5 MiB, which is raised to 10 MiB.
                    long blockCountLong = statFs.getBlockCountLong();
                    long blockSizeLong = statFs.getBlockSizeLong();
                    // 2% of the volume, kept between 10 MiB and 250 MiB
                    maxSize = KeyCodeUtil.clampLong((long) (0.02d * (blockCountLong * blockSizeLong)), 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                return new DiskCacheConfig(maxSize, fileSystem, directory);
            case 28:
                return Unit.INSTANCE;
            default:
                try {
                    ClassLoader classLoader = WindowExtensionsHost.class.getClassLoader();
                    // A null class loader skips the probe and yields null.
                    LayoutComponentProvider provider = classLoader != null ? new LayoutComponentProvider(classLoader, new ConsumerAdapter(classLoader, 0)) : null;
                    if (provider != null) {
                        WindowLayoutComponent component = provider.getLayoutComponent();
                        if (component != null) {
                            ConsumerAdapter adapter = new ConsumerAdapter(classLoader, 0);
                            // The backend follows the extension API level: 9 or more picks V9, 6
                            // to 8 picks V6, 2 to 5 picks V2, exactly 1 picks V1, and 0 or below
                            // picks the plain WindowBackend. For example, level 7 gives
                            // WindowBackendV6.
                            int apiLevel = ExtensionsInfo.apiLevel();
                            if (apiLevel >= 9) {
                                return new WindowBackendV9(component, adapter);
                            } else if (apiLevel >= 6) {
                                return new WindowBackendV6(component, adapter);
                            } else if (apiLevel >= 2) {
                                return new WindowBackendV2(component, adapter);
                            } else if (apiLevel == 1) {
                                return new WindowBackendV1(component, adapter);
                            } else {
                                return new WindowBackend();
                            }
                        }
                        return null;
                    }
                    return null;
                } catch (Throwable unused2) {
                    return null;
                }
        }
    }
}
