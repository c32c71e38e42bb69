/*
 * Keeps a process-wide list of NodeProvider objects that callers add, remove and look up by token.
 */
package app.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;

import token.Token;

/**
 * Global registry of node providers.
 *
 * @see app.model.NodeProvider
 *
 */
public class ItemRegistry {
    public Collection<NodeProvider> items = new ArrayList<>();
    public static ItemRegistry instance;

    public static ItemRegistry getInstance() {
        if (instance == null) {
            // Rechecking inside the lock stops two threads that both saw null from creating
            // separate registries.
            synchronized (ItemRegistry.class) {
                if (instance == null) {
                    instance = new ItemRegistry();
                }
            }
        }
        return instance;
    }

    public void add(NodeProvider item) {
        if (items == null) {
            return;
        }

        items.add(item);
    }

    public void remove(NodeProvider item) {
        if (items == null) {
            return;
        }
        items.remove(item);
    }

    @Nullable
    public Collection<NodeProvider> getItems() {
        return items;
    }

    @Nullable
    public NodeProvider findByToken(Token token) {
        if (items == null) {
            return null;
        }
        // Scans in insertion order, so with duplicate tokens the earliest provider wins; null
        // tokens are skipped.
        for (NodeProvider p : items) {
            Token t = p.getValue();
            if (t == null) {
                continue;
            }

            if (t.equals(token)) {
                return p;
            }
        }
        return null;
    }

    public void clear() {
        // Afterwards this object ignores add and remove and finds nothing, while getInstance
        // builds a fresh registry.
        items = null;
        instance = null;
    }
}
