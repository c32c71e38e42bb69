/*
 * Round-trips a LoginUser object and a long through EncryptedKvStore "USER". The values are read
 * back by a new store opened with the same key after MmkvInitializer.initialize runs again. It
 * then checks that storing a null object removes the key rather than keeping a value.
 */
package kvstore

import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.data.http.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KvStoreTest {

    @Test
    fun storedValuesOutliveTheStoreAndANullObjectRemovesItsKey() {
        val app = RuntimeEnvironment.getApplication()
        val user = LoginUser("token-1", User("7", "Ann", "a.png", "ann@example.com", 3, 0))
        MmkvInitializer.initialize(app)
        EncryptedKvStore("USER", "key").apply {
            putObject("loginUser", user)
            putLong("vip", 42L)
        }

        MmkvInitializer.initialize(app) // as after a restart: the stores are opened from their files again
        val reopened = EncryptedKvStore("USER", "key")
        assertEquals(user, reopened.getObject<LoginUser>("loginUser"))
        assertEquals(42L, reopened.getLong("vip", 0L))

        // The explicit LoginUser? type lets null through; afterwards a fresh store reads no object
        // for the key.
        reopened.putObject<LoginUser?>("loginUser", null)
        MmkvInitializer.initialize(app)
        assertNull(EncryptedKvStore("USER", "key").getObject<LoginUser>("loginUser"))
    }
}
