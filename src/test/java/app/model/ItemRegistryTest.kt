/*
 * Exercises the shared ItemRegistry: lookup by token in insertion order, and clear discarding the
 * shared instance.
 */
package app.model

import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import token.Token

class ItemRegistryTest {

    /**
     * As a data class, two Name("tv") values are equal, which is what token matching relies on.
     */
    private data class Name(val value: String) : Token

    @Test
    fun findByTokenGivesTheFirstProviderWithAnEqualTokenSkippingThoseWithout() {
        val registry = ItemRegistry.getInstance()
        // A provider with a null token must be skipped during lookup, not matched and not a cause
        // of failure.
        val untokened = NodeProvider(null)
        val first = NodeProvider(Name("tv"))
        registry.add(untokened)
        registry.add(first)
        // A later provider with an equal token must not win over first.
        registry.add(NodeProvider(Name("tv")))
        assertSame(first, registry.findByToken(Name("tv")))
        assertNull(registry.findByToken(Name("radio")))
        // Clears the shared registry so later tests start from an empty one.
        registry.clear()
    }

    @Test
    fun clearDropsTheSharedRegistrySoTheNextOneStartsEmpty() {
        val old = ItemRegistry.getInstance()
        old.add(NodeProvider(Name("tv")))
        old.clear()
        // Adding to an already cleared instance must not throw.
        old.add(NodeProvider(Name("late")))
        val fresh = ItemRegistry.getInstance()
        assertNotSame(old, fresh)
        // getInstance after clear builds a new registry whose item list exists and is empty.
        assertTrue(fresh.items.isEmpty())
        // The cleared instance keeps items null even after that add, so nothing it holds carries
        // over to the new one.
        assertNull(old.items)
    }
}
