package result

/**
 * The payload of an answer that carries no data (an acknowledgement).
 */
class Empty
