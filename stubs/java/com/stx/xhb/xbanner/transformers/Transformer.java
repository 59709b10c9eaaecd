// Stand-in for XBanner (com.stx.xhb.xbanner): page animations.
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    Default
}
