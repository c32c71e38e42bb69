package app.audio;

/**
 * An album, the value of an AlbumItem.
 */
public class Album {
}
