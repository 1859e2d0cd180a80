// Stand-in for RongCloud IMKit's io.rong.imkit.widget.provider.FilePlugin (a plugin-board entry; type only).
package io.rong.imkit.widget.provider;

import io.rong.imkit.plugin.IPluginModule;

public class FilePlugin implements IPluginModule {
}
