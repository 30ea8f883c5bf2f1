package callbacks

/** The landing page's name for the no-op completion callback (id 23). */
typealias DefaultApiCallbacks = CompletionCallback
