/*
 * Holds the remote callbacks of a MultiInstanceInvalidationService's clients. When a client's
 * callback dies, it drops that client's entry from the service's client-name map. The key is the
 * Integer cookie the callback was registered with.
 */
package unnamed;

import androidx.room.IMultiInstanceInvalidationCallback;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class ClientCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public ClientCallbackList(MultiInstanceInvalidationService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        ((IMultiInstanceInvalidationCallback) callback).getClass();
        cookie.getClass();
        this.service.getClientNames$room_runtime().remove((Integer) cookie);
    }
}
