// Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CustomAdapt (me.jessyan:autosize),
// which no registry serves here: the interface activities implement to give their design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
