// Stand-in for Alibaba Baichuan (com.alibaba.baichuan): a finished trade (never produced here).
package com.alibaba.baichuan.trade.biz.context;

/**
 * Empty, unlike Baichuan's, which carries the trade's result type.
 */
public class AlibcTradeResult {
}
