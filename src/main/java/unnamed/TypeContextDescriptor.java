/*
 * j54 that pairs a wrapped l54 descriptor with an x50 class. Its name is built once from both.
 * Element count, names, child descriptors and flags are read straight from the wrapped
 * descriptor's c, e, f and g.
 */
package unnamed;

public final class TypeContextDescriptor implements j54 {
    public final l54 descriptor;
    public final x50 kClass;
    public final String name;

    public TypeContextDescriptor(l54 original, x50 kClass) {
        this.descriptor = original;
        this.kClass = kClass;
        // For an original name Foo and kClass.c() returning Bar, the name is Foo<Bar>.
        this.name = new StringBuilder(original.a).append('<').append(kClass.c()).append('>').toString();
    }

    @Override
    public final String a() {
        return this.name;
    }

    @Override
    public final Object b() {
        return this.descriptor.b;
    }

    @Override
    public final int c() {
        return this.descriptor.c;
    }

    @Override
    public final String d(int index) {
        // There is no bounds check; an index outside e's length throws
        // ArrayIndexOutOfBoundsException, and the same holds for g and h below.
        return this.descriptor.e[index];
    }

    @Override
    public final boolean equals(Object other) {
        TypeContextDescriptor that;
        if (other instanceof TypeContextDescriptor) {
            that = (TypeContextDescriptor) other;
        } else {
            that = null;
        }
        // Null or any other type gives false; otherwise both the wrapped descriptor and kClass
        // must be equal.
        return that != null && this.descriptor.equals(that.descriptor) && that.kClass.equals(this.kClass);
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final j54 g(int index) {
        return this.descriptor.f[index];
    }

    @Override
    public final boolean h(int index) {
        return this.descriptor.g[index];
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() + (this.kClass.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.descriptor + ")";
    }
}
