/*
 * Read-only record of one danmuku entry: the constructor sets all six fields and only getters
 * follow, so an instance never changes after it is built.
 */
package com.tencent.liteav.demo.superplayer.model;

public class SimpleDanmuku {

    private long     id;
    /**
     * Stored and returned exactly as passed; nothing here checks its range or unit.
     */
    private long     position;
    private String   content;
    private int      type;
    /**
     * Kept as the raw string; nothing in this class parses or validates it.
     */
    private String   color;
    private boolean  isWithBorder;

    public SimpleDanmuku(long id, long position, String content, int type, String color, boolean isWithBorder) {
        this.id = id;
        this.position = position;
        this.content = content;
        this.type = type;
        this.color = color;
        this.isWithBorder = isWithBorder;
    }

    public String getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public long getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public boolean isWithBorder() {
        return isWithBorder;
    }
}
