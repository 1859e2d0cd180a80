package app.im.extension;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.CombineLocationPlugin;
import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * 创建集成RongExtensionModule的类，重写相应方法。
 */
public class CustomExtensionModule extends DefaultExtensionModule {
    
    @Override
    public void onInit(String appKey) {
        super.onInit(appKey);

        //重写此方法并不产生任何实际效果。
    }

    @Override
    public void onConnect(String token) {
        super.onConnect(token);

        //重写此方法并不产生任何实际效果。
    }

    @Override
    public void onDisconnect() {
        super.onDisconnect();

        //重写此方法并不产生任何实际效果。
    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
        super.onAttachedToExtension(extension);

        //重写此方法并不产生任何实际效果。
    }

    @Override
    public void onDetachedFromExtension() {
        super.onDetachedFromExtension();

        //重写此方法并不产生任何实际效果。
    }

    @Override
    public void onReceivedMessage(Message message) {
        super.onReceivedMessage(message);

        //重写此方法并不产生任何实际效果。
    }

    /**
     * 重写此方法，保留默认表情界面。
     */
    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        return super.getEmoticonTabs(); //可替换为其他 IEmoticonTab
    }

    /**
     * 重写此方法，改变默认插件板。
     */
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
        if (pluginModules == null) {
            return pluginModules;
        }
        //隐藏默认文件模块
        for (IPluginModule module : pluginModules) {
            if (module instanceof FilePlugin) {
                pluginModules.remove(module);
                break;
            }
        }

        for (IPluginModule module : pluginModules) {
            if (module instanceof CombineLocationPlugin) {
                pluginModules.remove(module);
                pluginModules.add(new DefaultLocationPlugin());    //替换默认的地理位置模块
                break;
            }
        }
        return pluginModules;
    }
}
