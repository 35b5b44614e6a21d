// Stand-in for the WheelView library's view: ImNative only declares a field of it.
package com.lukedeighton.wheelview;

import android.content.Context;
import android.view.View;

public class WheelView extends View {

    public WheelView(Context context) { super(context); }
}
