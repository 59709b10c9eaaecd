/*
 * Carries one search string, set in the constructor and not changed afterwards.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 搜索结果页换了搜索词
 */

public class SearchKeyWordEvent {
    private String keyWord;

    public SearchKeyWordEvent(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }
}
