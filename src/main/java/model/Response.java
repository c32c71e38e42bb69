/*
 * Holds one reference that is set once and never changes, and null is kept as given. getData and
 * getValue return the same object, the latter so that any Response can serve as an
 * app.model.ValueSource.
 */
package model;

import app.model.ValueSource;

/**
 * What a renderer answered: the action's invocation on success, the error text on failure, or a reading.
 */
public class Response<T> implements ValueSource<T> {
    private final T data;

    public Response(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    public T getValue() {
        return data;
    }
}
