/*
 * Shared converter behavior: the value class comes from the type argument a concrete subclass
 * gives, and validation and formatting build on it. The type name is a CharConverter's own value,
 * else the descriptor name of the kind set through setKind, else the value class's simple name.
 * Subclasses supply parse.
 */
package codec;

import java.lang.reflect.ParameterizedType;

/**
 * Basic implementation of common {@code ValueSource} functionality.
 */
public abstract class AbstractConverter<V> implements ValueSource<V> {

    public ValueSource.ValueHolder kind;

    public void setKind(ValueSource.ValueHolder kind) {
        this.kind = kind;
    }

    // Resolves V from the generic superclass of the concrete converter
    @SuppressWarnings("unchecked")
    public Class<V> getValueClass() {
        // This only works when the runtime class directly extends AbstractConverter with a
        // concrete type argument; for example, CharConverter yields String.
        return (Class<V>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    @Override
    public ValueSource.ValueHolder getKind() {
        return kind;
    }

    @Override
    public String getTypeName() {
        if (this instanceof CharConverter) return ((CharConverter) this).getValue();
        if (getKind() != null) return getKind().getDescriptorName();
        return getValueClass().getSimpleName();
    }

    @Override
    public boolean isValid(V value) {
        // Null is valid; otherwise the value's class must be V or a subtype.
        return (value == null) || getValueClass().isAssignableFrom(value.getClass());
    }

    @Override
    public String format(V value) {
        if (value == null) {
            return "";
        }
        if (!isValid(value)) {
            throw new ConversionException("Value is not valid: " + value);
        }
        return value.toString();
    }

    @Override
    public String toString() {
        return '(' + getClass().getSimpleName() + ')';
    }

}
