// Stand-in for XPopup 2.x's PhotoView: an ImageView whose attacher can switch zooming off. Zooming
// itself is not offered (the app switches it off).
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private final PhotoViewAttacher attacher = new PhotoViewAttacher();

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoViewAttacher getAttacher() {
        return attacher;
    }
}
