/*
 * Fixed set of speaker position constants, with Master declared first.
 */
package app.audio;

public enum SpeakerPosition {
    Master,
    LF,
    RF,
    CF,
    LFE,
    LS,
    RS,
    LFC,
    RFC,
    SD,
    SL,
    SR,
    T
}
