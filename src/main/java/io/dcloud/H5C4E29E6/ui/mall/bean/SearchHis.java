/*
 * Row type persisted through LitePal's DataSupport, so keyWord and time become columns of its
 * table.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

import org.litepal.crud.DataSupport;

public class SearchHis extends DataSupport {
    private String keyWord;
    /**
     * Defaults to zero until setTime runs.
     */
    private long time;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
