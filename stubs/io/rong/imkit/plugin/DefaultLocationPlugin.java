// Stand-in for RongCloud IMKit's io.rong.imkit.plugin.DefaultLocationPlugin (a plugin-board entry; type only).
package io.rong.imkit.plugin;

public class DefaultLocationPlugin implements IPluginModule {
}
