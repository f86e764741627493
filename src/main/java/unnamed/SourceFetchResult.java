/*
 * Value object for a fetch result, holding an ho1 source, an optional MIME type and a vi0 data
 * source. equals, hashCode and toString cover all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SourceFetchResult implements f51 {
    public final ho1 source;
    public final String mimeType;
    public final vi0 dataSource;

    public SourceFetchResult(ho1 source, String mimeType, vi0 dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object other) {
        // Same instance returns true without comparing fields.
        if (this != other) {
            if (!(other instanceof SourceFetchResult)) {
                return false;
            }
            SourceFetchResult result = (SourceFetchResult) other;
            // source and mimeType are compared with Intrinsics.areEqual, but dataSource is compared by identity.
            if (!Intrinsics.areEqual(this.source, result.source) || !Intrinsics.areEqual(this.mimeType, result.mimeType) || this.dataSource != result.dataSource) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // source and dataSource are dereferenced unconditionally, so hashCode throws
        // NullPointerException if either is null; only mimeType may be null.
        int i = this.source.hashCode() * 31;
        String str = this.mimeType;
        int i1 = (i + (str == null ? 0 : str.hashCode())) * 31;
        return this.dataSource.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ")";
    }
}
