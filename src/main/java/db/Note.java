package db;

import java.io.Serializable;

/**
 * One row of the "note" table. It is Serializable so that EditActivity can receive it as the
 * "note" extra.
 */
public class Note implements Serializable {

    public String id;
    public String title;
    public String content;
    public String createTime;

    /**
     * The note's text, which the search on RiJi matches.
     */
    public String getNote() {
        return content;
    }
}
