// Stand-in for RongCloud IMKit's io.rong.imkit.plugin.CombineLocationPlugin (a plugin-board entry; type only).
package io.rong.imkit.plugin;

public class CombineLocationPlugin implements IPluginModule {
}
