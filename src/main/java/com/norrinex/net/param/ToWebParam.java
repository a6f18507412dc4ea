/*
 * Describes a web page to open: a title, a URL, a type string and an optional tag object of any
 * kind. The three strings start as "", and every getter returns "" for null. The constructors
 * assign their arguments without checks, so a null passed in is stored as is and is only hidden
 * when the value is read through a getter.
 */
package com.norrinex.net.param;

import java.io.Serializable;

public class ToWebParam implements Serializable {
    /**
     * Field initializers run before each constructor body, so the two-argument constructor leaves
     * type as "" and tag as null.
     */
    public String title = "";
    public String URL = "";
    public String type = "";

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Declared after its accessors, but as an instance field it is still set to null before any
     * constructor body runs.
     */
    public Object tag = null;

    public ToWebParam(String title, String URL) {
        this.title = title;
        this.URL = URL;
    }

    /**
     * Unlike setType, this stores a null type unchanged. getType still reports it as "".
     */
    public ToWebParam(String title, String URL, String type) {
        this.title = title;
        this.URL = URL;
        this.type = type;
    }

    public ToWebParam(String title, String URL, String type, Object tag) {
        this.title = title;
        this.URL = URL;
        this.type = type;
        this.tag = tag;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getURL() {
        return URL == null ? "" : URL;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public void setURL(String URL) {
        this.URL = URL == null ? "" : URL;
    }
}
