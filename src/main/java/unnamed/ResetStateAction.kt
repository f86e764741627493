package unnamed

/**
 * Waits for [scope]'s d() step, then sets [isLoading] to false and clears [message].
 */
suspend fun ResetStateAction(scope: e84, isLoading: dy2, message: dy2) {
    scope.d()
    // Both values change only after scope.d() returns.
    isLoading.setValue(false)
    message.setValue("")
}
