package com.melvotia.app.ui.search;

/**
 * A search tag: a hot keyword (hot, shown with the flag) or a history entry.
 */
public class TagBean {

    /**
     * The id has no getter, so only name and hot are read from a tag.
     */
    private int id;
    private String name;
    private boolean hot;

    public TagBean(int id, String name, boolean hot) {
        this.id = id;
        this.name = name;
        this.hot = hot;
    }

    public String getName() {
        return name;
    }

    public boolean isHot() {
        return hot;
    }
}
