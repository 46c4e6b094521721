// A small stand-in for zxinglibrary (com.yzq.zxinglibrary), written from the app's calls only.
package com.yzq.zxinglibrary.common;

/** Intent keys of the scan screen. */
public final class Constant {
    /** Extra of the result Intent: the decoded text. */
    public static final String CODED_CONTENT = "codedContent";
    /** Extra of the starting Intent: a ZxingConfig. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";

    private Constant() {
    }
}
