/*
 * Supplies one lazily computed value from the shared owner, chosen by index: 0 gives the string
 * source's default value, or CommonUtils.DEFAULT_VALUE when the owner has no source; 1 gives every
 * entry's value in entry order; any other index resolves the owner against its lazily loaded
 * parameter array.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Function0 {
    public final int index;
    public final ValueOwner owner;

    public LazyValueProvider(ValueOwner owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object resolved;
        switch (this.index) {
            case 0:
                StringSource strings = this.owner.strings;
                return strings != null ? strings.defaultValue() : CommonUtils.DEFAULT_VALUE;
            case 1:
                StringSource strings2 = this.owner.strings;
                ArrayList arrayList = null;
                if (strings2 != null) {
                    Entry[] entries = strings2.entries();
                    arrayList = new ArrayList(entries.length);
                    for (Entry entry : entries) {
                        arrayList.add(entry.value());
                    }
                }
                // With no string source, arrayList stays null, and ListUtils.wrap receives that
                // null.
                return ListUtils.wrap(arrayList);
            default:
                resolved = ReflectInternals.resolve(this.owner, (Parameter[]) this.owner.entriesLazy.getValue());
                return resolved;
        }
    }
}
