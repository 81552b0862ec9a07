// Stand-in for AutoSize's me.jessyan.autosize.internal.CustomAdapt (AutoSize is not served by any
// registry): an activity implementing it chooses its own design size and the side it scales by.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
