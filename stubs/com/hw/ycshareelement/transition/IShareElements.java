// Stand-in for YcShareElement (com.hw.ycshareelement.transition.IShareElements), which no registry
// serves: an activity that names the views it shares in a transition.
package com.hw.ycshareelement.transition;

public interface IShareElements {
    ShareElementInfo[] getShareElements();
}
