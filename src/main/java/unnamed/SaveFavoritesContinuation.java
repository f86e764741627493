/*
 * invoke never reuses the receiving instance. Each call allocates a new one bound to the caller's
 * continuation, stores the view mode, sort and two flags in its fields, and runs invokeSuspend on
 * it at once, so separate calls never share those mutable fields.
 */
package unnamed;

import com.sydavio.aerial.data.FavoritesSort;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

/**
 * A suspend lambda that takes four values plus a continuation and yields the LibrarySettings holding them.
 */
public final class SaveFavoritesContinuation extends ContinuationImpl implements Function5 {
    public ViewMode source;
    public FavoritesSort sort;
    public boolean isRecent;
    public boolean isFavorite;

    @Override
    public final Object invoke(Object source, Object sort, Object isRecent, Object isFavorite, Object continuation) {
        ViewMode sourceValue = (ViewMode) source;
        FavoritesSort favoritesSort = (FavoritesSort) sort;
        // Both flags must be non-null Booleans. A null fails on unboxing with
        // NullPointerException, and any other type fails with ClassCastException.
        boolean recent = ((Boolean) isRecent).booleanValue();
        boolean favorite = ((Boolean) isFavorite).booleanValue();
        Continuation completion = (Continuation) continuation;
        // 5 is the arity handed to ContinuationImpl and counts the continuation as the fifth
        // parameter.
        SaveFavoritesContinuation lambda = new SaveFavoritesContinuation(5, completion);
        lambda.source = sourceValue;
        lambda.sort = favoritesSort;
        lambda.isRecent = recent;
        lambda.isFavorite = favorite;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ViewMode sourceValue = this.source;
        FavoritesSort favoritesSort = this.sort;
        boolean recent = this.isRecent;
        boolean favorite = this.isFavorite;
        ResultKt.throwOnFailure($result);
        // The result goes through ResultKt.throwOnFailure before the LibrarySettings is built, and the call completes without
        // suspending.
        return new LibrarySettings(sourceValue, favoritesSort, recent, favorite);
    }

    public SaveFavoritesContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
