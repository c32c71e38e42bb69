/*
 * Declares the reporter contract for plain and page events; EventDispatcher always forwards to
 * onPageEvent.
 */
package app.analytics2

interface EventReporter {
    fun onEvent(eventId: String, map: HashMap<String, Any>)
    fun onPageEvent(eventId: String, map: HashMap<String, Any>)

    object EventDispatcher {
        fun dispatch(reporter: EventReporter, eventId: String, map: HashMap<String, Any>) {
            reporter.onPageEvent(eventId, map)
        }
    }
}
