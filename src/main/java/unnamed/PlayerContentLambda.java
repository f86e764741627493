/*
 * Composable body that takes a Composer and changed bits. When the group must run, it gets two yr4
 * values from bo.B with 1 and 9. It passes qh2.g a value derived from the first through fr4.a.a,
 * plus a content lambda from ir.Q wrapping a kb4 that holds the header lambda, row content,
 * content, the second yr4 and both ids.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerContentLambda implements Function2 {
    public final Function2 lambdaHeader;
    public final ComposableContent lambdaRow;
    public final Function2 content;
    public final long headerId;
    public final long rowId;

    public PlayerContentLambda(Function2 lambdaHeader, ComposableContent lambdaRow, Function2 content, long headerId, long rowId) {
        this.lambdaHeader = lambdaHeader;
        this.lambdaRow = lambdaRow;
        this.content = content;
        this.headerId = headerId;
        this.rowId = rowId;
    }

    @Override
    public final Object invoke(Object receiver, Object bits) {
        Composer composer = (Composer) receiver;
        int changed = ((Integer) bits).intValue();
        // shouldExecute decides from the changed bits whether the body must run; when it returns
        // false, skipToGroupEnd() skips the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            yr4 headerKey = bo.B(1, composer);
            // The second value is not used directly but goes into kb4 along with the captured
            // lambdas and ids.
            yr4 rowKey = bo.B(9, composer);
            qh2.g(fr4.a.a(headerKey), ir.Q(969655473, new kb4(this.lambdaHeader, this.lambdaRow, this.content, rowKey, this.headerId, this.rowId), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
