package unnamed;

import com.sydavio.aerial.data.FavoritesSort;

/**
 * A suspend lambda that takes four values plus a continuation and yields an ek1 holding them.
 */
public final class SaveFavoritesContinuation extends yj4 implements je1 {
    public gk1 source;
    public FavoritesSort sort;
    public boolean isRecent;
    public boolean isFavorite;

    @Override
    public final Object i(Object source, Object sort, Object isRecent, Object isFavorite, Object continuation) {
        gk1 sourceValue = (gk1) source;
        FavoritesSort favoritesSort = (FavoritesSort) sort;
        boolean recent = ((Boolean) isRecent).booleanValue();
        boolean favorite = ((Boolean) isFavorite).booleanValue();
        wf0 completion = (wf0) continuation;
        // A new instance per call means concurrent calls never share the four fields.
        SaveFavoritesContinuation lambda = new SaveFavoritesContinuation(5, completion);
        lambda.source = sourceValue;
        lambda.sort = favoritesSort;
        lambda.isRecent = recent;
        lambda.isFavorite = favorite;
        return lambda.invokeSuspend(a05.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        gk1 sourceValue = this.source;
        FavoritesSort favoritesSort = this.sort;
        boolean recent = this.isRecent;
        boolean favorite = this.isFavorite;
        q02.H($result);
        // The result goes through q02.H before the ek1 is built, and the call completes without
        // suspending.
        return new ek1(sourceValue, favoritesSort, recent, favorite);
    }

    public SaveFavoritesContinuation(int arity, wf0 completion) {
        super(arity, completion);
    }
}
