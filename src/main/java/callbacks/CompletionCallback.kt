package callbacks

/**
 * The onComplete callback that the API calls pass (id 23): nothing is left to do when the call
 * completes, so it returns Unit.
 */
class CompletionCallback(val id: Int) : () -> Unit {
    override fun invoke() {}
}
