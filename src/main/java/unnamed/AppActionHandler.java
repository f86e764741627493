/*
 * Wraps one of twenty actions, kinds 0 to 19, as a Kotlin one-argument function, and the kind
 * fixed at construction picks the switch branch that invoke runs against the bound receiver. Many
 * kinds forward a search, filter, sort or registry call to a PlayerViewModel. Others launch jobs
 * for the entries of a Radio's slot table before clearing it, push id-based invalidations to
 * observers, start coroutine jobs on a SecondaryViewModel or subscription, or turn a KeyEvent into
 * typed text or a shortcut edit. invoke casts both argument and receiver without checks, so
 * pairing a kind with the wrong types throws ClassCastException.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelKt;
import com.sydavio.aerial.data.FavoritesSort;
import com.sydavio.aerial.data.RegistryStation;
import com.sydavio.aerial.data.Station;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import androidx.media3.session.MediaController;
import com.sydavio.aerial.data.PlaybackKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppActionHandler extends FunctionReferenceImpl implements Function1 {

    /**
     * Selects the branch in invoke: 0 to 19 each have a case, and any other value falls to the
     * key-event default.
     */
    public final int kind;

    /**
     * Name and signature come from the two lookups at the bottom, so only kinds 4 to 9 get their
     * own metadata and every other kind reports saveRecentSearch; arity is fixed at 1.
     */
    public AppActionHandler(PlayerViewModel viewModel, int kind) {
        super(1, viewModel, PlayerViewModel.class, strMethodName(kind), strMethodSignature(kind), 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Every branch returns Unit.INSTANCE except 17 and the default, which return their handler's own
        // result.
        switch (kind) {
            // A true argument only calls n1. A false one may launch jobs, then always empties Q,
            // nulls S and calls o1.
            case 0: {
                boolean isLocked = (Boolean) value;
                Radio radio = (Radio) receiver;
                if (isLocked) {
                    radio.n1();
                } else {
                    // Jobs are launched only when radio.C is set, but the clearing below runs
                    // either way.
                    if (radio.C != null) {
                        hx2 collection = radio.Q;
                        Object[] objArray = collection.c;
                        long[] metadata = collection.a;
                        // Each long in metadata covers a group of eight slots, one byte each;
                        // groups 0 through length − 2 are scanned, and an array shorter than 2
                        // skips the scan.
                        int loopLimit = metadata.length - 2;

                        if (loopLimit >= 0) {
                            int index = 0;
                            do {
                                long registerValue = metadata[index];
                                // Groups failing this mask test are passed over without looking at
                                // their slots.
                                if ((((~registerValue) << 7) & registerValue & -9187201950435737472L) != -9187201950435737472L) {
                                    // number of slots in this group (the last group may be partial)
                                    int count = 8 - (~(index - loopLimit) >>> 31);

                                    // With metadata of length 3, loopLimit is 1: group 0 gets
                                    // count 8, and group 1 gets 7, because only index == loopLimit
                                    // makes ~(index − loopLimit) negative.
                                    for (int subIndex = 0; subIndex < count; subIndex += 1) {
                                        // A slot is visited when its low byte is below 128; its
                                        // object is at objArray[group * 8 + slot], and job variant
                                        // 0 is launched for it.
                                        if ((registerValue & 255L) < 128L) {
                                            hk3 item = (hk3) (objArray[(index << 3) + subIndex]);
                                            Launcher.launch(
                                                    radio.Q0(),
                                                    null,
                                                    new p(radio, item, null, 0),
                                                    3
                                            );
                                        }
                                        // Moves the next slot's byte into the low position for the
                                        // following test.
                                        registerValue = registerValue >> 8;
                                    }
                                    // Only the last group can be partial, so leaving here also
                                    // ends the outer loop.
                                    if (count != 8) break;
                                }
                                if (index == loopLimit) break;
                                index += 1;
                            } while (true);
                        }

                        // S is handled apart from the table, with job variant 1.
                        hk3 item = radio.S;
                        if (item != null) {
                            Launcher.launch(
                                    radio.Q0(),
                                    null,
                                    new p(radio, item, null, 1),
                                    3
                            );
                        }
                    }
                    // Reached whether or not C was set, after any launches have already received
                    // their items.
                    hx2 collection2 = radio.Q;
                    collection2.a();
                    radio.S = null;
                    radio.o1();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Each observer's ids that are in this set are turned into names and sent to it
                // through its registrar.
                Set set = (Set) value;
                // getClass() here only forces a NullPointerException on a null argument; later
                // branches use the same pattern.
                set.getClass();
                hv1 tracker = (hv1) receiver;
                // The lock covers only reading observers through CollectionsKt.toList; the loop
                // below runs without it.
                ReentrantLock lock = tracker.lock;
                lock.lock();
                Iterable observers;
                try {
                    // toList copies the values, so the loop works on a fixed list even if
                    // observers changes once the lock is released.
                    observers = CollectionsKt.toList((Iterable) tracker.observers.values());
                } finally {
                    lock.unlock();
                }
                for (c53 observer : (Iterable<c53>) observers) {
                    observer.getClass();
                    int[] indices = observer.b;
                    int indexCount = indices.length;
                    Object tableNames = nz0.m;
                    // No ids keeps nz0.m, and one id gives observer.d when the set holds it.
                    // Several ids collect observer.c at the positions whose id is in the set: b =
                    // [3, 7, 9] with set {7, 9} collects c[1] and c[2].
                    if (indexCount != 0) {
                        if (indexCount == 1) {
                            if (set.contains((indices[0]))) {
                                tableNames = observer.d;
                            }
                        } else {
                            b64 builder = new b64();
                            int resultIndex = 0;
                            for (int tableId : indices) {
                                int currentIndex = resultIndex;
                                resultIndex += 1;
                                if (set.contains(tableId)) {
                                    builder.add(observer.c[currentIndex]);
                                }
                            }
                            tableNames = PlaybackHelpersKt.ifNotEmpty(builder);
                        }
                    }
                    // No call is made for an observer whose resulting collection is empty.
                    if (!((Collection) tableNames).isEmpty()) {
                        ho2 delegate = observer.a;
                        delegate.getClass();
                        tableNames.getClass();
                        jw2 multiProcessRegistrar = (jw2) delegate.n;
                        // A true registrar.e skips the call, as does a null g below.
                        if (!multiProcessRegistrar.e.get()) {
                            try {
                                sm1 multiProcessInvalidation = multiProcessRegistrar.g;
                                if (multiProcessInvalidation != null) {
                                    int callbackIdentifier = multiProcessRegistrar.f;
                                    // The names go out as a String array, with the registrar's f
                                    // as the callback id.
                                    multiProcessInvalidation.f0(callbackIdentifier, (String[]) ((Collection) tableNames).toArray(new String[0]));
                                }
                            } catch (RemoteException e) {
                                // Catching inside the loop means one failed cross-process call is
                                // logged and the remaining observers are still notified.
                                Log.w("ROOM", "Cannot broadcast invalidation", e);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable) value;
                ((wv1) receiver).n(error);
                return Unit.INSTANCE;
            }
            case 3: {
                String query = (String) value;
                query.getClass();
                ((PlayerViewModel) receiver).submitSearch(query);
                return Unit.INSTANCE;
            }
            case 4: {
                String query = (String) value;
                query.getClass();
                PlayerViewModel viewModel = (PlayerViewModel) receiver;
                viewModel.getClass();
                SearchController searchController = viewModel.getSearchController();
                searchController.getClass();
                // RemoveRecentSearchJob runs on searchController.scope rather than the view model's scope.
                Launcher.launch(searchController.getScope(), null, new RemoveRecentSearchJob(searchController, query, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                RegistryStation station = (RegistryStation) value;
                station.getClass();
                PlayerViewModel viewModel = (PlayerViewModel) receiver;
                viewModel.getClass();
                // Kinds 5 and 14 both add, and kinds 6 and 10 both remove.
                viewModel.addFromRegistry(station);
                return Unit.INSTANCE;
            }
            case 6: {
                RegistryStation station = (RegistryStation) value;
                station.getClass();
                PlayerViewModel viewModel = (PlayerViewModel) receiver;
                viewModel.getClass();
                viewModel.removeFromRegistry(station);
                return Unit.INSTANCE;
            }
            case 9: {
                String query = (String) value;
                query.getClass();
                ((PlayerViewModel) receiver).updateSearchQuery(query);
                return Unit.INSTANCE;
            }
            case 7: {
                String countryCode = (String) value;
                countryCode.getClass();
                PlayerViewModel viewModel = (PlayerViewModel) receiver;
                viewModel.getClass();
                viewModel.toggleCountryFilter(countryCode);
                return Unit.INSTANCE;
            }
            case 8: {
                String tag = (String) value;
                tag.getClass();
                PlayerViewModel viewModel = (PlayerViewModel) receiver;
                viewModel.getClass();
                viewModel.toggleTagFilter(tag);
                return Unit.INSTANCE;
            }
            case 10: {
                RegistryStation station = (RegistryStation) value;
                station.getClass();
                PlayerViewModel viewModel = (PlayerViewModel) receiver;
                viewModel.getClass();
                viewModel.removeFromRegistry(station);
                return Unit.INSTANCE;
            }
            case 11: {
                ViewMode checkboxListener = (ViewMode) value;
                checkboxListener.getClass();
                PlayerViewModel viewModel = (PlayerViewModel) receiver;
                viewModel.getClass();
                viewModel.setHomeViewMode(checkboxListener);
                return Unit.INSTANCE;
            }
            case 12: {
                FavoritesSort newSort = (FavoritesSort) value;
                newSort.getClass();
                PlayerViewModel viewModel = (PlayerViewModel) receiver;
                viewModel.getClass();
                // The sort is written to this flow first and again through setFavoritesSort at the
                // end, whether or not the queue gets reordered.
                MutableStateFlow sortOrder = viewModel.getFavoritesSort();
                sortOrder.getClass();
                sortOrder.setValue(newSort);
                MutableStateFlow nowPlaying = viewModel.getUiState();
                List currentQueue = ((NowPlayingInfo) nowPlaying.getValue()).getQueue();

                // The queue is reordered only if it holds at least two stations and consists of
                // exactly the favorites: same count, and every favorite matches some queue entry
                // through Station.matches.
                if (currentQueue.size() >= 2) {
                    Iterable iterableValue = (Iterable) viewModel.getStations().getValue();
                    ArrayList collection = new ArrayList();
                    Iterator iterator = iterableValue.iterator();

                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (((Station) element).isFavorite()) {
                            collection.add(element);
                        }
                    }

                    List favoritesList = (List) collection;
                    // Favorites A, B, C against queue B, C, A pass; four favorites against a
                    // three-station queue fail, and then only the sort setting changes.
                    if (favoritesList.size() == currentQueue.size()) {
                        boolean allInCurrentQueue = true;
                        if (!((Collection) favoritesList).isEmpty()) {
                            Iterator favIterator = favoritesList.iterator();
                            while (favIterator.hasNext()) {
                                Station favStation = (Station) favIterator.next();
                                if (((Collection) currentQueue).isEmpty()) {
                                    allInCurrentQueue = false;
                                    break;
                                }
                                Iterator queueIterator = currentQueue.iterator();

                                while (queueIterator.hasNext()) {
                                    Station queueStation = (Station) queueIterator.next();
                                    if (queueStation.matches(favStation)) {
                                        allInCurrentQueue = true;
                                        break;
                                    }
                                    // Stays false for this favorite only when no queue entry
                                    // matched it, which stops the outer loop.
                                    allInCurrentQueue = false;
                                }

                                if (!allInCurrentQueue) break;
                            }
                        }

                        if (allInCurrentQueue) {
                            // The sorted favorites drive everything after this: their ids go to
                            // queueOrder, the list replaces the ui state's queue, and the player
                            // and saved queue follow.
                            List sortedList = PlaybackKt.sortStations((List) favoritesList, newSort);
                            Iterable sortable = sortedList;
                            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortable, 10));

                            for (Object sortedStation : sortable) {
                                destination.add(((Station) sortedStation).getId());
                            }

                            MutableStateFlow favouriteOrder = viewModel.getQueueOrder();
                            favouriteOrder.getClass();
                            favouriteOrder.setValue(destination);

                            nowPlaying.setValue(
                                    HomePartsKt.withQueue((NowPlayingInfo) nowPlaying.getValue(), sortedList));

                            MediaController mediaSession = viewModel.getPlayerService();
                            if (mediaSession != null) {
                                // syncQueue receives both the old queue and the new order; it is
                                // skipped when getPlayerService returns null.
                                HomePartsKt.syncQueue(mediaSession, currentQueue, sortedList);
                            }

                            // The current station is read after the ui state update, and saveQueue
                            // runs only when one is set.
                            Station currentStation = ((NowPlayingInfo) nowPlaying.getValue()).getCurrentStation();
                            if (currentStation != null) {
                                viewModel.saveQueue(currentStation, sortedList);
                            }
                        }
                    }
                }

                viewModel.setFavoritesSort(newSort);
                return Unit.INSTANCE;
            }
            case 13: {
                String query = (String) value;
                query.getClass();

                PlayerViewModel viewModel = (PlayerViewModel) receiver;
                viewModel.getClass();
                // Stored only when the code is not blank; otherwise the country stays.
                if (!StringsKt.isBlank(query)) {
                    MutableStateFlow searchQuery = viewModel.getCountryCode();
                    searchQuery.getClass();

                    searchQuery.setValue(query);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RegistryStation station = (RegistryStation) value;
                station.getClass();
                PlayerViewModel viewModel = (PlayerViewModel) receiver;
                viewModel.getClass();
                viewModel.addFromRegistry(station);
                return Unit.INSTANCE;
            }
            case 15: {
                boolean enabled = (Boolean) value;
                SecondaryViewModel model = (SecondaryViewModel) receiver;
                model.getClass();
                // Kinds 15 and 16 differ only in the last FlowCollectionJob argument, 1 versus 0.
                Launcher.launch(ViewModelKt.getViewModelScope(model), null, new FlowCollectionJob(model, enabled, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 16: {
                boolean enabled = (Boolean) value;
                SecondaryViewModel model = (SecondaryViewModel) receiver;
                model.getClass();
                Launcher.launch(ViewModelKt.getViewModelScope(model), null, new FlowCollectionJob(model, enabled, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 17: {
                Continuation nextObserver = (Continuation) value;
                return ((fp0) receiver).z(nextObserver);
            }
            case 18: {
                long limit = ((g53) value).a;
                nm4 subscription = (nm4) receiver;
                subscription.getClass();
                rm4 config = (rm4) LocalReads.v(
                        subscription,
                        sm4.a
                );
                // When LocalReads.v yields no rm4 for sm4.a, nothing is launched and the limit is
                // dropped.
                if (config != null) {
                    mm4 subscriberState = new mm4(subscription, limit);
                    Launcher.launch(
                            subscription.Q0(),
                            null,
                            new m(subscription, limit, config, subscriberState, null),
                            3
                    );
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Function1 callback = (Function1) value;
                ((gm4) receiver).b.a(callback);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 19 lands here. The branch returns a Boolean saying whether the
            // event was consumed.
            default: {
                KeyEvent event = ((KeyEventHolder) value).event;
                ko4 handler = (ko4) receiver;
                pr4 deadKeyState = handler.f;
                boolean allowControlShortcuts = handler.d;
                w80 typedText;
                Integer codePoint;

                // Text exists only when i22.E accepts the event and handler.i maps it to a code
                // point; appendCodePoint gives one char for 97 ('a') and a surrogate pair above
                // 0xFFFF.
                if (i22.E(event) && (codePoint = handler.i.map(event)) != null) {
                    int c = codePoint;
                    String text = new StringBuilder().appendCodePoint(c).toString();
                    typedText = new w80(text, 1);
                } else {
                    typedText = null;
                }

                boolean handled = false;
                // A typed character is dispatched only when handler.d is true. Otherwise the
                // result is false and the shortcut path is never tried.
                if (typedText != null) {
                    if (allowControlShortcuts) {
                        handler.dispatch(pu1.J(typedText));
                        deadKeyState.a = null;
                        handled = true;
                    }
                } else if (KeyEventUtil.y(event) == 2) {
                    sw1 shortcut = qh2.B.C(event);
                    // A shortcut with m set also needs handler.d.
                    if (shortcut != null && (!shortcut.m || allowControlShortcuts)) {
                        wo3 stopChain = new wo3();
                        // stopChain.m starts true, and its value after resolver.b runs becomes the
                        // result.
                        stopChain.m = true;

                        l3 resolver = new l3(
                                shortcut,
                                handler,
                                stopChain,
                                28
                        );

                        tq4 state = handler.c;
                        bp4 keyMatchMap = new bp4(state, handler.g, handler.a.d(), deadKeyState);
                        // resolver.b applies the shortcut to a bp4 built from the current state,
                        // handler.g, handler.a.d() and the f state.
                        resolver.b(keyMatchMap);

                        boolean sameSelection = qr4.c(keyMatchMap.f, state.b);
                        nh annotatedText = keyMatchMap.g;
                        // handler.j gets a new state only when the selection, checked by qr4.c, or
                        // the text differs, so a shortcut that changes nothing sends no update.
                        if (!sameSelection || !Intrinsics.areEqual(annotatedText, state.a)) {
                            handler.j.invoke(tq4.a(state, annotatedText, keyMatchMap.f, 4));
                        }

                        // Set whenever a shortcut ran, even when the state was unchanged.
                        handler.h.e = true;
                        handled = stopChain.m;
                    }
                }

                return handled;
            }
        }
    }

    /**
     * Lets the caller give receiver, owner and metadata directly. Kinds whose case casts receiver
     * to something other than PlayerViewModel need it, because the other constructor always binds
     * a PlayerViewModel.
     */
    public AppActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Maps kinds 4 to 9 to PlayerViewModel method names for the reference metadata, and everything
     * else gets saveRecentSearch. Its cases must stay in step with strMethodSignature.
     */
    private static String strMethodName(int kind) {
        switch (kind) {
            case 4:
                return "removeRecentSearch";
            case 5:
                return "addFromRegistry";
            case 6:
                return "removeFromRegistry";
            case 9:
                return "searchRegistry";
            case 7:
                return "toggleCountryFilter";
            case 8:
                return "toggleTagFilter";
            default:
                return "saveRecentSearch";
        }
    }

    /**
     * Returns JVM descriptors: each listed method takes one String or RegistryStation and returns
     * void (V).
     */
    private static String strMethodSignature(int textType1) {
        switch (textType1) {
            case 4:
                return "removeRecentSearch(Ljava/lang/String;)V";
            case 5:
                return "addFromRegistry(Lcom/sydavio/aerial/data/RegistryStation;)V";
            case 6:
                return "removeFromRegistry(Lcom/sydavio/aerial/data/RegistryStation;)V";
            case 9:
                return "searchRegistry(Ljava/lang/String;)V";
            case 7:
                return "toggleCountryFilter(Ljava/lang/String;)V";
            case 8:
                return "toggleTagFilter(Ljava/lang/String;)V";
            default:
                return "saveRecentSearch(Ljava/lang/String;)V";
        }
    }
}
