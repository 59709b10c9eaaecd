// Stand-in for com.devil.library (media selector): which media the selector lists.
package com.devil.library.media.enumtype;

public enum DVMediaType {
    ALL, PHOTO, VIDEO
}
