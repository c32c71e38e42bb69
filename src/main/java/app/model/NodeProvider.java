/*
 * Wraps a single Token, exposed through getValue so ItemRegistry can match it; enabled is a flag
 * defaulting to false.
 */
package app.model;

import token.Token;

/**
 * Provides a token.
 *
 */
public class NodeProvider implements ValueSource<Token> {
    public boolean enabled;
    public Token token;

    public NodeProvider(Token t) {
        this.token = t;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Token getValue() {
        return token;
    }
}
