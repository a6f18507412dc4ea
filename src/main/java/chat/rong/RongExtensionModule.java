/*
 * Builds the chat input's plugin panel. It starts from the default plugin list for the
 * conversation type and strips every file, video, audio and image plugin. It then appends one
 * fresh ImagePlugin, so image sending is the only one of those four left.
 */
package chat.rong;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.ListIterator;

public class RongExtensionModule extends DefaultExtensionModule {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModuleList = super.getPluginModules(conversationType);
        ListIterator<IPluginModule> iterator = pluginModuleList.listIterator();

        //剔除原工具栏中的文件、视频、语音和图片插件，只保留重新添加的图片插件
        while (iterator.hasNext()) {
            IPluginModule module = iterator.next();
            if (module instanceof FilePlugin) {
                iterator.remove();
            } else if (module instanceof VideoPlugin) {
                iterator.remove();
            } else if (module instanceof AudioPlugin) {
                iterator.remove();
            } else if (module instanceof ImagePlugin) {
                iterator.remove();
            }
        }
        // The image plugin is added after the loop, so it always sits at the end of the list,
        // after whatever plugins the default module kept.
        pluginModuleList.add(new ImagePlugin());
        return pluginModuleList;
    }
}
