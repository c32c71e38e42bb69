/*
 * Collects everything written into a growing in-memory array. getBuffer returns a fresh copy on
 * each call, so later writes don't change an array already returned.
 */
package web.servlet;

import output.ServletOutput;

import java.io.ByteArrayOutputStream;

/**
 * Holds the body bytes in memory until the response is finished.
 */
public class OutputBuffer extends ServletOutput {

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    @Override
    public void write(int b) {
        bytes.write(b);
    }

    public byte[] getBuffer() {
        return bytes.toByteArray();
    }
}
