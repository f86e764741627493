/*
 * Starts a session inside the given scope: launches the repository sync jobs, then builds a
 * stopper bound to that scope and collects the dispatcher with a collector wired to the state,
 * navigation and callbacks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SessionStartLambda(
    private val listener: SessionListener?,
    private val sessionState: SessionState,
    private val config:       SessionConfig,
    private val repository:   SessionRepository,
    private val dispatcher:   SessionDispatcher,
    private val navigator:    Navigator,
    private val action:       Function1<*, *>,
    private val ticker:       Function0<*>,
    private val timeSource:   TimingConfig,
    private val finisher:     Function1<*, *>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        LaunchHelper.launch(scope, null, SessionSyncLambda(sessionState, repository, null, 6), 1)
        if (listener != null) {
            LaunchHelper.launch(scope, null, SessionSyncLambda(listener, repository, null, 7), 3)
        }
        val stopFunction = SessionStopper(sessionState, config, repository, scope)
        // The sync jobs are launched before collection starts, so they already exist in the scope
        // when the collector sees its first event.
        dispatcher.collect(SessionCollector(sessionState, navigator, repository, action, stopFunction, config, ticker, timeSource, finisher))
    }
}
