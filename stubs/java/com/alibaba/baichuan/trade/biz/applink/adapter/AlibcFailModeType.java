// Stand-in for Alibaba Baichuan (com.alibaba.baichuan): what to do when the Taobao app can't be opened.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeNONE, AlibcNativeFailModeJumpBROWER, AlibcNativeFailModeJumpH5, AlibcNativeFailModeJumpDOWNLOAD
}
