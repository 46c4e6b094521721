// A small stand-in for zxinglibrary (com.yzq.zxinglibrary), written from the app's calls only.
package com.yzq.zxinglibrary.bean;

import androidx.annotation.ColorRes;

import java.io.Serializable;

/** Options of the scan screen, passed to it in the Intent. */
public class ZxingConfig implements Serializable {
    private boolean playBeep = true;
    private boolean shake = true;
    private boolean showAlbum = true;
    private boolean fullScreenScan = true;
    @ColorRes
    private int reactColor;
    @ColorRes
    private int frameLineColor;

    public boolean isPlayBeep() {
        return playBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public boolean isShowAlbum() {
        return showAlbum;
    }

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }

    public int getReactColor() {
        return reactColor;
    }

    /** Colour of the corner marks of the scan frame. */
    public void setReactColor(@ColorRes int reactColor) {
        this.reactColor = reactColor;
    }

    public int getFrameLineColor() {
        return frameLineColor;
    }

    /** Colour of the scan frame's border. */
    public void setFrameLineColor(@ColorRes int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }
}
