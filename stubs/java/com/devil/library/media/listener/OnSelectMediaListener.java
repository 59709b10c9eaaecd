// Stand-in for com.devil.library (media selector): receives the chosen file paths.
package com.devil.library.media.listener;

import java.util.List;

public interface OnSelectMediaListener {
    void onSelectMedia(List<String> selectMedias);
}
