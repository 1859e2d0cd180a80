// Stand-in for RongCloud IMKit's io.rong.imkit.RongExtensionManager.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Message;

/** The registered extension modules, the built-in DefaultExtensionModule first. */
public class RongExtensionManager {
    private static final RongExtensionManager instance = new RongExtensionManager();

    private final List<IExtensionModule> modules = new ArrayList<>();
    private String appKey;

    public static RongExtensionManager getInstance() {
        return instance;
    }

    /** RongIM.init: a fresh list holding the built-in module. */
    void init(String appKey) {
        IExtensionModule builtIn = new DefaultExtensionModule();
        synchronized (this) {
            this.appKey = appKey;
            modules.clear();
            modules.add(builtIn);
        }
        builtIn.onInit(appKey);
    }

    /** Adds the module; after RongIM.init it is started (onInit) at once. */
    public void registerExtensionModule(IExtensionModule module) {
        boolean initialised;
        synchronized (this) {
            if (modules.contains(module)) {
                return;
            }
            modules.add(module);
            initialised = appKey != null;
        }
        if (initialised) {
            module.onInit(appKey);
        }
    }

    public synchronized List<IExtensionModule> getExtensionModules() {
        return new ArrayList<>(modules);
    }

    void connected(String token) {
        for (IExtensionModule module : getExtensionModules()) {
            module.onConnect(token);
        }
    }

    void disconnected() {
        for (IExtensionModule module : getExtensionModules()) {
            module.onDisconnect();
        }
    }

    void received(Message message) {
        for (IExtensionModule module : getExtensionModules()) {
            module.onReceivedMessage(message);
        }
    }
}
