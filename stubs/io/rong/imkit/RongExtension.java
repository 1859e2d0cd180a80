// Stand-in for RongCloud IMKit's io.rong.imkit.RongExtension (the input bar that extension modules
// attach to). The stand-in conversation screen has its own plain input row, so this is a type only.
package io.rong.imkit;

public class RongExtension {
}
