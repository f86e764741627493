/*
 * A frame listener whose onFrame ignores every call.
 */
package unnamed;

public final class NoOpFrameListener extends FrameListener {
    @Override
    public final void onFrame(ViewHolder viewHolder, FrameSink sink, Layout layout, boolean flag) {
    }
}
