/*
 * Exposes six ShadowParams values: primary, secondary and surface, each paired with an "on"
 * counterpart.
 */
package unnamed;

public interface ColorSchemeSet {
    ShadowParams getPrimary();

    ShadowParams getOnPrimary();

    ShadowParams getSecondary();

    ShadowParams getOnSecondary();

    ShadowParams getSurface();

    ShadowParams getOnSurface();
}
