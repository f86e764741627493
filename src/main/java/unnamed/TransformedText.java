/*
 * Immutable pairing of a transformed text with its offset mapping, with value-style equality,
 * hashing and string form.
 */
package unnamed;

public final class TransformedText {
    public final hn4 text;
    public final qt1 offsetMapping;

    public TransformedText(hn4 text, qt1 offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformedText)) {
            return false;
        }
        TransformedText transformedText = (TransformedText) obj;
        // Text is compared with equals but the mapping by reference, so two instances holding
        // distinct mapping objects are unequal even if those objects would compare equal.
        return this.text.equals(transformedText.text) && this.offsetMapping == transformedText.offsetMapping;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination of the text hash and the mapping hash.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
