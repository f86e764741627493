/*
 * Routes a single Function1 invocation to one of many small actions chosen by kind. Some kinds
 * tear down registrations, several of them under a lock: closing input connections, or dropping
 * frame callbacks, waiters or listeners. Kinds 3 and 23 treat the argument as a key event holder
 * and return whether the key was handled. Kind 5 builds a ChildSnapshot with a fresh id. The
 * remaining numbered kinds use the argument as an index into a list and hand the element to a
 * callback.
 */
package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose action is picked by kind. first and second are cast to different types per
 * kind, so a kind needs its matching pair or invoke throws ClassCastException.
 */
public final class DispatchCallback implements Function1 {
    /**
     * Picks the branch in invoke; being final, it never changes after construction.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchCallback(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o) {
        // i serves as the loop counter in kind 0 and as the handled flag in kinds 3 and 23.
        int i = 0;
        switch (this.kind) {
            case 0: {
                InputSessionRegistry registry = (InputSessionRegistry) this.first;
                // Disposal and closing happen in one locked pass. A holder whose reference was
                // cleared, or whose connection is already null, is skipped. Nulling the connection
                // after closing it means a later pass skips that holder too.
                synchronized (registry.lock) {
                    registry.disposed = true;
                    ObjectList connections = registry.connections;
                    Object[] content = connections.content;
                    int size = connections.size;
                    for (; i < size; i++) {
                        ConnectionHolder holder = (ConnectionHolder) ((ConnectionRef) content[i]).get();
                        if (holder != null) {
                            InputConnection connection = holder.connection;
                            if (connection != null) {
                                connection.closeConnection();
                                holder.connection = null;
                            }
                        }
                    }
                    registry.connections.clear();
                }
                // Session state is cleared after the registry lock is released: the current value
                // is set to null and pending is emptied.
                SessionHolder session = ((InputSessionOwner) this.second).session;
                session.current.set(null);
                session.pending.clear();
                return Unit.INSTANCE;
            }
            case 1: {
                FrameCallbackRegistry registry = (FrameCallbackRegistry) this.first;
                FrameAction callback = (FrameAction) this.second;
                synchronized (registry.lock) {
                    registry.callbacks.remove(callback);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((Choreographer) ((ChoreographerHolder) this.first).choreographer).removeFrameCallback((FrameAction) this.second);
                return Unit.INSTANCE;
            }
            case 3: {
                KeyEvent event = ((KeyEventHolder) o).event;
                // The key counts as handled only in Selection mode, for key code 4 with event type
                // 1. The selection is then cleared and true is returned; otherwise the result is
                // false.
                if (((TextInputState) this.first).getMode() == InputMode.Selection && event.getKeyCode() == 4 && KeyEvents.getType(event) == 1) {
                    ((SelectionManager) this.second).setSelection(null);
                    i = 1;
                }
                return i != 0;
            }
            case 4: {
                // Number.intValue accepts any numeric argument and truncates fractions. The
                // element of second at that index is passed to first, and the callback's result is
                // returned; an index outside the list makes List.get throw.
                int index = ((Number) o).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 5: {
                IdSet idSet = (IdSet) o;
                long id;
                synchronized (SnapshotRegistry.lock) {
                    // Reading and bumping nextId under SnapshotRegistry.lock gives each snapshot a
                    // distinct id; with nextId 7, the snapshot gets 7 and nextId becomes 8.
                    id = SnapshotRegistry.nextId++;
                }
                Function1 firstCallback = (Function1) this.first;
                Function1 secondCallback = (Function1) this.second;
                return new ChildSnapshot(id, idSet, firstCallback, secondCallback);
            }
            case 6: {
                WaiterList waiters = (WaiterList) this.first;
                Object lock = waiters.lock;
                Waiter waiter = (Waiter) this.second;
                // Removal happens under the list's own lock object, and the cast requires items to
                // be an ArrayList.
                synchronized (lock) {
                    ((ArrayList) waiters.items).remove(waiter);
                }
                return Unit.INSTANCE;
            }
            // The odd kinds from 7 to 21 behave like kind 4: the callback result is returned as
            // is.
            case 7: {
                int index = ((Number) o).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            // The even kinds from 8 to 22 run the same lookup but discard the callback result and
            // return a fixed string instead; 8 and 22 share one string, as do 14 and 16.
            case 8: {
                int index = ((Number) o).intValue();
                ((Function1) this.first).invoke(((List) this.second).get(index));
                return "registry-result";
            }
            case 9: {
                int index = ((Number) o).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 10: {
                int index = ((Number) o).intValue();
                ((Function1) this.first).invoke(((List) this.second).get(index));
                return "favorite-station";
            }
            case 11: {
                int index = ((Number) o).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 12: {
                int index = ((Number) o).intValue();
                ((Function1) this.first).invoke(((List) this.second).get(index));
                return "mood-card";
            }
            case 13: {
                int index = ((Number) o).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 14: {
                int index = ((Number) o).intValue();
                ((Function1) this.first).invoke(((List) this.second).get(index));
                return "for-you-station";
            }
            case 15: {
                int index = ((Number) o).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 16: {
                int index = ((Number) o).intValue();
                ((Function1) this.first).invoke(((List) this.second).get(index));
                return "for-you-station";
            }
            case 17: {
                int index = ((Number) o).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 18: {
                int index = ((Number) o).intValue();
                ((Function1) this.first).invoke(((List) this.second).get(index));
                return "mood-station";
            }
            case 19: {
                int index = ((Number) o).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 20: {
                int index = ((Number) o).intValue();
                ((Function1) this.first).invoke(((List) this.second).get(index));
                return "favorite-result";
            }
            case 21: {
                int index = ((Number) o).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 22: {
                int index = ((Number) o).intValue();
                ((Function1) this.first).invoke(((List) this.second).get(index));
                return "registry-result";
            }
            case 23: {
                KeyEvent event = ((KeyEventHolder) o).event;
                FocusManager focusManager = (FocusManager) this.first;
                InputDevice device = event.getDevice();
                // D-pad key-down events move the focus
                if (device != null && (device.supportsSource(513) && ((!device.isVirtual()
                        || event.getSource() == 33554433) && (KeyEvents.getType(event) == 2 && event.getSource() != 257)))) {
                    // Key codes 19 to 22 pass direction values 5, 6, 3 and 4 to moveFocus and
                    // report its result. Code 23 activates the popup when one exists and reports
                    // handled either way. Any other code reports false.
                    if (KeyCodes.matches(19, event)) {
                        i = ((FocusManagerImpl) focusManager).moveFocus(5, true) ? 1 : 0;
                    } else if (KeyCodes.matches(20, event)) {
                        i = ((FocusManagerImpl) focusManager).moveFocus(6, true) ? 1 : 0;
                    } else if (KeyCodes.matches(21, event)) {
                        i = ((FocusManagerImpl) focusManager).moveFocus(3, true) ? 1 : 0;
                    } else if (KeyCodes.matches(22, event)) {
                        i = ((FocusManagerImpl) focusManager).moveFocus(4, true) ? 1 : 0;
                    } else if (KeyCodes.matches(23, event)) {
                        PopupController popup = ((TextInputState) this.second).popup;
                        if (popup != null) {
                            ((DefaultPopupController) popup).activate();
                        }
                        i = 1;
                    }
                }
                return i != 0;
            }
            default: {
                // Any kind outside 0 to 23, negative ones included, lands here and removes the
                // listener from the owner's list.
                Owner owner = ((OwnerHolder) this.first).owner;
                Listener listener = (Listener) this.second;
                owner.listeners.remove(listener);
                return Unit.INSTANCE;
            }
        }
    }
}
