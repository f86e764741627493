/*
 * Value holder for entries, overlay scenes, the current scene and previous scenes. equals and
 * hashCode cover all four fields, and toString lists them in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SceneState {

    public final ArrayList entries;
    public final ArrayList overlayScenes;
    public final fz3 currentScene;
    public final ArrayList previousScenes;

    public SceneState(ArrayList entries, ArrayList overlayScenes, fz3 currentScene, ArrayList previousScenes) {
        this.entries = entries;
        this.overlayScenes = overlayScenes;
        this.currentScene = currentScene;
        this.previousScenes = previousScenes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match is required, so no subclass or other type compares equal.
        if (obj == null || SceneState.class != obj.getClass()) {
            return false;
        }
        SceneState sceneState = (SceneState) obj;
        if (!this.entries.equals(sceneState.entries)) {
            return false;
        }
        // The lists use ArrayList.equals, so element order matters. currentScene is compared with
        // Intrinsics.areEqual, so two null scenes are equal.
        if (this.overlayScenes.equals(sceneState.overlayScenes)) {
            // The lists use ArrayList.equals, so element order matters; currentScene goes through
            // Intrinsics.areEqual.
            return Intrinsics.areEqual(this.currentScene, sceneState.currentScene) && this.previousScenes.equals(sceneState.previousScenes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every hash is multiplied by 31 once and summed: hashes 1, 2, 3, 4 give 310, and swapping
        // two fields' values leaves it unchanged. A null currentScene throws here.
        int result = this.entries.hashCode() * 31;
        result = this.overlayScenes.hashCode() * 31 + result;
        result = this.currentScene.hashCode() * 31 + result;
        return this.previousScenes.hashCode() * 31 + result;
    }

    @Override
    public final String toString() {
        ArrayList entries = this.entries;
        ArrayList overlayScenes = this.overlayScenes;
        fz3 currentScene = this.currentScene;
        ArrayList previousScenes = this.previousScenes;
        StringBuilder sb = new StringBuilder("SceneState(entries=");
        sb.append(entries);
        sb.append(", overlayScenes=");
        sb.append(overlayScenes);
        sb.append(", currentScene=");
        sb.append(currentScene);
        sb.append(", previousScenes=");
        sb.append(previousScenes);
        sb.append(")");
        return sb.toString();
    }
}
