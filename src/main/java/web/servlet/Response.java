/*
 * The minimal response contract that ResponseBase delegates to. getOutputStream returns
 * ServletOutput, so an OutputBuffer can serve as the body.
 */
package web.servlet;

import output.ServletOutput;

import java.io.PrintWriter;

/**
 * A response as the container sends it: a status and a body in one character encoding.
 */
public interface Response {

    String getCharacterEncoding();

    void sendError(int status);

    ServletOutput getOutputStream();

    PrintWriter getWriter();
}
