// Stand-in for XPopup 2.x's PhotoView attacher: holds whether the photo may be zoomed.
package com.lxj.xpopup.photoview;

public class PhotoViewAttacher {
    private boolean zoomable = true;

    public boolean isZoomable() {
        return zoomable;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }
}
