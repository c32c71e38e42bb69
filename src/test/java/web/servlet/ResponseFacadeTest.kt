/*
 * Checks ResponseFacade against a recorded response. Writer output is held until finish and then
 * encoded in the response's character encoding. getWriter and getOutputStream cannot both be used.
 * After sendError, finish sends no body.
 */
package web.servlet

import output.ServletOutput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintWriter

class ResponseFacadeTest {

    /** The container's response: records the status and the bytes sent. */
    private class SentResponse(private val encoding: String) : Response {
        var status = 200
        val body = ByteArrayOutputStream()
        override fun getCharacterEncoding() = encoding
        override fun sendError(status: Int) { this.status = status }
        /**
         * Each call wraps body in a new stream, so every byte the facade writes this way lands in
         * body directly.
         */
        override fun getOutputStream(): ServletOutput = object : ServletOutput() {
            override fun write(b: Int) = body.write(b)
        }
        override fun getWriter() = PrintWriter(body)
    }

    @Test
    fun writerTextIsHeldUntilFinishAndSentInTheResponseEncoding() {
        val sent = SentResponse("UTF-16BE")
        val facade = ResponseFacade(sent)
        // UTF-16BE is chosen so the check fails unless the facade encodes with the response's
        // encoding; é would decode wrongly from UTF-8 bytes.
        facade.getWriter().print("héllo")
        assertEquals(0, sent.body.size())
        facade.finish()
        assertEquals("héllo", String(sent.body.toByteArray(), Charsets.UTF_16BE))
    }

    @Test
    fun writerAndOutputStreamExcludeEachOther() {
        val streamFirst = ResponseFacade(SentResponse("UTF-8"))
        streamFirst.outputStream.write(1)
        try {
            streamFirst.getWriter()
            fail("writer after output stream")
        } catch (e: IllegalStateException) {
            assertEquals("Illegal to call getWriter() after getOutputStream() has been called", e.message)
        }
        val writerFirst = ResponseFacade(SentResponse("UTF-8"))
        writerFirst.getWriter()
        try {
            writerFirst.outputStream
            fail("output stream after writer")
        } catch (expected: IllegalStateException) {
        }
    }

    @Test
    fun afterSendErrorFinishSendsNoBody() {
        val sent = SentResponse("UTF-8")
        val facade = ResponseFacade(sent)
        // The bytes written before the error are dropped as well, so body stays empty.
        facade.outputStream.write("partial".toByteArray())
        facade.sendError(404)
        facade.finish()
        assertEquals(404, sent.status)
        assertFalse(sent.body.size() > 0)
    }
}
