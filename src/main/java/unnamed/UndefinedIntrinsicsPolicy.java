/*
 * Measure policy that passes a message to its superclass and behaves according to kind. Kind 0,
 * which UNDEFINED uses, measures like a box: every child gets the incoming constraints, and the
 * layout takes the largest child width and height, coerced into the constraints. Any other kind
 * throws from measure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedIntrinsicsPolicy extends NamedMeasurePolicy {
    public static final UndefinedIntrinsicsPolicy UNDEFINED =
            new UndefinedIntrinsicsPolicy("Undefined intrinsics block and it is required", 0);
    public final int kind;

    public UndefinedIntrinsicsPolicy(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        switch (kind) {
            case 0:
                {
                    int size = list.size();
                    Alignment noLines = Alignment.NONE;
                    MeasureResult result;
                    // With no children, the layout takes the smallest width and height the
                    // constraints allow and places nothing.
                    if (size != 0) {
                        // A single child skips the list and the loop and is placed on its own.
                        if (size != 1) {
                            ArrayList alignables = new ArrayList<>(list.size());
                            int count = list.size();
                            int maxWidth = 0;
                            int maxHeight = 0;
                            // Each child is measured once with the same constraints: children of
                            // 30 by 10 and 20 by 40 give 30 by 40 before constraining.
                            for (int i = 0; i < count; i++) {
                                Placeable measured = ((Measurable) list.get(i)).measure(constraints);
                                maxWidth = Math.max(measured.width, maxWidth);
                                maxHeight = Math.max(measured.height, maxHeight);
                                alignables.add(measured);
                            }
                            // Placement is left to the lambda, which receives the measured
                            // children in input order.
                            result = measureScope.layout(ConstraintMath.constrainWidth(maxWidth, constraints),
                                    ConstraintMath.constrainHeight(maxHeight, constraints), noLines,
                                    new ListPlacementLambda(3, alignables));
                        } else {
                            Placeable measured = ((Measurable) list.get(0)).measure(constraints);
                            result = measureScope.layout(ConstraintMath.constrainWidth(measured.width, constraints),
                                    ConstraintMath.constrainHeight(measured.height, constraints), noLines,
                                    new SinglePlacementLambda(measured, 12));
                        }
                    } else {
                        result = measureScope.layout(ConstraintBits.minWidth(constraints), ConstraintBits.minHeight(constraints),
                                noLines, new EmptyPlacementLambda(28));
                    }
                    return result;
                }
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
