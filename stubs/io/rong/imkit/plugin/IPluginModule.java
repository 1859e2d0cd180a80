// Stand-in for RongCloud IMKit's io.rong.imkit.plugin.IPluginModule: an entry of the input bar's
// plugin board. Nothing shows a plugin board here, so an entry is a type only.
package io.rong.imkit.plugin;

public interface IPluginModule {
}
