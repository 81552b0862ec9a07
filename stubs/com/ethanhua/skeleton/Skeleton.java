// Stand-in for the Skeleton library (com.ethanhua.skeleton), which no registry serves: the entry point.
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
