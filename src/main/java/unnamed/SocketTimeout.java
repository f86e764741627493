/*
 * Closes a socket when its watchdog timeout fires, and builds the SocketTimeoutException reported
 * to callers. Close failures are logged at WARNING instead of thrown. The one exception is an
 * AssertionError that isAndroidGetsocknameError does not recognise, which is rethrown.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeout extends WatchdogTimeout {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (AssertionError e) {
            if (SocketUtil.isAndroidGetsocknameError(e)) {
                SocketUtil.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, (Throwable) e);
            } else {
                throw e;
            }
        } catch (Exception e2) {
            SocketUtil.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, (Throwable) e2);
        }
    }

    public final IOException newTimeoutException(IOException ioe) {
        SocketTimeoutException timeout = new SocketTimeoutException("timeout");
        if (ioe != null) {
            // The original exception, if any, becomes the cause, so its stack trace is kept.
            timeout.initCause(ioe);
        }
        return timeout;
    }
}
