// Stand-in for MagicIndicator (...commonnavigator.model.PositionData), which no registry serves:
// where one tab title and its text lie in the strip.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentRight;
}
